/*
 * Observes lifecycle events, and the selector a picks what happens with them. With a = 0 every
 * event is forwarded to ComponentActivity.d along with its owner. With any other value, b is a
 * FragmentNavigator, and only ON_DESTROY marks the matching back stack entry's transition as
 * complete.
 */
package androidx.activity

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

class c_2(@JvmField val b: Any?, @JvmField val a: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (a) {
            0 -> ComponentActivity.d(b as ComponentActivity, source, event)
            else -> {
                // Fragment Navigator Observer logic
                val fragNav: Navigator<*> = b as FragmentNavigator
                val fragOwner = source
                // Events other than ON_DESTROY are ignored in the navigator branch.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // In this branch the lifecycle source must be a Fragment, otherwise the cast
                    // throws.
                    val fragment = fragOwner as Fragment
                    val entriesInBackStack = fragNav.b().f.value as Iterable<NavBackStackEntry>
                    // The last entry whose id matches the fragment's tag is the one completed
                    val entry = entriesInBackStack.lastOrNull { input -> input.f == fragment.tag }
                    if (entry != null) {
                        // The verbose log is written only when FragmentNavigator.n() returns true,
                        // and marking happens either way.
                        if (FragmentNavigator.n()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $fragOwner lifecycle reaching DESTROYED")
                        }
                        fragNav.b().b(entry)
                    }
                }
            }
        }
    }

}
