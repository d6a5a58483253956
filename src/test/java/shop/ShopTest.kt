package shop

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.app.NotificationCompat
import com.android.billingclient.api.PlayBillingStandIn
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment
import notification.MainTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.ProcessStartRunner

/**
 * Buying coins in the shop (opened from the coin counter's plus): Play Billing's flow (the stand-in
 * store), the server's purchase check (CheckAppPurchase), the consume, the new balance and the
 * "purchase confirmed" notification; a purchase paid but not finished is completed at the next start
 * (ResolveProblemPurchasesImpl).
 */
@RunWith(ProcessStartRunner::class)
class ShopTest {

    @Test
    fun aPaidPackageAddsItsCoinsAndAnUnpaidOneNothing() {
        val activity = openShop()
        PlayBillingStandIn.payNextPurchase(null)
        buy(activity, "250")
        assertEquals(350L, balance())
        assertEquals(listOf("Purchase confirmed"), notificationTitles())

        // Nothing paid: the purchase sheet is closed and no coins come.
        buy(activity, "400")
        assertEquals(350L, balance())
        assertEquals(1, notificationTitles().size)
    }

    @Test
    fun aPurchaseIsConfirmedForAUserWhoHasNotAllowedNotifications() {
        val activity = openShop(allowNotifications = false)
        PlayBillingStandIn.payNextPurchase(null)
        buy(activity, "250")
        assertEquals(350L, balance())
        assertEquals(listOf("Purchase confirmed"), notificationTitles())
    }

    @Test
    fun aPurchaseTokenUsedBeforeIsRefused() {
        val activity = openShop()
        val token = "token-${System.nanoTime()}"
        PlayBillingStandIn.payNextPurchase(token)
        buy(activity, "100")
        assertEquals(200L, balance())

        PlayBillingStandIn.payNextPurchase(token)
        buy(activity, "250")
        assertEquals(200L, balance())
    }

    @Test
    fun aPurchaseLeftUnfinishedIsCompletedAtTheNextStart() {
        // Paid for in a run that stopped before the server's check and the consume.
        PlayBillingStandIn.ownPurchase("purchase_2", "token-${System.nanoTime()}")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        MainTabs.launch()
        AppStart.idle(3_000)
        assertEquals(350L, balance())
        assertEquals(listOf("Purchase confirmed"), notificationTitles())
    }

    private fun balance() = (RuntimeEnvironment.getApplication() as App).appPreferences.balance

    private fun notificationTitles(): List<String?> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)?.toString() }
    }

    /** The signed-in start (a user who allowed notifications, unless not), the notifications tab, the coin counter's plus. */
    private fun openShop(allowNotifications: Boolean = true): MainActivity {
        if (allowNotifications) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = MainTabs.launch()
        MainTabs.openTab(activity, R.id.notificationsFragment)
        MainTabs.tap(MainTabs.shownTab(activity)!!.requireView().findViewById<View>(R.id.mv_money).findViewById(R.id.ib_add))
        AppStart.idleFramesUntil(10_000) { packageNode(activity, "100") }
        assertTrue(MainTabs.shownTab(activity) is ShopFragment)
        assertEquals(100L, balance())
        return activity
    }

    /** The package of [coins] coins as the shop lists it ("250 $1.99"). */
    private fun packageNode(activity: MainActivity, coins: String): SemanticsNode? =
        AppStart.semantics(activity).firstOrNull { AppStart.texts(it).startsWith("$coins $") }

    private fun buy(activity: MainActivity, coins: String) {
        AppStart.click(packageNode(activity, coins)!!)
        AppStart.idleFrames(3_000)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
