/*
 * Creates a view binding on the first property read, caches it, and clears it after the owner's
 * lifecycle is destroyed; subclasses choose which lifecycle owner counts. Clearing is posted to
 * the main looper rather than done inline.
 */
package app.viewbinding

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty
import app.util.observable.ReadOnlyProperty

abstract class ViewBindingProperty<in R, T : ViewBinding>(
    private val viewBinder: (R) -> T
) : ReadOnlyProperty<R, T> {
    private var boundRef: R? = null
    private var binding: T? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    @MainThread
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        val binding = binding
        if (binding != null) return binding

        boundRef = thisRef

        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        // A read after destruction still returns a new binding, but a posted task drops it, so it
        // is not kept.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            mainHandler.post(ClearBindingRunnable())
        } else {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                @MainThread
                override fun onDestroy(owner: LifecycleOwner) {
                    val currentBoundRef = boundRef ?: return
                    boundRef = null
                    getLifecycleOwner(currentBoundRef).lifecycle.removeObserver(this)
                    // Posting the clear lets other destroy callbacks in the same dispatch still
                    // read the binding; a later read then builds a new binding and a new observer.
                    mainHandler.post(ClearBoundRefRunnable(this@ViewBindingProperty))
                }
            })
        }

        return viewBinder(thisRef).also { this.binding = it }
    }

    private inner class ClearBindingRunnable : Runnable {
        override fun run() {
            boundRef = null
            binding = null
        }
    }

    private class ClearBoundRefRunnable(
        private val ref: ViewBindingProperty<*, *>
    ) : Runnable {
        override fun run() {
            ref.binding = null
        }
    }

    protected abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner
}
