package logs

import app.core2.LogProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.log.LogState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The debug log screen's model (LogFragment): the lines the app's log keeps (LogProvider), as they
 * stand when the screen opens, and the screen's events.
 */
class LogViewModel(logProvider: LogProvider) : BaseViewModel() {

    private val eventChannel = Channel<LogState>(Channel.BUFFERED)
    val events: Flow<LogState> = eventChannel.receiveAsFlow()

    val logs: StateFlow<List<String>> = MutableStateFlow(logProvider.logs.map { it.toString() })
}
