/*
 * One-shot layout listener that asks RootFragment to show tutorial steps anchored to five bottom
 * navigation items once the view has been laid out. It unregisters itself first, so later layout
 * passes do not repeat the tutorial.
 */
package app.rootui

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment

class RootLayoutChangeListener(
    val rootFragment: RootFragment,
    val bottomNavigation: BottomNavigationView
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed before the steps are shown, so the calls below run only once, even if showing
        // them triggers another layout.
        view.removeOnLayoutChangeListener(this)

        // Steps are requested in this fixed order: hot, search, chats, shop, then notifications
        // for likes.
        RootFragment.showTutorialStep(rootFragment, bottomNavigation, R.id.hotFragment, TutorialStep.HOT)
        RootFragment.showTutorialStep(rootFragment, bottomNavigation, R.id.searchFragment, TutorialStep.SEARCH)
        RootFragment.showTutorialStep(rootFragment, bottomNavigation, R.id.chatsFragment, TutorialStep.CHAT)
        RootFragment.showTutorialStep(rootFragment, bottomNavigation, R.id.shopFragment, TutorialStep.SHOP)
        RootFragment.showTutorialStep(
            rootFragment,
            bottomNavigation,
            R.id.notificationsFragment,
            TutorialStep.LIKES
        )
    }
}
