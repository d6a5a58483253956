/*
 * Displays a coin count and an email address on one screen and reacts to the view model's one-shot
 * events. Before attaching, the session component injects the view-model factory. Views are bound
 * through a hand-written factory. Title and email texts follow the view model's flows, while taps
 * on the email are forwarded back to it. Every collection is tied to the view lifecycle, so it
 * ends when the view is destroyed, while the fragment itself may live on.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseLayoutFragment
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import databinding.FragmentCoinsConfirmBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.session2.SessionViewModel
import app.ui.setDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory

class CoinsConfirmFragment : BaseLayoutFragment(
    R.layout.fragment_coins_confirm
) {

    /**
     * Set during onAttach and read lazily by the viewModels delegate, so viewModel must not be
     * accessed before injection has run.
     */
    @Inject
    internal lateinit var viewModelProvider: ExistingViewModelFactory<CoinsConfirmViewModel>
    internal val viewModel: CoinsConfirmViewModel by viewModels { viewModelProvider }
    private val sessionViewModel: SessionViewModel by viewModels()
    private val viewBinding by viewBinding(ViewBindingFactory())

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so viewModelProvider is already set when any
        // later lifecycle code first touches viewModel.
        sessionViewModel.component.injectCoinsConfirm(this)
        super.onAttach(context)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {
            // apply only supplies the binding as receiver; super still runs before any listener or
            // collector is set up.
            super.onViewCreated(view, savedInstanceState)

            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }


            tvEmail.setDebouncedClickListener {
                viewModel.onChangeEmail()
            }

            viewModel.eventFlow.onEach {
                when (it) {
                    is CoinsConfirmEvent.Navigate -> {
                        // Popping first lets the target replace this screen instead of stacking
                        // above it, so going back from the target skips this screen.
                        findNavController().popBackStack()
                        findNavController().navigate(it.navDirections)
                    }

                    is CoinsConfirmEvent.Close -> {
                        // Close simply leaves this screen with no further navigation.
                        findNavController().popBackStack()
                    }
                }
            }.collectIn(viewLifecycleOwner)

            viewModel.coins.collectLatestIn(viewLifecycleOwner) {
                // The coin value is passed as the format argument of get_free_coins_upper, so a
                // value of 50 is inserted into that string.
                tvTitle.text = getString(R.string.get_free_coins_upper, it)
            }

            viewModel.emailFlow.collectLatestIn(viewLifecycleOwner) {
                // The same email string fills both text views.
                tvEmailInfo.text = it
                tvEmail.text = it
            }
        }

    }


    // Binds the views of fragment_coins_confirm, failing on the first required view that is missing.
    class ViewBindingFactory : (Fragment) -> FragmentCoinsConfirmBinding {
        /**
         * Checks the required views in a fixed order, and id always holds the view currently being
         * checked. When a lookup fails, the exception names that view. For example, if tv_email is
         * absent, id is still tv_email when control reaches the throw. The guidelines, icon and
         * description are only checked for presence and are not passed to the binding.
         */
        override fun invoke(fragment: Fragment): FragmentCoinsConfirmBinding {
            val view = fragment.requireView()
            var id = R.id.g_end
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.g_end) != null) {
                id = R.id.g_start
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.g_start) != null) {
                    id = R.id.iv_icon
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon) != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            id = R.id.tv_description
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_description) != null) {
                                id = R.id.tv_email
                                val tvEmail = ViewBindings.findChildViewById<TextView>(view, R.id.tv_email)
                                if (tvEmail != null) {
                                    id = R.id.tv_email_info
                                    val tvEmailInfo = ViewBindings.findChildViewById<TextView>(view, R.id.tv_email_info)
                                    if (tvEmailInfo != null) {
                                        id = R.id.tv_title
                                        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                                        if (tvTitle != null) {
                                            // The root view must be a ConstraintLayout. Any other
                                            // root type makes this cast throw ClassCastException.
                                            view as ConstraintLayout
                                            return FragmentCoinsConfirmBinding(view, toolbar, tvEmail, tvEmailInfo, tvTitle)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }

}
