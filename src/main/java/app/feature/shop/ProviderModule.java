/*
 * Wraps AppComponent getters as javax.inject Providers typed to Object, so callers must cast what
 * get() returns. Each provider keeps the component passed to its constructor and calls one getter
 * on every get(). No provider memoizes, so any caching lies with the component. A getter that
 * returns null makes get() throw NullPointerException instead of passing null on.
 */
package app.feature.shop;

import app.component2.AppComponent;
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopEventTracker;

import javax.inject.Provider;

/**
 * The shop graph's providers. Each nested class forwards one AppComponent getter, read on every
 * get(); the value passes through checkNotNullFromComponent before it is returned.
 */
public final class ProviderModule {
  /**
   * Private, so the class cannot be instantiated from outside; it only groups the nested provider
   * classes.
   */
  private ProviderModule() {
  }

  /**
   * Forwards getNetworkMonitor; when the component is ShopAppDependencies, this is one
   * OffersFlowProvider shared across calls.
   */
  public static final class WorkSpecProvider implements Provider<Object> {
    public final AppComponent component;

    public WorkSpecProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(component.getNetworkMonitor());
    }
  }

  /**
   * Forwards getCommonComponent, which ShopAppDependencies answers with App's preferences.
   */
  public static final class WorkConfigProvider implements Provider<Object> {
    public final AppComponent component;

    public WorkConfigProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(component.getCommonComponent());
    }
  }

  public static final class WorkSchedulerProvider implements Provider<Object> {
    public final AppComponent component;

    public WorkSchedulerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(component.getSettings());
    }
  }

  /**
   * Forwards getCacheDatabase; with ShopAppDependencies, this reads the shop use-case holder again
   * on each call.
   */
  public static final class WorkExecutorProvider implements Provider<Object> {
    public final AppComponent component;

    public WorkExecutorProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(component.getCacheDatabase());
    }
  }

  /**
   * Forwards getAnalytics; with ShopAppDependencies, the value comes from the DependencyHolder
   * graph.
   */
  public static final class WorkDatabaseProvider implements Provider<Object> {
    public final AppComponent component;

    public WorkDatabaseProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(component.getAnalytics());
    }
  }

  /**
   * Forwards getDatabase, which is the coin package id resolver in ShopAppDependencies.
   */
  public static final class WorkTrackerProvider implements Provider<Object> {
    public final AppComponent component;

    public WorkTrackerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(component.getDatabase());
    }
  }

  /**
   * Builds a new ShopEventTracker over the component's error reporter on every get().
   */
  public static final class ShopAnalyticsProvider implements Provider<Object> {
    public final AppComponent component;

    public ShopAnalyticsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // With ShopAppDependencies, the reporter is fetched from App's ads manager on every call.
      return new ShopEventTracker(dagger.internal.Preconditions.checkNotNullFromComponent(component.getRequestBridge()));
    }
  }
}
