/*
 * Extends Component with one inject method for each of PhotoAlbumFragment and ProfileFragment,
 * each taking the fragment instance to act on.
 */
package app.profile

import app.component.core.Component
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment

interface ProfileScreenInjector : Component {

    fun injectPhotoAlbum(photoAlbumFragment: PhotoAlbumFragment)

    fun injectProfile(profileFragment: ProfileFragment)
}
