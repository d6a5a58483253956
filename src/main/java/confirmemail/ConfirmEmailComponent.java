package confirmemail;

import app.profile4.UserEditor;
import app.session3.AppComponent;
import app.session3.LoginSession;
import app.session3.SessionComponent;
import app.session3.StateStore;

import inject.InstanceProvider;

/**
 * The providers the confirm-email use case is built from (app.provider.ComponentProvider's email
 * branch): the login session and the confirm-email state store come from the session component,
 * the user editor from the app component. Each get() reads its source afresh.
 */
public final class ConfirmEmailComponent {
  private ConfirmEmailComponent() {}

  public static final class LoginSessionProvider implements InstanceProvider<Object> {
    public final SessionComponent component;

    public LoginSessionProvider(SessionComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      LoginSession loginSession = component.getLoginSession();
      dagger.internal.Preconditions.checkNotNullFromComponent(loginSession);
      return loginSession;
    }
  }

  /** The confirm-email state store (VerifyEmailUseCase's confirmEmailManager). */
  public static final class ImageUriSource implements InstanceProvider<Object> {
    public final SessionComponent component;

    public ImageUriSource(SessionComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      StateStore stateStore = component.getStateStore();
      dagger.internal.Preconditions.checkNotNullFromComponent(stateStore);
      return stateStore;
    }
  }

  public static final class UserEditorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public UserEditorProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      UserEditor userEditor = component.getNotificationManager();
      dagger.internal.Preconditions.checkNotNullFromComponent(userEditor);
      return userEditor;
    }
  }
}
