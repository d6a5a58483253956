package assisted

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The fragment's view model, built once by [producer] (an assisted factory call) on first read. */
inline fun <reified VM : ViewModel> Fragment.assistedViewModels(noinline producer: () -> VM): Lazy<VM> =
    viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = producer() as T
        }
    }
