/*
 * Hosts the app's bottom navigation bar, bound to a nested NavHostFragment, and relays lifecycle
 * changes, tab clicks and tutorial targets to RootViewModel as RootEvent values. Data flows back
 * from three view-model streams: uiStateFlow redraws the tab badges, selectedTab switches or
 * resets tabs, and effectsFlow carries one-off back stack pops. The view model is built from an
 * injected factory, so injection in onAttach must finish before anything reads viewModel. Every
 * view setup and subscription runs in onViewCreated and is scoped to viewLifecycleOwner.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.root

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import app.ui.base.BaseLayoutFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.databinding.FragmentRootBinding
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep
import app.account2.findComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.rootui.BadgeStateUi
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory

class RootFragment : BaseLayoutFragment(R.layout.fragment_root) {
    @Inject
    internal lateinit var factory: ExistingViewModelFactory<RootViewModel>

    /**
     * Last clearBackStackId applied while its tab was already selected, so that the same id resets
     * the stack only once; it starts as null.
     */
    var selectedTag: String? = null

    private val viewModel by viewModels<RootViewModel> { factory }
    private val viewBinding by viewBinding(FragmentRootBinding::bind)
    /**
     * Lazy because the child NavHostFragment only exists once the layout is inflated, so this must
     * not be read before onViewCreated.
     */
    private val navController: NavController by lazy {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_root) as NavHostFragment
        navHostFragment.navController
    }

    override fun onAttach(context: Context) {
        (findComponent(context) as RootComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // Pads the bar by the navigation bar height and returns the insets unconsumed, so
            // other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(bottomNavigationView) { target, insets ->
                target.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                insets
            }
            // This installs the library's own item listeners, and setupNavigationListener later
            // replaces them, which is why that listener calls onNavDestinationSelected itself;
            // swapping the two calls would drop the TabClicked reports.
            bottomNavigationView.setupWithNavController(navController)
        }

        setupNavigationListener()
        setupMenuState()
        setupTutorialMarkers()

        actionsEffect()
        subscribeToState()
        subscribeToTab()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isRestored is true when the fragment is recreated from saved state, for example after a
        // configuration change.
        viewModel.onEvent(RootEvent.ScreenCreated(isRestored = savedInstanceState != null))
    }

    override fun onStart() {
        super.onStart()
        viewModel.onEvent(RootEvent.OnScreenStarted)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onEvent(RootEvent.OnScreenStopped)
    }

    private fun setupNavigationListener() {
        with(viewBinding) {
            bottomNavigationView.setOnItemSelectedListener { item ->
                when {
                    item.itemId == R.id.searchFragment -> {
                        viewModel.onEvent(RootEvent.TabClicked(item.itemId))
                    }

                    item.itemId == R.id.hotFragment -> {
                        viewModel.onEvent(RootEvent.TabClicked(item.itemId))
                    }

                    item.itemId == R.id.notificationsFragment -> {
                        viewModel.onEvent(RootEvent.TabClicked(item.itemId))
                    }

                    item.itemId == R.id.chatsFragment -> {
                        viewModel.onEvent(RootEvent.TabClicked(item.itemId))
                    }

                    item.itemId == R.id.shopFragment -> {
                        viewModel.onEvent(RootEvent.TabClicked(item.itemId))
                    }
                }
                // The returned Boolean decides whether the bar marks the item as selected, so a
                // failed navigation leaves the selection unchanged.
                return@setOnItemSelectedListener NavigationUI.onNavDestinationSelected(item, navController)
            }

            // Tapping the current tab again pops back to that tab's start destination and keeps it
            // (inclusive is false), assuming menu ids match destination ids.
            bottomNavigationView.setOnItemReselectedListener { item ->
                navController.popBackStack(item.itemId, false)
            }
        }
    }

    private fun setupMenuState() = with(viewBinding.bottomNavigationView) {
        // The item is hidden, but subscribeToState still updates its badge.
        menu.findItem(R.id.interactiveFragment)?.isVisible = false
    }

    private fun setupTutorialMarkers() {
        with(viewBinding) {
            // Item views need real bounds before they are passed on as tutorial targets, so
            // reporting waits for the bar's layout.
            bottomNavigationView.doOnLayout {
                bottomNavigationView.setTutorialMarker(R.id.hotFragment, TutorialStep.HOT)
                bottomNavigationView.setTutorialMarker(R.id.searchFragment, TutorialStep.SEARCH)
                bottomNavigationView.setTutorialMarker(R.id.chatsFragment, TutorialStep.CHAT)
                bottomNavigationView.setTutorialMarker(R.id.shopFragment, TutorialStep.SHOP)
                bottomNavigationView.setTutorialMarker(R.id.notificationsFragment, TutorialStep.LIKES)
            }
        }
    }

    /**
     * This extension method allows you to execute a block only after the target view has been "measured and laid out."
     */
    private inline fun View.doOnLayout(crossinline action: () -> Unit) {
        if (isLaidOut && !isLayoutRequested) {
            action()
        } else {
            // Attach a standard listener to perform the actions on the next layout pass
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Clean up the listener so we only fire once
                    v.removeOnLayoutChangeListener(this)
                    action()
                }
            })
        }
    }

    /**
     * Reports the view of the given menu item as the target of a tutorial step, if that item is present.
     */
    private fun BottomNavigationView.setTutorialMarker(menuId: Int, step: TutorialStep) {
        // Item views in BottomNavigationView carry their menu id, so a missing item yields null
        // and no event is sent.
        findViewById<View?>(menuId)?.let { target ->
            viewModel.onEvent(
                RootEvent.TutorialStepShown(step, target)
            )
        }
    }

    private fun actionsEffect() {
        // Effects are routed to handleActions while the view lifecycle owner lives.
        viewModel.effectsFlow.onEach(::handleActions).collectIn(viewLifecycleOwner)
    }

    private fun subscribeToState() {
        with(viewBinding) {
            // Each state emission redraws all six badges, not just the changed ones.
            viewModel.uiStateFlow.observeIn(viewLifecycleOwner) { state ->
                bottomNavigationView.updateBadge(R.id.interactiveFragment, state.interactiveBadge)
                bottomNavigationView.updateBadge(R.id.searchFragment, state.searchBadge)
                bottomNavigationView.updateBadge(R.id.hotFragment, state.hotBadge)
                bottomNavigationView.updateBadge(R.id.chatsFragment, state.chatBadge)
                bottomNavigationView.updateBadge(R.id.shopFragment, state.shopBadge)
                bottomNavigationView.updateBadge(R.id.notificationsFragment, state.notificationBadgeText)
            }
        }
    }

    private fun subscribeToTab() {
        with(viewBinding) {
            // A tab other than the current one is opened and popped to its root. If the tab is
            // already selected, the stack is reset only when clearBackStackId changed: with
            // selectedTag "a" and an id of "b", it stores "b" and pops, and a repeat "b" does
            // nothing.
            viewModel.selectedTab.observeIn(viewLifecycleOwner) { tabState ->
                bottomNavigationView.menu.findItem(tabState.tabType.fragmentId)?.let { item ->
                    if (bottomNavigationView.selectedItemId != item.itemId) {
                        NavigationUI.onNavDestinationSelected(item, navController)
                        navController.popBackStack(item.itemId, false)
                    } else if (selectedTag != tabState.clearBackStackId) {
                        selectedTag = tabState.clearBackStackId
                        navController.popBackStack(item.itemId, false)
                    }
                }
            }
        }
    }

    private fun BottomNavigationView.updateBadge(menuId: Int, badge: BadgeStateUi) {
        // The badge layout is inflated into the item at most once; later calls find it again by
        // fl_tab_badge.
        findViewById<ViewGroup?>(menuId)?.let { container ->
            // Ищем (или создаем) наш бейдж внутри пункта меню
            val badgeView: View? = container.findViewById<View>(R.id.fl_tab_badge)
                ?: LayoutInflater.from(context).inflate(R.layout.view_badge, container, true).findViewById<View>(R.id.fl_tab_badge)

            badgeView?.let { badgeView ->
                badgeView.isVisible = badge.isVisible
                val tvBadge: TextView = badgeView.findViewById(R.id.tv_badge)
                tvBadge.text = badge.text
                // Text is always set, but dot mode hides it and shows the indicator instead, so
                // exactly one of the two is visible.
                tvBadge.isVisible = !badge.isDotMode

                val vIndicator: View = badgeView.findViewById(R.id.v_indicator)
                vIndicator.isVisible = badge.isDotMode
            }
        }
    }

    private fun handleActions(action: RootEffect) {
        when (action) {
            is RootEffect.NoEffect -> Unit
            is RootEffect.SelectTab -> navController.popBackStack(action.tabId, false)
        }
    }
}
