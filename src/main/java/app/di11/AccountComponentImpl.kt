package app.di11

import app.account.AccountApi
import app.auth.api.AccountService
import app.auth.api.RegistrationService
import com.vellazo.dating.chat.to.meet.authorization.repository.internal.AuthorizationRepositoryImp
import com.vellazo.dating.chat.to.meet.authorization.repository.internal.api.AuthorizationRestApi

/**
 * The account graph over NetworkComponent: the account service on the auth Retrofit and the
 * registration service on the api Retrofit, as the sign-in screens' graph builds them.
 */
class AccountComponentImpl(network: NetworkComponent) : ViewModelComponent {
    override val viewModelFactory: AccountApi = AuthorizationRepositoryImp(
        AuthorizationRestApi(
            network.authRetrofit.create(AccountService::class.java),
            network.apiRetrofit.create(RegistrationService::class.java),
        ),
        network.localDatabase,
    )
}
