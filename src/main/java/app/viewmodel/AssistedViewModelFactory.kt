/*
 * ViewModel factory that ignores the requested class and returns whatever the supplied lambda
 * builds on each create call.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AssistedViewModelFactory<VM : ViewModel>(private val viewModelCreator: () -> VM) :
    ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return viewModelCreator() as T
    }
}
