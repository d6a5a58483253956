/*
 * Exposes a LoginSession and a StateStore through SessionComponent, with each getter calling get()
 * on a public Provider field that must be assigned before use. The nested classes adapt single
 * AppComponent getters to raw javax.inject.Provider and return Object, so callers must cast the
 * result. None of them stores a value: every get() asks the component again. Most pass the result
 * through Dagger's checkNotNullFromComponent, which throws NullPointerException instead of
 * returning null.
 */
package app.di;

import android.content.Context;

import app.core2.MainViewModelHolder;
import app.core2.UserRepository;
import app.session3.AppComponent;
import app.session3.LoginSession;
import app.session3.SessionComponent;
import app.session3.StateStore;
import app.state3.StateHolder;
import auth.EmailVerifier;
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailPreferences;
import retrofit2.Retrofit;

public final class ConfirmEmailComponent implements SessionComponent {
  /**
   * The four provider fields have no initializer in this class; only repositoryProvider and
   * useCaseProvider are read here, by the two getters below.
   */
  public javax.inject.Provider<ConfirmEmailPreferences> emailDaoProvider;

  public javax.inject.Provider<EmailVerifier> accountProvider;

  public javax.inject.Provider<LoginSession> repositoryProvider;

  public javax.inject.Provider<StateStore> useCaseProvider;

  @Override
  public final LoginSession getLoginSession() {
    // Each call returns whatever the provider's get() yields; whether that is one shared
    // LoginSession or a new one depends on the provider that was assigned.
    return repositoryProvider.get();
  }

  @Override
  public final StateStore getStateStore() {
    return useCaseProvider.get();
  }

  public static final class ContextProvider implements javax.inject.Provider {
    /**
     * The component is fixed at construction, and each nested provider below follows the same
     * pattern of one AppComponent getter per class.
     */
    public final AppComponent component;

    public ContextProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      Context context = component.getContext();
      dagger.internal.Preconditions.checkNotNullFromComponent(context);
      return context;
    }
  }

  public static final class DatabaseProvider implements javax.inject.Provider {
    public final AppComponent component;

    public DatabaseProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      UserRepository helper = component.getUserRepository();
      dagger.internal.Preconditions.checkNotNullFromComponent(helper);
      return helper;
    }
  }

  public static final class RepositoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public RepositoryProvider(AppComponent component) {
      this.component = component;
    }

    /**
     * Unlike most sibling providers, this one returns the value without passing it through
     * checkNotNullFromComponent.
     */
    @Override
    public final Object get() {
      return component.getCommonComponent();
    }
  }

  public static final class RetrofitProvider implements javax.inject.Provider {
    public final AppComponent component;

    public RetrofitProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      Retrofit retrofit = component.getRetrofit();
      dagger.internal.Preconditions.checkNotNullFromComponent(retrofit);
      return retrofit;
    }
  }

  public static final class ServiceProvider implements javax.inject.Provider {
    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // This value is also returned directly, with no checkNotNullFromComponent step.
      return component.getNotificationManager();
    }
  }

  public static final class SessionProvider implements javax.inject.Provider {
    public final AppComponent component;

    public SessionProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The StateHolder comes from getLocalStorage(); a null result throws here rather than
      // reaching the caller.
      StateHolder holder = component.getLocalStorage();
      dagger.internal.Preconditions.checkNotNullFromComponent(holder);
      return holder;
    }
  }

  public static final class UserProvider implements javax.inject.Provider {
    public final AppComponent component;

    public UserProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The MainViewModelHolder is read from getConfigRepository() on every call.
      MainViewModelHolder holder = component.getConfigRepository();
      dagger.internal.Preconditions.checkNotNullFromComponent(holder);
      return holder;
    }
  }
}
