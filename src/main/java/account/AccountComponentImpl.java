/*
 * Injects the account screen and the password info dialog from one AccountDependencies object. The
 * constructor wraps a new PasswordInfoFactoryImpl in a MiscProviderFactory once and keeps it in a
 * final field, so every dialog injected here reads the delegate of that one factory.
 * injectAccountFragment instead asks the dependencies for six inputs on each call, builds a new
 * AccountViewModel each time, and hands it to the fragment inside an ExistingViewModelFactory.
 */
package account;

import ads.AdReactionMediator;
import app.di8.AccountActions;
import app.injection.MiscProviderFactory;
import app.logging.ErrorReporter;
import app.navigation.impl.SettingsRepository;
import app.viewmodel.ExistingViewModelFactory;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment;
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel;
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoDialog;
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoFactoryImpl;
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoViewModel;

public final class AccountComponentImpl implements AccountEvents {
  public final AccountDependencies dependencies;

  public final MiscProviderFactory passwordInfoFactory;

  public AccountComponentImpl(AccountDependencies dependencies) {
    this.dependencies = dependencies;
    PasswordInfoFactoryImpl factoryImpl = new PasswordInfoFactoryImpl();
    this.passwordInfoFactory = new MiscProviderFactory(factoryImpl, 9);
  }

  @Override
  public final void injectPasswordInfoDialog(PasswordInfoDialog instance) {
    // The delegate is cast to PasswordInfoViewModel.Factory.AssistedFactory; if it holds another
    // type, the cast throws ClassCastException during injection and resultC stays unset.
    instance.resultC =
        (PasswordInfoViewModel.Factory.AssistedFactory) passwordInfoFactory.delegate;
  }

  @Override
  public final void injectAccountFragment(AccountFragment instance) {
    AppPreferences preferences = dependencies.getAppPreferences();
    AccountActions.LogoutAction logoutAction = dependencies.getLogoutAction();
    // checkNotNullFromComponent throws NullPointerException on a null result, so a missing
    // dependency stops injection here, before any view model exists and before viewModelFactory is
    // assigned.
    dagger.internal.Preconditions.checkNotNullFromComponent(logoutAction);
    AccountActions.DeleteAccountAction deleteAccountAction = dependencies.getDeleteAccountAction();
    dagger.internal.Preconditions.checkNotNullFromComponent(deleteAccountAction);
    ErrorReporter errorReporter = dependencies.getErrorReporter();
    dagger.internal.Preconditions.checkNotNullFromComponent(errorReporter);
    // The preferences and the settings repository are passed on without the checkNotNullFromComponent step that the
    // other arguments go through.
    SettingsRepository settingsRepository = dependencies.getSettingsRepository();
    AdReactionMediator adReactionMediator = dependencies.getAdReactionMediator();
    dagger.internal.Preconditions.checkNotNullFromComponent(adReactionMediator);
    AccountViewModel model =
        new AccountViewModel(
            preferences,
            logoutAction,
            deleteAccountAction,
            errorReporter,
            settingsRepository,
            adReactionMediator);
    // The model is built inside this method, so injecting two fragments gives each its own
    // AccountViewModel rather than a shared one.
    instance.viewModelFactory = new ExistingViewModelFactory<>(model);
  }
}
