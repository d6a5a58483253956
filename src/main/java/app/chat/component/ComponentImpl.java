package app.chat.component;

import android.content.Context;

import app.deeplink5.LinkBuilder;
import app.deeplink5.SpecialOfferPage;

import app.di8.AppHolder2;
import app.di8.MainActivityIntentProvider;

import chat.data.ChatDataSource;

import kotlinx.coroutines.CoroutineScope;

import shortcut.ShortcutMediator;

import specialoffer.OfferScreenController;

import sr.b_2;

public final class ComponentImpl implements ChatComponent {
  /**
   * Starts null and must be assigned before getChatRepository() is called, or that call throws
   * NullPointerException.
   */
  public b_2<ShortcutMediator> provider;

  @Override
  public final ShortcutMediator getChatRepository() {
    return provider.get();
  }

  /**
   * Each nested class forwards one AppComponent getter. The component is taken per call, so it
   * must be set at construction.
   */
  public static final class ContextProvider implements b_2<Object> {
    public final AppComponent component;

    public ContextProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The value passes through a7.b_2.g before it is returned. The other providers follow the
      // same pattern, except ValueProvider and StateProvider.
      Context context = component.getContext();
      a7.b_2.g(context);
      return context;
    }
  }

  public static final class ConfigProvider implements b_2<Object> {
    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      ChatDataSource dataSource = component.getDeviceInfo();
      a7.b_2.g(dataSource);
      return dataSource;
    }
  }

  public static final class ValueProvider implements b_2<Object> {
    public final AppComponent component;

    public ValueProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Returned directly, without the a7.b_2.g step the other providers apply.
      return component.getMatchRepository();
    }
  }

  public static final class CoroutineScopeProvider implements b_2<Object> {
    public final AppComponent component;

    public CoroutineScopeProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      CoroutineScope scope = component.getScope();
      a7.b_2.g(scope);
      return scope;
    }
  }

  public static final class JobProvider implements b_2<Object> {
    public final AppComponent component;

    public JobProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      AppHolder2 holder = component.getAnalytics();
      a7.b_2.g(holder);
      return holder;
    }
  }

  public static final class ServiceProvider implements b_2<Object> {
    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      LinkBuilder linkBuilder = component.getMediaStore();
      a7.b_2.g(linkBuilder);
      return linkBuilder;
    }
  }

  public static final class PreferencesProvider implements b_2<Object> {
    public final AppComponent component;

    public PreferencesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      MainActivityIntentProvider intentProvider = component.getNotifications();
      a7.b_2.g(intentProvider);
      return intentProvider;
    }
  }

  public static final class NetworkProvider implements b_2<Object> {
    public final AppComponent component;

    public NetworkProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      OfferScreenController controller = component.getLocationProvider();
      a7.b_2.g(controller);
      return controller;
    }
  }

  public static final class RepositoryProvider implements b_2<Object> {
    public final AppComponent component;

    public RepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      SpecialOfferPage page = component.getSettingsStore();
      a7.b_2.g(page);
      return page;
    }
  }

  public static final class StateProvider implements b_2<Object> {
    public final AppComponent component;

    public StateProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Returned directly, like ValueProvider, with no a7.b_2.g call.
      return component.getAuthRepository();
    }
  }
}
