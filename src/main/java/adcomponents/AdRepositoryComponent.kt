package adcomponents

import app.account.AccountApi

/**
 * The component AppComponents.componentRegistry builds, read by App's ServiceAccessor for the
 * account api that DeleteAccountUseCase and AppComponent2 take.
 */
interface AdRepositoryComponent {
    val viewModelFactory: AccountApi
}
