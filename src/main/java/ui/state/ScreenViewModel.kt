/*
 * View model holding a MediaFragmentInjector fetched from SingletonHolder.holder when it is
 * constructed.
 */
package ui.state

import app.di7.SingletonHolder
import app.media.MediaFragmentInjector
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class ScreenViewModel : BaseViewModel() {

    val state: MediaFragmentInjector = SingletonHolder.holder.get()
}
