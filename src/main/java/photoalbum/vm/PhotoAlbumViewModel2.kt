/*
 * View model that reads stateHolder once, on creation, from AppComponentFactory.factory.get(), and
 * has no other members.
 */
package photoalbum.vm

import app.component2.AppComponentFactory
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class PhotoAlbumViewModel2 : BaseViewModel() {
    val stateHolder = AppComponentFactory.factory.get()

}
