package callbacks

import androidx.fragment.app.FragmentActivity

/**
 * Told when an activity is attached.
 */
interface ActivityCallback {
    fun onActivityAttached(activity: FragmentActivity)
}
