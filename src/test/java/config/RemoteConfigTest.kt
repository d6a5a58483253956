package config

import app.injection2.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppStart
import start.ProcessStartRunner

/** Remote config has no server here: the app's defaults (res/xml/remote_config_defaults.xml) are its values. */
@RunWith(ProcessStartRunner::class)
class RemoteConfigTest {

    @Test
    fun theDefaultsReachTheConfigTheAppReads() {
        AppStart.launchSignedIn()
        val config = AppComponentHolder.appComponent.chatSettings
        // ad_interval_seconds 30: the least time between two interstitials, in milliseconds.
        assertEquals(30_000L, config.duration)
        // google_play_commission 0.0 and gdpr_flow false.
        assertEquals(0.0, config.progress, 0.0)
        assertFalse(config.isActive)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
