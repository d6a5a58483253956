/*
 * Keeps a nullable MainViewModel and forwards resource ids to it as ShowMessageRes events.
 */
package app.core2

import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainViewModel

class MainViewModelHolderImpl : MainViewModelHolder {
    private var viewModel: MainViewModel? = null

    override fun setViewModel(viewModel: MainViewModel?) {
        this.viewModel = viewModel
    }

    override fun postEvent(resId: Int) {
        // The event is dropped silently when no view model is set or when trySend fails.
        viewModel?.eventChannel?.trySend(MainEvent.ShowMessageRes(resId))
    }
}
