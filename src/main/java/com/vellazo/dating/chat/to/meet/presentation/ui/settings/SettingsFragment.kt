/*
 * Settings screen that builds its view model by hand when attached, then forwards each settings
 * row click to it and renders what it publishes. Click handlers call view model methods, and the
 * view model answers through navigationEvents, which handleActions turns into navigate-up, a
 * language dialog, navigation or an error toast. localeNames fills the language label, and
 * sharedContentItems feeds a shop item list. viewModelFactory must be assigned before viewModel is
 * first read, which onAttach does before any view exists.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.databinding.FragmentSettingsBinding
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageDialog
import app.ui.base.BaseLayoutFragment
import app.di6.AppComponent2
import model.ListItem
import app.navigation3.getAppComponent
import app.profile.diff.StoreItemAdapter
import app.shop.di.ShopUseCaseComponentHolder
import app.shop.di.ShopUseCaseComponent
import app.ui.decoration.TypeDividerDecoration
import app.ui.setDebouncedClickListener
import app.ui.fragmentDpToPx
import app.ui.showErrorToast
import app.ui2.findNavControllerOrNull
import app.usecase3.ObserveLanguageUseCase
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory
import kotlinx.coroutines.flow.onEach

class SettingsFragment : BaseLayoutFragment(R.layout.fragment_settings) {

    private val viewBinding by viewBinding(FragmentSettingsBinding::bind)
    /**
     * Set in onAttach; reading viewModel before that evaluates the factory lambda and throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ExistingViewModelFactory<SettingsViewModel>

    val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // The view model's dependencies are wired by hand before attaching.
        val activity = requireActivity()
        // The cast throws ClassCastException if the activity's component is not an AppComponent2.
        val component = activity.getAppComponent() as AppComponent2
        val observeLanguageUseCase = ObserveLanguageUseCase(component.notificationStore.get())
        val appDeps = component.appDeps
        // The viewModels delegate asks this factory only when the fragment's ViewModelStore holds
        // no SettingsViewModel yet, so a view model built on a later attach may go unused.
        viewModelFactory = ExistingViewModelFactory(
            SettingsViewModel(
                observeLanguageUseCase,
                (ShopUseCaseComponentHolder.component.get() as ShopUseCaseComponent).observeShopProductData,
                appDeps.billingStore,
                appDeps.crashReporter,
                appDeps.messageRouter,
                (ShopUseCaseComponentHolder.component.get() as ShopUseCaseComponent).shopDataRepository,
            )
        )
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            toolbar.setNavigationOnClickListener {
                viewModel.onBackClick()
            }

            llLanguage.setDebouncedClickListener {
                viewModel.onChangeLanguageClick()
            }

            tvHelp.setDebouncedClickListener {
                viewModel.onHelpClick()
            }

            tvAccount.setDebouncedClickListener {
                viewModel.onEditAccountClick()
            }

            tvPrivacy.setDebouncedClickListener {
                viewModel.onPrivacyPolicyClick(requireContext())
            }

            tvOffer.setDebouncedClickListener {
                viewModel.onUserAgreementClick(requireContext())
            }

            tvSafety.setDebouncedClickListener {
                viewModel.onSafetyPolicyClick()
            }

            tvCookiePolicy.setDebouncedClickListener {
                viewModel.onCookiePolicyClick(requireContext())
            }

            tvContentModeration.setDebouncedClickListener {
                viewModel.onContentModerationClick(requireContext())
            }

            // 8 dp converted to pixels, used as the divider offset for the item types in the map
            // below.
            val dividerOffset: Int = fragmentDpToPx(8)
            val adapter = StoreItemAdapter()

            rvSettings.adapter = adapter

            // Only OfferItem and PackageTimerItem rows are keyed in the map; other item types have
            // no entry.
            rvSettings.addItemDecoration(
                TypeDividerDecoration(
                    mapOf(
                        ListItem.OfferItem::class.java to dividerOffset,
                        ListItem.PackageTimerItem::class.java to dividerOffset,
                    ),
                ),
            )

            // The event flow is tied to viewLifecycleOwner rather than to the fragment, so its
            // handling follows the view's lifetime, not the fragment's.
            viewModel.navigationEvents.onEach(::handleActions).observeIn(viewLifecycleOwner)

            // The label is replaced on every emission of localeNames.
            viewModel.localeNames.collectIn(viewLifecycleOwner) {
                tvLanguage.setText(it)
            }

            // Each emitted list replaces the adapter's contents through submitList.
            viewModel.sharedContentItems.collectIn(viewLifecycleOwner) { items ->
                adapter.submitList(items)
            }
        }
    }

    /**
     * Navigate uses the nullable lookup, so it is dropped when no NavController is found, whereas
     * Back and NavigateWithArgs use findNavController, which throws IllegalStateException in that
     * case. Refresh shows SelectLanguageDialog in the child fragment manager, tagged with its
     * class's simple name.
     */
    private fun handleActions(action: SettingsEvent) {
        when (action) {
            is SettingsEvent.Back -> findNavController().navigateUp()
            is SettingsEvent.Refresh -> SelectLanguageDialog().show(
                childFragmentManager,
                SelectLanguageDialog::class.simpleName
            )
            is SettingsEvent.Navigate -> findNavControllerOrNull()?.navigate(
                action.navDirections
            )

            is SettingsEvent.NavigateWithArgs ->
                findNavController().navigate(action.navDirections)

            is SettingsEvent.ShowError -> showErrorToast(action.errorMessage)
        }
    }
}
