package callbacks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.credentials.playservices.HiddenActivity
import androidx.fragment.app.Fragment
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.mp4.Track
import androidx.navigation.ActionOnlyNavDirections
import com.applovin.impl.s4_2
import com.applovin.impl.sdk.c_2
import com.applovin.mediation.adapter.MaxAdapter
import com.appsflyer.internal.AFa1ySDK
import com.appsflyer.internal.AFf1mSDK
import com.appsflyer.internal.AFf1pSDK
import com.facebook.FacebookException
import com.facebook.internal.a0_2
import com.facebook.internal.f
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.gson.internal.ObjectConstructor
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.NotificationPageType
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpAction
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserViewModel
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import l6.d_2
import l6.p
import l6.q_2
import x4.i

/**
 * Общий обработчик обратных вызовов; [id] выбирает ветку там, где их несколько, [data] — захваченный объект.
 */
class CallbackDispatcher(data: Any?, id: Int) : OnApplyWindowInsetsListener, DoubleFunction, OnFailureListener,
    ListenerSet.Event<AnalyticsListener>, AudioCapabilitiesReceiver.Listener, ProgressiveMediaExtractor.Factory,
    l5.b_2, i.d_2, MaxAdapter.OnCompletionListener, c_2.b_2, AFf1mSDK, a0_2.c_2, d_2, ObjectConstructor<Any?>,
    Toolbar.OnMenuItemClickListener, ActivityResultCallback<Any?>, TabLayoutMediator.TabConfigurationStrategy,
    NavigationBarView.a_2 {

    /**
     * Only c (12) and onActivityResult (15, 17, anything else) branch on id; every other callback
     * ignores it.
     */
    @JvmField
    val id: Int = id

    /**
     * Each callback casts this to its own expected type, so a mismatched object throws
     * ClassCastException only when that callback fires.
     */
    @JvmField
    val data: Any? = data

    /**
     * Argument order differs from the primary constructor, and extra is discarded.
     */
    constructor(id: Int, data: Any?, extra: Any?) : this(data, id)

    override fun a(state: c_2.a_2?) {
        com.applovin.impl.sdk.d_2.b(data as com.applovin.impl.sdk.d_2, state)
    }

    override fun apply(o: Any?): Any? {
        // Passes the value through unchanged; only the cast can fail, on a non-Track object.
        val track = o as Track?
        return track
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val padding = data as PaddingInsets
        val insets = compat.getInsets(527)
        // Base padding comes from data, not the view, so repeated dispatch never accumulates: top
        // 16 plus inset 24 stays 40.
        val top = padding.paddingTop + insets.top
        val bottom = padding.paddingBottom + insets.bottom
        view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
        // Returned unconsumed, so child views still receive the same insets.
        return compat
    }

    override fun c(container: q_2): Any? {
        // Any id other than 12 ignores the container and returns data itself.
        when (id) {
            12 -> return FirebaseMessagingRegistrar.a(data as p, container)
            else -> return data
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = data as NotificationsFragment
        tab.setCustomView(R.layout.tab_notification)
        val title = tab.customView?.findViewById<TextView>(R.id.tv_title)
        // position indexes NotificationPageType.values(), so more tabs than entries throws.
        title?.text = fragment.getString(NotificationPageType.values()[position].titleRes)
    }

    override fun e(bundle: Bundle?, error: FacebookException?) {
        val fragment: Fragment = data as f
        // Without an attached activity, no result is set and nothing finishes.
        val activity: Activity = fragment.activity ?: return
        val intent: Intent = activity.intent
        // Bundle and error are both forwarded; only a null error counts as success.
        activity.setResult(
            if (error == null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            com.facebook.internal.q_2.e(intent, bundle, error)
        )
        activity.finish()
    }

    override fun f(d: Double): Double {
        val params = data as TransferParameters
        val b = params.b
        val c = params.c
        val d1 = params.d
        val e = params.e
        val a = params.a
        // Power branch at or above e*d1, linear below it. With a=2, b=1, c=0, d1=10 and e=0.1 the
        // threshold is 1, so input 4 gives 2 and input 0.5 gives 0.05.
        if (d >= e * d1) {
            return (Math.pow(d, 1.0 / a) - c) / b
        }
        return d / d1
    }

    override fun construct(): Any? {
        val constructor = data as Constructor<*>
        // Only no-arg constructors are used. Every failure becomes a RuntimeException; for
        // InvocationTargetException the constructor's own exception becomes the cause.
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + g8.a_2.b(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + g8.a_2.b(constructor) + "' with no args",
                e.cause
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    override fun invoke(listener: AnalyticsListener) {
        val eventTime = data as AnalyticsListener.EventTime
        listener.y(eventTime)
    }

    override fun onActivityResult(result: Any?) {
        when (id) {
            15 -> {
                val fragment = data as ProfileFragment
                // A false result leaves photoUri as it was.
                val success = result as Boolean
                if (success) {
                    val model: ProfileViewModel = fragment.viewModel
                    val uri = model.photoUri
                    if (uri != null) {
                        model.addPhotos(listOf(uri))
                    }
                    model.photoUri = null
                }
            }
            17 -> {
                val fragment = data as HelpFragment
                // The result is ignored. trySend does not suspend; if the channel can't accept,
                // the action is dropped.
                fragment.viewModel.actions.trySend(HelpAction.ActivityResultReceived)
            }
            else -> {
                val fragment = data as UserFragment
                val success = result as Boolean
                if (success) {
                    val model: UserViewModel = fragment.viewModel
                    val uri = model.photoUri
                    if (uri != null) {
                        model.addPhotos(listOf(uri))
                    }
                }
            }
        }
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, message: String?) {
        com.applovin.impl.mediation.f.b(data as s4_2, status, message)
    }

    override fun onFailure(e: Exception) {
        HiddenActivity.`$r8$lambda$piSmIePRzcbBAl0LmfpYTsqgRKc`(data as HiddenActivity, e)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = data as EditPhotoAlbumFragment
        val model: EditPhotoAlbumViewModel = fragment.viewModel
        if (item.itemId == R.id.more) {
            model.events.trySend(PhotoAlbumEvent.Navigate(ActionOnlyNavDirections(R.id.toPhotoAlbumMenuFragment)))
        }
        // Returns true for every item, so all clicks count as handled even though only R.id.more
        // acts.
        return true
    }

    override fun onRemoteConfigUpdateFinished(result: AFf1pSDK?) {
        AFa1ySDK.a(data as AFa1ySDK, result)
    }

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        val factory = data as ExtractorsFactory
        // Builds a new adapter per call around the same factory; playerId is not used.
        return BundledExtractorsAdapter(factory)
    }
}
