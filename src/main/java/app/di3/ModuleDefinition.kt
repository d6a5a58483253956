/*
 * Builds authorization use cases and a view model as Koin definition factories, with the product
 * chosen by the index fixed at construction. Each call resolves its dependencies from the scope it
 * receives, so the result follows that scope's bindings; the parameters holder is never read.
 */
package app.di3

import app.account.AccountApi
import app.account.SuspendSupplier
import app.attr.LabelProvider
import app.logging.ErrorReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.profile.sync.SyncTask
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.PasswordRecoveryUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignOutSocialUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryViewModel

// Koin use case and view model definitions, picked by index
internal class ModuleDefinition(
    private val index: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Index 0 builds SignUpUseCase, index 1 builds SignOutSocialUseCase, and any other value,
        // including negatives, builds PasswordRecoveryViewModel.
        return when (index) {
            // Dependencies are resolved from the given scope in the constructor's argument order.
            0 -> SignUpUseCase(
                scope.get<AccountApi>(),
                scope.get<ErrorReporter>(),
                scope.get<LabelProvider>(),
                scope.get<SyncTask>(),
            )

            // Koin throws here if the scope has no SuspendSupplier definition.
            1 -> SignOutSocialUseCase(scope.get<SuspendSupplier>())

            else -> PasswordRecoveryViewModel(
                scope.get<PasswordRecoveryUseCase>(),
                scope.get<ErrorReporter>(),
            )
        }
    }
}
