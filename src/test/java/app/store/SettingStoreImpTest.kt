/*
 * Writes a token, a balance and cookies through one store and reads them back through a second
 * store on the same context. It then clears the session and checks that a third store sees an
 * empty token.
 */
package app.store

import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.store.SettingStoreImp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings store keeps what it is given in `setting_store`, so a new instance reads it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingStoreImpTest {
    @Test
    fun valuesOutliveTheInstanceAndUnsetOnesReadTheirDefaults() {
        val context = RuntimeEnvironment.getApplication()
        val first = SettingStoreImp(context, Gson())
        // With nothing written yet, the store reads shouldShowTutorial as its default, true.
        assertTrue(first.shouldShowTutorial)
        first.sessionToken = "t-1"
        first.balance = 70L
        first.cookies = setOf("a=1")

        val second = SettingStoreImp(context, Gson())
        assertEquals("t-1", second.sessionToken)
        // The balance is read back through its flow's current value rather than a plain property.
        assertEquals(70L, second.balanceAsFlow.value)
        assertEquals(setOf("a=1"), second.cookies)
        second.clearSession()
        // A third instance, so the cleared token is checked in storage and not in the second
        // store's memory.
        assertEquals("", SettingStoreImp(context, Gson()).sessionToken)
    }
}
