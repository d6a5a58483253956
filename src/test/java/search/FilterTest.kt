package search

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.di6.GsonProvider
import com.google.android.material.slider.RangeSlider
import com.valrovio.chat.to.flirt.R
import com.valrovio.chat.to.flirt.filter.ui.FilterFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment
import com.vellazo.dating.chat.to.meet.store.SettingStoreImp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppStart
import start.ProcessStartRunner

/** The search filter (FilterFragment) from the Search tab's toolbar: it saves the search settings and the results follow. */
@RunWith(ProcessStartRunner::class)
class FilterTest {

    @Test
    fun chosenAgesNarrowTheResultsAndStaySaved() {
        val activity = AppStart.launchSignedIn()
        val search = Screen.openSearch(activity)
        assertTrue(Screen.cardNames(activity).containsAll(listOf("Anna", "Maria")))

        // The sheet opens on the saved settings: women, online only, every age offered.
        var sheet = openFilter(activity, search)
        assertTrue(sheet.findViewById<CompoundButton>(R.id.rb_woman).isChecked)
        assertTrue(sheet.findViewById<CompoundButton>(R.id.s_online).isChecked)
        assertEquals("18-99", sheet.findViewById<TextView>(R.id.tv_age_value).text.toString())

        sheet.findViewById<RangeSlider>(R.id.rs_age_range).values = listOf(30f, 45f)
        sheet.findViewById<View>(R.id.s_online).performClick()
        AppStart.idleFrames(300)
        sheet.findViewById<View>(R.id.b_continue).performClick()
        AppStart.idleFramesUntil(20_000) { Screen.cardNames(activity).takeIf { "Anna" !in it && it.isNotEmpty() } }

        // The sheet closes and the results are searched again within 30-45: Maria (31), not Anna (27).
        assertNull(filter(activity))
        assertEquals(listOf("Maria"), Screen.cardNames(activity).filter { it in listOf("Anna", "Maria") })
        assertTrue(search.viewModel.searchMediator.profiles.value.all { (it.age ?: 0) in 30..45 })
        // Saved with the account: the sheet opens on them again.
        sheet = openFilter(activity, search)
        assertEquals("30-45", sheet.findViewById<TextView>(R.id.tv_age_value).text.toString())
        assertFalse(sheet.findViewById<CompoundButton>(R.id.s_online).isChecked)
        // Online only is stored on the device: the settings store of a new start reads it back.
        val restarted = SettingStoreImp(activity, GsonProvider.GsonHolder.get())
        assertEquals(false, runBlocking { restarted.searchSettingsAsFlow.first() }?.isOnline)
    }

    @Test
    fun savedAgesOutsideTheOfferedBoundsOpenAsTheBounds() {
        // The account's looking-for ages were set to 16-120 elsewhere; the filter offers 18-99.
        val email = "bounds-${System.nanoTime()}@example.com"
        AppStart.signUp(email)
        Backend.saveProfile(email, "secret1", "LookingForMinAge", 16)
        Backend.saveProfile(email, "secret1", "LookingForMaxAge", 120)
        val activity = AppStart.launchToTabs()
        val sheet = openFilter(activity, Screen.openSearch(activity))

        val slider = sheet.findViewById<RangeSlider>(R.id.rs_age_range)
        assertEquals(listOf(18f, 99f), slider.values)
        assertEquals(18f to 99f, slider.valueFrom to slider.valueTo)
        assertEquals("18-99", sheet.findViewById<TextView>(R.id.tv_age_value).text.toString())
    }

    private fun filter(activity: FragmentActivity) =
        Screen.tabsHost(activity).childFragmentManager.fragments.firstOrNull { it is FilterFragment } as FilterFragment?

    /** Taps the toolbar's filter item and returns the sheet's view once the saved settings show. */
    private fun openFilter(activity: FragmentActivity, search: SearchFragment): View {
        search.requireView().findViewById<View>(R.id.settings).performClick()
        return AppStart.idleFramesUntil(20_000) {
            filter(activity)?.view?.takeIf { it.findViewById<TextView>(R.id.tv_age_value).text.isNotEmpty() }
        }!!
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
