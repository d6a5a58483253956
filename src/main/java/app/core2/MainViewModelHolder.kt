/*
 * Holds a MainViewModel reference and posts string-resource message events to it.
 */
package app.core2

import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainViewModel

interface MainViewModelHolder {
    fun setViewModel(viewModel: MainViewModel?)
    fun postEvent(resId: Int)
}
