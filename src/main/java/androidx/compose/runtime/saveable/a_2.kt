package androidx.compose.runtime.saveable

import kotlin.jvm.functions.Function0

/**
 * Copies the current saver, registry, key, value and inputs into a [SaveableHolder].
 */
class a_2(
    @JvmField val a: SaveableHolder,
    @JvmField val b: Saver,
    @JvmField val c: SaveableStateRegistry?,
    @JvmField val d: String,
    @JvmField val e: Any?,
    @JvmField val f: Array<Any?>
) : Function0<Any?> {
    override fun invoke(): Any? {
        val holder = a
        var entryIsOutdated = false
        // The registry is compared by identity, the key by equals.
        if (holder.b !== c) {
            holder.b = c
            entryIsOutdated = true
        }
        if (holder.c != d) {
            holder.c = d
            entryIsOutdated = true
        }

        // Saver, value and inputs are replaced on every call, but only a new registry or key marks
        // the entry outdated.
        holder.a = b
        holder.d = e
        holder.e = f

        // A changed registry or key invalidates the existing entry.
        val entry = holder.f
        if (entry != null && entryIsOutdated) {
            entry.a()
            holder.f = null
            holder.e()
        }
        return Unit
    }
}
