package app.agreement

import agreement.AgreementViewModel
import app.viewmodel.ExistingViewModelFactory
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment

/**
 * The agreement component AgreementDelegates builds from AgreementDependencies, written by hand in
 * the style of the generated components: the screen's view model reads the agreement store of
 * the user session.
 */
class AgreementComponent(private val dependencies: AgreementDependencies) : AgreementNavigator {
    override fun showAgreement(agreementFragment: AgreementFragment) {
        agreementFragment.viewModelFactory = ExistingViewModelFactory(AgreementViewModel(dependencies.getUserSession()))
    }
}
