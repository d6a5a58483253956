/*
 * Factory that gives ViewModelProvider an already built BaseViewModel. It returns that same
 * instance for any requested class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class ExistingViewModelFactory<VM : ViewModel>(private val viewModel: BaseViewModel) :
    ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
