/*
 * Hosts the authorization flow in a view-based activity. It resolves a LocaleManager from
 * KoinProvider's Koin to wrap its base context and pads its root for the system bars. It also
 * fills the shared BaseStateHolder and gives the NavHostFragment the authorization graph. In
 * onCreate, edge-to-edge is enabled before super.onCreate, the insets listener is installed, and
 * the holder's state is assigned. The graph is set only when nothing was restored from saved
 * state.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root

import android.content.Context
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.app.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.NavHostFragment
import app.attr.FactoryHolder
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.ActivityAuthorizationBinding
import com.vellazo.dating.chat.to.meet.core.base.BaseActivity
import app.di3.KoinProvider
import callbacks.PaddingInsets
import app.locale.LocaleManager
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.state.BaseStateHolder
import app.viewbinding.ActivityViewBindingProperty

class AuthorizationActivity : BaseActivity(R.layout.activity_authorization), KoinComponent {
    private val viewModel by viewModels<BaseStateHolder>()
    /**
     * Binds from the view with id root, so it can be read only once the layout is in place;
     * onCreate first reads it after super.onCreate.
     */
    private val viewBinding: ActivityAuthorizationBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityAuthorizationBinding.bind(activity.findViewById(R.id.root))
    }
    /**
     * Resolved lazily on first access, through the Koin returned by getKoin below.
     */
    private val contextWrapper by inject<LocaleManager>()

    override fun getKoin(): Koin = KoinProvider.getKoin()

    override fun wrapBaseContext(context: Context): Context {
        // This is the first use of contextWrapper, so KoinProvider's Koin must already provide a
        // LocaleManager whenever this is called.
        return contextWrapper.wrapContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content then draws behind the system bars, which is why the root's padding is grown by
        // the bar insets below.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Root's initial vertical padding, handed to the insets listener
        val root = viewBinding.root
        val paddingInsets = PaddingInsets(root.paddingTop, root.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Base padding comes from paddingInsets, not the view, so repeated dispatch never
            // accumulates; the insets are returned unconsumed for the child views.
            view.updatePadding(
                top = paddingInsets.paddingTop + systemBars.top,
                bottom = paddingInsets.paddingBottom + systemBars.bottom
            )
            insets
        }

        // Runs on every onCreate, recreation included, so the holder's state is replaced with
        // whatever the factory returns each time.
        viewModel.state = FactoryHolder.factory.get()

        // After recreation the NavHostFragment restores its graph and back stack itself; setting
        // the graph again would restart navigation at the start destination.
        if (savedInstanceState == null) {
            val navHost =
                supportFragmentManager.findFragmentById(R.id.navHostAuthorization) as NavHostFragment
            val navController = navHost.navController
            val rootGraph = navController.navInflater.inflate(R.navigation.authorization_nav_graph)
            // The start destination receives no arguments.
            navController.setGraph(rootGraph, null)
        }
    }

    companion object
}
