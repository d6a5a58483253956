package app.di3

import androidx.compose.foundation.o
import app.account.SuspendSupplier
import app.attr.AppComponent
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * The constructor registers the module and builds all eager singletons before the container is
 * usable.
 */
internal class AppKoinContainer(dependencies: AppComponent) : KoinAppHolder, bw.a_2 {

    override val koinApplication: aw.b_2

    init {
        val application = aw.b_2()
        val module = fw.a_2(0)
        o(dependencies, 13).invoke(module)
        application.b(module)
        val koin = application.a
        val logger = koin.a
        logger.a("Create eager instances ...")
        // Build all eager singletons right away and log how long it took
        val start = TimeSource.Monotonic.markNow()
        val instanceRegistry = koin.d
        val eagerInstances = instanceRegistry.c
        // The values are copied before the map is cleared, so each eager instance is built once
        // from a stable list.
        val instances = arrayListOf(*eagerInstances.values.toTypedArray())
        eagerInstances.clear()
        val registryKoin = instanceRegistry.a
        val context = dw.d_2(registryKoin.a, registryKoin.c.d, dw.c_2::class, null)
        for (instance in instances) {
            instance.b(context)
        }
        val elapsed = start.elapsedNow()
        // Microseconds divided by 1000 keep the fraction, so 1500 µs logs as 1.5 ms.
        logger.a("Created eager instances in ${elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0} ms")
        // This is assigned only after every eager instance has been created.
        koinApplication = application
    }

    override val repository: SuspendSupplier
        get() {
            val component: Any = this
            // Resolves from this object's own scope when it implements bw.b_2, otherwise from
            // getKoin().c.d.
            val scope = if (component is bw.b_2) component.scope else getKoin().c.d
            return com.google.android.gms.internal.play_billing.a_2.f(
                null,
                SuspendSupplier::class.java,
                "clazz",
                kotlin.jvm.internal.p.a,
                scope,
            ) as SuspendSupplier
        }

    override fun T0(): aw.a_2 = getKoin()
}
