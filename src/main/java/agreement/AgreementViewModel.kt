package agreement

import app.agreement3.AgreementStore
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementEvent
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The agreement screen: accepting stores the agreement and closes the screen; until then the
 * agreement stays unapplied.
 */
class AgreementViewModel(
    val agreementStore: AgreementStore,
) : BaseViewModel() {

    private val actionChannel = Channel<AgreementActions>(Channel.BUFFERED)
    val actions: Flow<AgreementActions> = actionChannel.receiveAsFlow()

    /**
     * Whether the agreement is applied, read by the screen when it closes.
     */
    val state: AgreementStore get() = agreementStore

    fun dispatchEvent(event: AgreementEvent) {
        when (event) {
            AgreementEvent.AcceptEvent -> {
                agreementStore.applyAgreement()
                actionChannel.trySend(AgreementActions.Close)
            }
            // Nothing is stored: the agreement stays unapplied.
            AgreementEvent.DeclineEvent -> Unit
        }
    }
}
