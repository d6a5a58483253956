package app.di3

import app.account.AccountApi
import app.account.SuspendSupplier
import app.attr.LabelProvider
import app.logging.ErrorReporter
import app.profile.sync.SyncTask
import com.applovin.impl.eb_2
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.PasswordRecoveryUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignOutSocialUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryViewModel
import kotlin.jvm.internal.p
import kotlin.jvm.internal.q_2

// Koin use case and view model definitions, picked by index
internal class ModuleDefinition(
    private val index: Int,
) : Function2<kw.a_2, gw.a_2, Object> {
    /**
     * Index 0 builds SignUpUseCase, 1 builds SignOutSocialUseCase, and every other index builds
     * PasswordRecoveryViewModel.
     */
    override fun invoke(scope: kw.a_2, parameters: gw.a_2): Object {
        return when (index) {
            0 -> {
                val factory: q_2 = p.a
                // Dependencies are resolved from the given scope in the constructor's argument
                // order, and a wrongly bound type fails at its cast.
                SignUpUseCase(
                    com.google.android.gms.internal.play_billing.a_2.f(null, AccountApi::class.java, "clazz", factory, scope) as AccountApi,
                    eb_2.g(null, ErrorReporter::class.java, "clazz", factory, scope) as ErrorReporter,
                    eb_2.g(null, LabelProvider::class.java, "clazz", factory, scope) as LabelProvider,
                    eb_2.g(null, SyncTask::class.java, "clazz", factory, scope) as SyncTask,
                )
            }

            // Needs only the SuspendSupplier bound in the same scope.
            1 -> SignOutSocialUseCase(
                com.google.android.gms.internal.play_billing.a_2.f(null, SuspendSupplier::class.java, "clazz", p.a, scope) as SuspendSupplier,
            )

            else -> {
                val factory: q_2 = p.a
                // The use case and the error reporter are resolved with the same factory value.
                PasswordRecoveryViewModel(
                    com.google.android.gms.internal.play_billing.a_2.f(
                        null,
                        PasswordRecoveryUseCase::class.java,
                        "clazz",
                        factory,
                        scope,
                    ) as PasswordRecoveryUseCase,
                    eb_2.g(null, ErrorReporter::class.java, "clazz", factory, scope) as ErrorReporter,
                )
            }
        } as Object
    }
}
