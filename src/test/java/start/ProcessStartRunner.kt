package start

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric's runner as a process start: each test gets its own sandbox (class loader), so the
 * app's static holders start empty as in a new process, and the manifest's content providers are
 * installed between the App's creation and its onCreate, as Android does (FirebaseInitProvider
 * initialises the default FirebaseApp there, before App.createApp reads Remote Config). Robolectric
 * has that step but leaves it off. The JVM-wide default uncaught-exception handler stands for the
 * platform's during the test (it prints the crash; the app's SDKs chain theirs onto it, and AppLovin's
 * ends the JVM when it finds none) and is put back after it, as at a process end: a later test's
 * crash would otherwise be handed to an app that has ended, whose handlers throw over it.
 */
class ProcessStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass("${method.declaringClass.name}#${method.name}")
            .build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            e.printStackTrace()
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    override fun finallyAfterTest(method: FrameworkMethod) {
        super.finallyAfterTest(method)
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
    }
}
