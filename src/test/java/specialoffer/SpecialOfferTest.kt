package specialoffer

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.navigation3.ToSpecialOfferLongWayChristmasFragmentDirections
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.SpecialOfferLongWayChristmasFragment
import org.robolectric.Shadows.shadowOf
import com.android.billingclient.api.PlayBillingStandIn
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneFragment
import notification.MainTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.AppStart
import start.ProcessStartRunner

/**
 * The special offer the start-up queue opens from the second start on: its countdown and its sale
 * price against the full one (the store's prices); Get leads to the shop, where it is bought at that
 * price.
 */
@RunWith(ProcessStartRunner::class)
class SpecialOfferTest {

    @Test
    fun theOfferFlowFindsTheOfferActiveWhenItsIdIsStored() {
        val app = RuntimeEnvironment.getApplication() as App
        val controller = (app.specialOfferComponent.value as SpecialOfferFeatureApi).screenController
        app.appPreferences.launchCounter = 2
        val seen = ArrayList<SpecialOffer?>()
        // Unconfined: the offer is read the moment the id changes, as a collector on another thread may (the shortcuts).
        val job = CoroutineScope(Dispatchers.Unconfined).launch { controller.screenFlow.collect { seen += it } }
        controller.initialize()
        job.cancel()
        assertEquals(app.appPreferences.mainSpecialOfferId, seen.last()?.id)
    }

    @Test
    fun theSecondStartOffersTheSaleWhichLeadsToTheShop() {
        // A user who allowed notifications (the purchase's notification; see ShopTest).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        MainTabs.launch().finish()
        AppStart.idle(1_000)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val offer = AppStart.idleFramesUntil(20_000) { MainTabs.shown(activity) as? SpecialOfferOneFragment }!!
        AppStart.idleFrames(2_000)
        val view = offer.requireView()
        // Besides the words of the Get button and the no-ads label: the bonus, the price, then the timer's digits.
        val texts = MainTabs.texts(view) - setOf(offer.getString(R.string.get_offer), offer.getString(R.string.no_ad_one_title))
        assertEquals(listOf("+50 coins", "$9.99 $4.99"), texts.take(2))
        assertTrue(texts.drop(2).all { it.length == 1 && it[0].isDigit() })

        MainTabs.tap(view.requireViewById<View>(R.id.b_get))
        AppStart.idleFrames(3_000)
        assertTrue(MainTabs.shown(activity) is ShopFragment)
        val sale = AppStart.semantics(activity).first { AppStart.texts(it) == "1550 $4.99 $9.99" }

        // Bought at the sale price, the offer adds its 1550 coins.
        PlayBillingStandIn.payNextPurchase(null)
        AppStart.click(sale)
        AppStart.idleFrames(3_000)
        assertEquals(1650L, (RuntimeEnvironment.getApplication() as App).appPreferences.balance)
    }

    @Test
    fun theChristmasLongWayOfferShowsItsSalePriceAgainstTheFullOne() {
        val activity = MainTabs.launch()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        host.navController.navigate(ToSpecialOfferLongWayChristmasFragmentDirections(SpecialOffer.OFFER_1550))
        val offer = AppStart.idleFramesUntil(5_000) { MainTabs.shown(activity) as? SpecialOfferLongWayChristmasFragment }!!
        val price = offer.requireView().requireViewById<TextView>(R.id.tv_price)
        assertEquals("$9.99 $4.99", AppStart.idleUntil(5_000) { price.text?.toString()?.takeIf { it.isNotBlank() } })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
