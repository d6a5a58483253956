/*
 * Forwards the keyboard's done action from the login screen's text field to the login view model.
 */
package app.onboarding;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment;
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginViewModel;

import kotlin.reflect.KProperty;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    public LoginEditorActionListener(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        KProperty<?>[] properties = LoginFragment.delegatedProperties;
        LoginViewModel login = fragment.getViewModel();
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i != 6) {
            // Other actions are ignored.
            return false;
        }
        login.onDoneClicked();
        // Returns false even after handling, so the event is not marked consumed and the default
        // editor action handling still runs.
        return false;
    }
}
