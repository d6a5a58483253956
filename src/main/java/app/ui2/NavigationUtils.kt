package app.ui2

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * The fragment's NavController, or null when the fragment sits in no NavHost.
 */
fun Fragment.findNavControllerOrNull(): NavController? =
    try {
        findNavController()
    } catch (e: IllegalStateException) {
        null
    }
