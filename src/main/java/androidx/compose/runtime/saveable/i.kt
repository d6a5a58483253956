package androidx.compose.runtime.saveable

import androidx.core.os.bundleOf
import kotlin.collections.j0_2
import kotlin.jvm.functions.Function0

/**
 * Saves the wrapped registry's state into a bundle, or returns null when nothing was saved.
 */
class i(@JvmField val a: SaveableStateRegistryWrapper) : Function0<Any?> {
    override fun invoke(): Any? {
        val controller = a.c
        // Without a controller nothing is saved.
        if (controller != null) {
            j0_2.d()
            val bundle = bundleOf()
            controller.b(bundle)
            // An empty bundle is reported as null, the same result as having no controller.
            if (!bundle.isEmpty) {
                return bundle
            }
        }
        return null
    }
}
