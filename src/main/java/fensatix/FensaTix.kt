/*
 * Remembers, only while enabled, objects reported as crashed, and forwards the throwable to a_2
 * and InstrumentData when k.c() returns true. The set holds its objects weakly, so recorded
 * entries vanish once those objects are garbage-collected.
 */
package fensatix

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.a_2
import com.facebook.k
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val crashedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun recordCrash(o: Any, e: Throwable?) {
        // When disabled, nothing is added, but objects recorded earlier still answer true in
        // isRecorded.
        if (!enabled) {
            return
        }

        crashedObjects.add(o)
        if (k.c()) {
            a_2.a(e)
            InstrumentData.a_2.b(e, InstrumentData.Type.FensaTix).b()
        }
    }

    @JvmStatic
    fun isRecorded(o: Any): Boolean {
        return crashedObjects.contains(o)
    }
}
