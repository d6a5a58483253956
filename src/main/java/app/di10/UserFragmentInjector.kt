/*
 * Declares a Component contract with one inject method for each of seventeen user-area fragment
 * classes, each taking that fragment instance and returning nothing. Because nothing is returned,
 * any effect of a call lands on the passed fragment or on the implementation's own state. Callers
 * pick the entry point by the fragment type in its name, since no method is overloaded.
 */
package app.di10

import app.component.core.Component
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.EditUserDataFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment

/**
 * Extends Component, so an implementation can be passed wherever a Component is expected. The
 * interface adds only the per-fragment entry points below.
 */
interface UserFragmentInjector : Component {
  /**
   * Covers EditUserFragment only. EditUserDataFragment is a separate class with its own entry
   * point further down, so adding a screen means adding a method here rather than reusing a
   * neighbour.
   */
  fun injectEditUserFragment(fragment: EditUserFragment)
  fun injectSafetyCenterFragment(fragment: SafetyCenterFragment)
  fun injectGenderFragment(fragment: GenderFragment)
  /**
   * EditPhotoAlbumFragment and PhotoAlbumMenuFragment are distinct classes and each needs its own
   * call.
   */
  fun injectEditPhotoAlbumFragment(fragment: EditPhotoAlbumFragment)
  fun injectLookingGenderFragment(fragment: LookingGenderFragment)
  fun injectUserFragment(fragment: UserFragment)
  fun injectLocationFragment(fragment: LocationFragment)
  fun injectPhotosFragment(fragment: PhotosFragment)
  fun injectEditUserDataFragment(fragment: EditUserDataFragment)
  fun injectPhotoAlbumMenuFragment(fragment: PhotoAlbumMenuFragment)
  fun injectAgeFragment(fragment: AgeFragment)
  fun injectSexualityFragment(fragment: SexualityFragment)
  fun injectAboutMeFragment(fragment: AboutMeFragment)
  fun injectLookingAgeFragment(fragment: LookingAgeFragment)
  fun injectNameFragment(fragment: NameFragment)
  fun injectRelationshipStatusFragment(fragment: RelationshipStatusFragment)
  fun injectBodyTypeFragment(fragment: BodyTypeFragment)
}
