/*
 * Serves a ShortcutMediator to ChatComponent callers and holds Provider adapters that each read
 * one value from an AppComponent. getChatRepository delegates to the provider field on every call,
 * so whether callers share an instance depends on the Provider assigned there. Each nested
 * provider keeps the AppComponent it was built with and calls one getter on each get(), so nothing
 * is cached here. All of them return Object, so consumers must cast. The value type follows from
 * the getter called, not from the provider's class name.
 */
package app.chat.component;

import android.content.Context;

import app.core2.SessionCookieStore;
import app.deeplink5.ChatDeepLink;
import app.deeplink5.SpecialOfferPage;


import chat.data.ChatDataSource;

import kotlinx.coroutines.CoroutineScope;

import shortcut.ShortcutMediator;

import specialoffer.OfferScreenController;

import javax.inject.Provider;

public final class ComponentImpl implements ChatComponent {
  /**
   * Assigned from outside. If it is still null when getChatRepository runs, the call fails with
   * NullPointerException.
   */
  public Provider<ShortcutMediator> provider;

  @Override
  public final ShortcutMediator getChatRepository() {
    return provider.get();
  }

  public static final class ContextProvider implements Provider<Object> {
    public final AppComponent component;

    public ContextProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The value passes through checkNotNullFromComponent before it is returned. The other providers follow the
      // same pattern, except ValueProvider and StateProvider.
      Context context = component.getContext();
      // checkNotNullFromComponent throws NullPointerException when the component hands back null,
      // so a missing value fails here rather than later in the consumer.
      dagger.internal.Preconditions.checkNotNullFromComponent(context);
      return context;
    }
  }

  public static final class ConfigProvider implements Provider<Object> {
    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Yields the ChatDataSource returned by getDeviceInfo.
      ChatDataSource dataSource = component.getDeviceInfo();
      dagger.internal.Preconditions.checkNotNullFromComponent(dataSource);
      return dataSource;
    }
  }

  public static final class ValueProvider implements Provider<Object> {
    public final AppComponent component;

    public ValueProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Returned directly, without the checkNotNullFromComponent step the other providers apply.
      return component.getMatchRepository();
    }
  }

  public static final class CoroutineScopeProvider implements Provider<Object> {
    public final AppComponent component;

    public CoroutineScopeProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Yields the CoroutineScope from getScope; callers receive it as Object.
      CoroutineScope scope = component.getScope();
      dagger.internal.Preconditions.checkNotNullFromComponent(scope);
      return scope;
    }
  }

  public static final class JobProvider implements Provider<Object> {
    public final AppComponent component;

    public JobProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Yields the SessionCookieStore from getAnalytics.
      SessionCookieStore holder = component.getAnalytics();
      dagger.internal.Preconditions.checkNotNullFromComponent(holder);
      return holder;
    }
  }

  public static final class ServiceProvider implements Provider<Object> {
    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Yields the ChatDeepLink from getMediaStore.
      ChatDeepLink linkBuilder = component.getMediaStore();
      dagger.internal.Preconditions.checkNotNullFromComponent(linkBuilder);
      return linkBuilder;
    }
  }

  public static final class PreferencesProvider implements Provider<Object> {
    public final AppComponent component;

    public PreferencesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Yields the IntentFactory from getNotifications.
      IntentFactory intentProvider = component.getNotifications();
      dagger.internal.Preconditions.checkNotNullFromComponent(intentProvider);
      return intentProvider;
    }
  }

  public static final class NetworkProvider implements Provider<Object> {
    public final AppComponent component;

    public NetworkProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Yields the OfferScreenController from getLocationProvider.
      OfferScreenController controller = component.getLocationProvider();
      dagger.internal.Preconditions.checkNotNullFromComponent(controller);
      return controller;
    }
  }

  public static final class RepositoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Yields the SpecialOfferPage from getSettingsStore.
      SpecialOfferPage page = component.getSettingsStore();
      dagger.internal.Preconditions.checkNotNullFromComponent(page);
      return page;
    }
  }

  public static final class StateProvider implements Provider<Object> {
    public final AppComponent component;

    public StateProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Returned directly, like ValueProvider, with no checkNotNullFromComponent call.
      return component.getAuthRepository();
    }
  }
}
