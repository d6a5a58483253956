/*
 * Serves as one object for four Android callback interfaces, and each handler casts the captured
 * data to the one type it expects. A dispatcher built for one role therefore fails with a cast
 * exception if a different callback reaches it. Window insets add system insets to stored base
 * padding, and tab setup titles the notification tabs. Menu clicks open the photo album menu, and
 * activity results go to a fragment's view model chosen by id.
 */
package callbacks

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.NotificationPageType
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpIntent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment

/**
 * Общий обработчик обратных вызовов; [id] выбирает ветку там, где их несколько, [data] — захваченный объект.
 */
class CallbackDispatcher(data: Any?, id: Int) : OnApplyWindowInsetsListener,
    Toolbar.OnMenuItemClickListener, ActivityResultCallback<Any?>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Only onActivityResult (15, 17, anything else) branches on id; every other callback ignores it.
     * The other callbacks R8 merged in here (AppLovin, AppsFlyer, Facebook, Firebase, Gson, Media3,
     * Compose colour-space and credentials internals) belong to those libraries, which hold them.
     */
    @JvmField
    val id: Int = id

    @JvmField
    val data: Any? = data

    /**
     * Takes id first; extra is accepted and discarded.
     */
    constructor(id: Int, data: Any?, extra: Any?) : this(data, id)

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // Here data must be a PaddingInsets holding the base padding.
        val padding = data as PaddingInsets
        val insets = compat.getInsets(527)
        // The sum starts from the stored base padding, not the view's current padding, so repeated
        // inset passes give the same result. For example, a base top of 16 plus an inset top of 24
        // yields 40 every time.
        val top = padding.paddingTop + insets.top
        val bottom = padding.paddingBottom + insets.bottom
        view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
        // Returns the incoming insets as received rather than consumed ones.
        return compat
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Here data must be the NotificationsFragment, which resolves the title strings.
        val fragment = data as NotificationsFragment
        tab.setCustomView(R.layout.tab_notification)
        // customView is the layout set just above; the safe calls leave the tab untitled if it or
        // tv_title is absent.
        val title = tab.customView?.findViewById<TextView>(R.id.tv_title)
        // The tab position indexes NotificationPageType.values(), so the mediator must create no
        // more tabs than there are entries. For example, position 0 gets the first entry's title.
        title?.text = fragment.getString(NotificationPageType.values()[position].titleRes)
    }

    override fun onActivityResult(result: Any?) {
        // Only this callback reads id: 15 and 17 pick their fragments, and any other value falls
        // through to the UserFragment branch.
        when (id) {
            15 -> {
                val fragment = data as ProfileFragment
                // A false result adds no photo.
                fragment.profileViewModel.onPictureTaken(result as Boolean)
            }
            17 -> {
                val fragment = data as HelpFragment
                // The result is ignored.
                fragment.viewModel.submitAction(HelpIntent.OnActivityResult)
            }
            else -> {
                // Any id other than 15 or 17 lands here, so data must then be a UserFragment.
                val fragment = data as UserFragment
                // A false result adds no photo.
                fragment.viewModel.onPhotoTaken(result as Boolean)
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = data as EditPhotoAlbumFragment
        val model: EditPhotoAlbumViewModel = fragment.viewModel
        if (item.itemId == R.id.more) {
            // The click handler sends the navigation event with trySend, which does not suspend.
            model.events.trySend(PhotoAlbumEvent.ShowScreen(ActionOnlyNavDirections(R.id.toPhotoAlbumMenuFragment)))
        }
        // Returns true for every item, so all clicks count as handled even though only R.id.more
        // acts.
        return true
    }
}
