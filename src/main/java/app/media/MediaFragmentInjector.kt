/*
 * Component that injects dependencies into a MediaFragment through its single inject method.
 */
package app.media

import app.component.core.Component
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaFragment

interface MediaFragmentInjector : Component {

    fun inject(fragment: MediaFragment)
}
