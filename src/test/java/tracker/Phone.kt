package tracker

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.IBinder
import android.provider.Settings
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.finsky.externalreferrer.GetInstallReferrerService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The phone the app is installed on, set up before the app's process starts (the test class is
 * @LazyApplication, so the App is created by the first launch): the device's Android id and the
 * Play Store the app was installed from, whose install referrer service (the stand-in
 * GetInstallReferrerService) hands the referrer of the store link.
 */
object Phone {
    private const val STORE = "com.android.vending"
    private val referrerService = ComponentName(STORE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")

    fun installFromPlayStore(referrer: String, androidId: String = "a1b2c3d4e5f60718") {
        val system: android.content.Context = (RuntimeEnvironment.getActivityThread() as android.app.ActivityThread).systemContext
        Settings.Secure.putString(system.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        val packages = shadowOf(system.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = STORE
            @Suppress("DEPRECATION")
            versionCode = 84_000_000
            applicationInfo = ApplicationInfo().apply { packageName = STORE }
        })
        packages.addServiceIfNotPresent(referrerService)
        packages.addIntentFilterForService(referrerService, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        val now = System.currentTimeMillis() / 1000
        val binder = GetInstallReferrerService(referrer, now - 120, now - 60)
        // ShadowApplication's setter needs the App; the binding map is the instrumentation's.
        ShadowInstrumentation::class.java
            .getDeclaredMethod("setComponentNameAndServiceForBindService", ComponentName::class.java, IBinder::class.java)
            .apply { isAccessible = true }
            .invoke(shadowOf(InstrumentationRegistry.getInstrumentation()), referrerService, binder)
    }
}
