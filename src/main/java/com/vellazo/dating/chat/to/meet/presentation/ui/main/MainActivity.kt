/*
 * Runs the main screen: it pulls its collaborators from the application component, wires the
 * window, banner ad, back handling and navigation, then turns flows from the view model and
 * injected sources into UI changes. Injected fields are filled in wrapBaseContext. That must run
 * before the view model is first read, because the view model factory is one of those fields. In
 * onCreate every collector is registered before MainActivityEvent is sent to the view model, so
 * events emitted in reply have listeners. Start and stop acquire and release a shared counter,
 * resume asks for push permission, and destroy notifies the view model.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import ads.AdViewListenerBase
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import bottomsheet.BottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.google.android.material.snackbar.Snackbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import com.vellazo.dating.chat.to.meet.core.base.BaseActivity
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectStateIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import app.navigation3.getAppComponent
import databinding.ActivityMainBinding
import app.di6.AppComponent2
import app.event2.EventItemFactory
import melranor.FeatureRegistry
import melranor.ScreenComponent
import app.events2.EventChannel
import callbacks.PaddingInsets
import kotlinx.coroutines.flow.onEach
import app.locale.LocaleManager
import app.main.MainActivityEvent
import app.main.OnViewDestroyed
import navigation4.ProfileNavigation
import navigation4.ShopNavigation
import app.navigation6.AppNavigator
import app.navigation6.TabController
import app.push.PushPermissionEvents
import app.push.PushPermissionState
import timber.log.Timber
import app.profile4.ToastEventSource
import app.ui.setShimmerActive
import dagger.internal.Preconditions

class MainActivity : BaseActivity(R.layout.activity_main) {

    /**
     * Each lateinit field here is assigned only in wrapBaseContext, and reading one before that
     * call has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: MainViewModel.MainViewModelFactory
    lateinit var languageManager: LocaleManager
    lateinit var toastManager: ToastEventSource
    lateinit var navigationManager: AppNavigator
    lateinit var tabManager: TabController
    lateinit var pushPermissionManager: PushPermissionState
    lateinit var notificationEventMediator: EventChannel
    lateinit var eventUiMapper: EventItemFactory

    /**
     * Fills every injected field from the app component and the feature registry, then returns the
     * context wrapped by the locale manager as the last expression of run.
     */
    override fun wrapBaseContext(newBase: Context): Context {
        // The cast throws ClassCastException if the component held by the context is not an
        // AppComponent2.
        return (newBase.getAppComponent() as AppComponent2).run {
            viewModelFactory = MainViewModel.MainViewModelFactory(appGraphHolder)
            languageManager = notificationStore.get()
            toastManager = dtoProvider.get()
            (appDeps.userSettings).also {
                // checkNotNullFromComponent throws if the component supplied null, so a missing
                // binding fails here rather than at the first use of the field.
                Preconditions.checkNotNullFromComponent(it)
                navigationManager = it
            }
            (appDeps.userPreferences).also {
                Preconditions.checkNotNullFromComponent(it)
                tabManager = it
            }
            (appDeps.messageRouter).also {
                Preconditions.checkNotNullFromComponent(it)
                pushPermissionManager = it
            }
            (appDeps.navigator).also {
                Preconditions.checkNotNullFromComponent(it)
                notificationEventMediator = it
            }
            ((FeatureRegistry.registry.get() as ScreenComponent).getModule()).also {
                Preconditions.checkNotNullFromComponent(it)
                eventUiMapper = it
            }
            languageManager.wrapContext(newBase)
        }

    }

    private val viewBinding by viewBinding(ActivityMainBinding::bind, R.id.root)
    /**
     * The factory lambda is only evaluated on the first access to viewModel, so it sees
     * viewModelFactory as set in wrapBaseContext.
     */
    internal val viewModel by viewModels<MainViewModel>(
        factoryProducer = {
            viewModelFactory
        }
    )

    /**
     * Kept so onDestroy can detach the callback from the dispatcher.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen API requires.
        installSplashScreen()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Below API 27 the status bar is tinted cerulean explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            window.run {
                statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.cerulean)
            }
        }
        val flRoot = viewBinding.flRoot
        // Keeps the initial vertical padding and adds the system bar insets on top of it
        val initialPadding = PaddingInsets(flRoot.paddingTop, flRoot.paddingBottom)
        // The padding is captured once, so repeated inset dispatches do not add up; for example,
        // an initial top of 16 with a 24 status bar always gives 40, never 64.
        ViewCompat.setOnApplyWindowInsetsListener(flRoot) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = initialPadding.paddingTop + systemBars.top,
                bottom = initialPadding.paddingBottom + systemBars.bottom
            )
            insets
        }
        // The shimmer placeholder is stopped on load, on failure and on display, so it does not
        // keep animating whichever way the banner request ends.
        viewBinding.iAdBanner.adView.apply {
            setPlacement("banner_main")
            setRevenueListener { ad ->
                Timber.tag("ADS").d("adUnitId:${ad.adUnitId} revenue:${ad.revenue}")
            }
            setListener(object : AdViewListenerBase() {
                override fun onAdLoaded(ad: MaxAd) {
                    viewBinding.iAdBanner.shimmerView.stopShimmer()
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    viewBinding.iAdBanner.shimmerView.stopShimmer()
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    viewBinding.iAdBanner.shimmerView.stopShimmer()
                }
            })
        }
        val navController = findNavController(R.id.nav_host_main)
        // At the graph root navigateUp returns false, and the activity then finishes instead of
        // doing nothing.
        backPressedCallback = onBackPressedDispatcher.addCallback {
            if (!navController.navigateUp()) {
                finish()
            }
        }
        // Each back stack change is checked, but startupManager.start runs only the first time the
        // start destination is shown while the pending flag is set, because the flag is cleared
        // before the call.
        navController
            .currentBackStackEntryFlow
            .collectIn(this) {
                if (navController.graph.startDestinationId == it.destination.id) {
                    val model = viewModel
                    if (model.isStartDestinationPending) {
                        model.isStartDestinationPending = false
                        model.startupManager.start()
                    }
                }
            }

        viewBinding.dvDebug.onLogsClick = viewModel::onLogsClicked
        viewBinding.dvDebug.onTrackerLogsClick = {
            viewModel.sendTrackerLogs()
            viewModel.openTrackerDebugger(this@MainActivity)
        }

        viewBinding.rvNotificationsEvents.onEventClicked = viewModel::onEventClicked

        // Each navigation command either goes to the tab controller or drives this nav controller,
        // except profile commands, which go to a nested controller.
        navigationManager
            .observeNavigationEvents()
            .onEach { command ->
                when (command) {
                    is ShopNavigation -> when (command) {
                        is ShopNavigation.MenuDestination -> tabManager.selectTab(command.tab)

                        is ShopNavigation.UriDestination -> {
                            // A uri takes priority over directions, and if both are null the
                            // command does nothing.
                            val uri = command.uri
                            if (uri != null) {
                                navController.navigate(uri)
                            } else {
                                command.directions?.let { navController.navigate(it) }
                            }
                        }

                        ShopNavigation.ChatDestination -> {
                            // Pops back to the start destination and keeps it on the stack,
                            // because inclusive is false.
                            navController.popBackStack(navController.graph.startDestinationId, false)
                        }

                        // Removes only the top back stack entry.
                        ShopNavigation.HomeDestination -> navController.popBackStack()
                    }

                    // Handled by the nav controller of the primary fragment nested in the nav host
                    is ProfileNavigation -> {
                        // Walks from the nav host's primary fragment to its child's primary
                        // fragment; if any link in the chain is null, the command is dropped.
                        supportFragmentManager.primaryNavigationFragment
                            ?.childFragmentManager
                            ?.primaryNavigationFragment
                            ?.findNavController()
                            ?.let { nestedController ->
                                when (command) {
                                    is ProfileNavigation.Destination -> {
                                        command.navDirections?.let { nestedController.navigate(it) }
                                    }
                                }
                            }
                    }
                }
            }.observeIn(this)
        notificationEventMediator
            .getEvents()
            .onEach {
                // Each incoming event is mapped to a UI item and passed to the list one at a time.
                val eventUi = eventUiMapper.createEventItem(it)
                viewBinding.rvNotificationsEvents.setEvents(eventUi)
            }
            .observeIn(this)
        notificationEventMediator
            .isEnabled
            .collectIn(this) { visible ->
                viewBinding.rvNotificationsEvents.isVisible = visible
            }
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is MainEvent.Ready -> {
                    // Ready hands over to AuthorizationActivity without a transition and closes
                    // this screen.
                    startActivity(
                        Intent(this@MainActivity, AuthorizationActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    )
                    finish()
                }

                is MainEvent.Navigate -> {
                    findNavController(R.id.nav_host_main).navigate(event.navDirections)
                }

                is MainEvent.ShowMessageRes -> {
                    viewBinding.presentCoinView.show(event.messageRes)
                }

                is MainEvent.Idle -> {
                    BottomSheetFragment().show(
                        supportFragmentManager,
                        BottomSheetFragment::class.simpleName
                    )
                }

                is MainEvent.ShowError -> {
                    // An empty or null message falls back to the resource string, so a message of
                    // "" shows getString(resId).
                    val message = event.errorMessage.message.takeUnless { it.isNullOrEmpty() }
                        ?: getString(event.errorMessage.resId)
                    Toast.makeText(
                        this@MainActivity,
                        message,
                        Toast.LENGTH_LONG
                    ).show()
                }

                is MainEvent.NavigateAction -> {
                    // The end drawer is closed before navigating, so the new destination is not
                    // hidden behind it.
                    viewBinding.root.closeDrawer(GravityCompat.END)
                    findNavController(R.id.nav_host_main).navigate(event.navDirections)
                }

                is MainEvent.Finish -> {
                    finish()
                }
            }
        }.observeIn(this)
        pushPermissionManager.permissionEvents.onEach { permissionsWork ->
            when (permissionsWork) {
                is PushPermissionEvents.RequestPostNotificationsPermission -> {
                    val openSettings = permissionsWork.shouldShowSettings
                    // Only on API 33 and above, and only while the permission is not granted, is
                    // anything shown; on earlier versions this event has no effect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        ContextCompat.checkSelfPermission(
                            this@MainActivity,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // When the system suggests a rationale, a false shouldShowSettings gives a
                        // snackbar with a settings action and a true one opens settings at once;
                        // without a rationale the system dialog is launched.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                            if (!openSettings) {
                                Snackbar.make(
                                    findViewById(android.R.id.content),
                                    R.string.notifications_blocked,
                                    Snackbar.LENGTH_LONG
                                ).setAction(R.string.settings) {
                                    openNotificationSettings(this@MainActivity)
                                }.show()
                            } else {
                                openNotificationSettings(this@MainActivity)
                            }
                        } else {
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                }
            }
        }.observeIn(this)
        with(viewBinding) {
            viewModel
                .uiState
                .collectStateIn(this@MainActivity) { state ->
                    iAdBanner.apply {
                        state.adBannerState.run {
                            root.isVisible = isAdContainerVisible
                            adView.isVisible = isAdContainerVisible
                            shimmerView.setShimmerActive(isShimmerVisible)
                            shimmerView.isVisible = isShimmerVisible
                        }
                        // Every emission with a visible container loads an ad and starts
                        // auto-refresh; a hidden container only stops refresh.
                        if (state.adBannerState.isAdContainerVisible) {
                            adView.loadAd()
                            adView.startAutoRefresh()
                        } else {
                            adView.stopAutoRefresh()
                        }
                    }
                }
            viewModel
                .drawerLockMode
                .collectIn(this@MainActivity) { lockMode ->
                    root.setDrawerLockMode(lockMode)
                }
            toastManager
                .toasts
                .collectIn(this@MainActivity) {
                    tsvToast.showToast(
                        title = getString(R.string.confirmation_email_send_to),
                        message = it.message,
                    )
                }
            viewModel
                .observeBadgeCount()
                .collectIn(this@MainActivity) { progress ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        iSplash.lpiProgress.setProgress(progress, true)
                    } else {
                        iSplash.lpiProgress.progress = progress
                    }
                }
            viewModel
                .showSplash
                .collectIn(this@MainActivity) { showProgress ->
                    iSplash.root.isVisible = showProgress
                    // The splash view and the content view are kept mutually exclusive.
                    clContent.isVisible = showProgress.not()
                }
        }
        // Sent last, after all collectors are attached; the flag is true when the activity is
        // recreated from saved state.
        viewModel.handleEvent(MainActivityEvent(this, savedInstanceState != null))
    }

    override fun onDestroy() {
        // The callback is removed and the view model informed before super.onDestroy runs.
        backPressedCallback?.remove()
        viewModel.handleEvent(OnViewDestroyed)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The view model handles intents that reach an existing instance, for example one started
        // through createIntent.
        viewModel.handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the request comes back through the permissionEvents collector in
        // onCreate.
        pushPermissionManager.requestPermission()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the release in onStop, so acquisitions and releases stay balanced across
        // start and stop cycles.
        viewModel.updateEventStatManager.acquire()
    }

    override fun onStop() {
        super.onStop()
        viewModel.updateEventStatManager.release()
    }

    /**
     * Both branches use the app notification settings action; from API 26 the package goes in
     * EXTRA_APP_PACKAGE, and below that it goes in "app_package" together with "app_uid".
     */
    private fun openNotificationSettings(context: Context) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(
                Settings.EXTRA_APP_PACKAGE,
                context.packageName
            )
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        // FLAG_ACTIVITY_NEW_TASK lets the call start the settings screen even when the context
        // passed in is not an activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
    }

    companion object Launcher {
        /**
         * SINGLE_TOP with CLEAR_TOP makes an existing instance take the intent through onNewIntent
         * after any activities above it are cleared; the extras and data of the given intent are
         * copied over.
         */
        fun createIntent(context: Context, intent: Intent): Intent {
            return Intent(context, MainActivity::class.java)
                .setFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
                .putExtras(intent)
                .setData(intent.data)
        }
    }
}
