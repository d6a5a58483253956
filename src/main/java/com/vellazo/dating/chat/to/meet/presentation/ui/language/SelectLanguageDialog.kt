/*
 * Shows a language picker whose list and events come from SelectLanguageViewModel. onAttach builds
 * the view model and its use case from the app component, then onViewCreated wires the buttons,
 * the adapter and two view-scoped streams. An event either shows an error, closes the dialog, or
 * recreates the host activity and closes. BindingFactory binds the views and fails naming the
 * first required id it cannot find.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.language

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import dagger.internal.Preconditions
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.domain.usecase.SelectLanguageUseCase
import databinding.DialogSelectLanguageBinding
import app.di6.AppComponent2
import profile.ProfileRepository
import app.ui.base.LayoutDialogFragment
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.navigation3.getAppComponent
import kotlinx.coroutines.flow.onEach
import language.picker.LanguageAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory

class SelectLanguageDialog : LayoutDialogFragment(R.layout.dialog_select_language) {

    /**
     * Built from requireView on first access, so reading it while the fragment has no view throws.
     */
    private val viewBinding by viewBinding(BindingFactory())
    /**
     * Assigned in onAttach; resolving viewModel before then hits an uninitialized lateinit and
     * throws.
     */
    lateinit var presenter: ExistingViewModelFactory<SelectLanguageViewModel>

    /**
     * The lambda is used only when the ViewModelStore holds no instance yet; otherwise the stored
     * view model wins over the one just built in onAttach.
     */
    val viewModel: SelectLanguageViewModel by viewModels { presenter }

    override fun onAttach(context: Context) {
        // Each attach builds a fresh use case and view model; the cast fails if the component is
        // not an AppComponent2.
        val component = context.getAppComponent() as AppComponent2
        val localeManager = component.notificationStore.get()
        val useCaseLocaleManager = component.notificationStore.get()
        val profileRepository = component.walletProvider.get() as ProfileRepository
        // Throws NullPointerException here if the component yields no repository, before the use
        // case receives it.
        Preconditions.checkNotNullFromComponent(profileRepository)
        val selectLanguageUseCase = SelectLanguageUseCase(useCaseLocaleManager, profileRepository)
        presenter = ExistingViewModelFactory(SelectLanguageViewModel(localeManager, selectLanguageUseCase))
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            bCancel.setDebouncedClickListener { dismiss() }
            bOk.setDebouncedClickListener(OkClickHandler(this@SelectLanguageDialog))
            val languageAdapter = LanguageAdapter(LanguageAdapter.LanguageDiffCallback())
            rvLanguages.setHasFixedSize(true)
            rvLanguages.adapter = languageAdapter
            with(viewModel) {
                // Both collectors are tied to viewLifecycleOwner, so they stop when the dialog's
                // view is destroyed.
                eventFlow.onEach(::handleActions).observeIn(viewLifecycleOwner)
                items.collectIn(viewLifecycleOwner) { languageAdapter.submitList(it) }
            }
        }
    }

    private fun handleActions(action: LanguageEvent) {
        when (action) {
            is LanguageEvent.ShowErrorMessage -> showErrorToast(action.errorMessage)
            LanguageEvent.Dismiss -> dismiss()
            // Recreates the host activity, then dismisses; with no activity attached only
            // dismiss() runs.
            LanguageEvent.LanguageChanged -> {
                activity?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        it.recreate()
                    } else {
                        Handler(it.mainLooper).post(it::recreate)
                    }
                }
                dismiss()
            }
        }
    }

    // Binds the dialog views, failing with the id of the first missing required view.
    class BindingFactory : (Fragment) -> DialogSelectLanguageBinding {
        /**
         * Each id is stored in missingId before its lookup, so a failure names it; e.g. with
         * b_cancel present and b_ok absent, the exception names b_ok.
         */
        override fun invoke(fragment: Fragment): DialogSelectLanguageBinding {
            val view = fragment.requireView()
            var missingId = R.id.b_cancel
            val bCancel: MaterialButton? = ViewBindings.findChildViewById(view, R.id.b_cancel)
            if (bCancel != null) {
                missingId = R.id.b_ok
                val bOk: MaterialButton? = ViewBindings.findChildViewById(view, R.id.b_ok)
                if (bOk != null) {
                    missingId = R.id.divider1
                    val divider1: View? = ViewBindings.findChildViewById(view, R.id.divider1)
                    if (divider1 != null) {
                        missingId = R.id.divider2
                        val divider2: View? = ViewBindings.findChildViewById(view, R.id.divider2)
                        if (divider2 != null) {
                            missingId = R.id.g_end
                            if (ViewBindings.findChildViewById<Guideline>(view, R.id.g_end) != null) {
                                missingId = R.id.g_start
                                // Guidelines and toolbar are only checked for presence; the
                                // binding does not keep them.
                                if (ViewBindings.findChildViewById<Guideline>(view, R.id.g_start) != null) {
                                    missingId = R.id.rv_languages
                                    val rvLanguages: RecyclerView? = ViewBindings.findChildViewById(view, R.id.rv_languages)
                                    if (rvLanguages != null) {
                                        missingId = R.id.toolbar
                                        if (ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar) != null) {
                                            // Throws ClassCastException if the layout root is not
                                            // a ConstraintLayout.
                                            view as ConstraintLayout
                                            return DialogSelectLanguageBinding(view, bCancel, bOk, divider1, divider2, rvLanguages)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup; getResourceName turns the recorded id into a
            // readable name.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    companion object
}
