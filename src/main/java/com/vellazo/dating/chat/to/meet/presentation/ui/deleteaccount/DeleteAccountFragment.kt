/*
 * Shows the delete-account screen, which offers a coin reward for staying and lets the user
 * confirm deletion. onAttach builds the view model by hand and stores it in a factory before the
 * viewModels delegate is first read. onViewCreated forwards both button taps to the view model and
 * collects three flows. The reward amount renders a styled description and the coin badge, events
 * pop the back stack or show an error toast, and the enabled flag toggles both buttons. A nested
 * factory builds the view binding by looking up each view by id.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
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
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import ui.binding.screen.CaptionBinding
import com.vellazo.dating.chat.to.meet.databinding.FragmentDeleteAccountBinding
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountRewardUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.IncreaseBonusUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase
import app.di6.AppComponent2
import app.navigation3.getAppComponent
import kotlinx.coroutines.flow.onEach
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.usecase3.CheckUserUseCase
import app.ui2.SpanUtils
import app.ui2.resolveAttrValue
import app.ui2.findNavControllerOrNull
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory

class DeleteAccountFragment : BaseLayoutFragment(R.layout.fragment_delete_account) {

    override fun onAttach(context: Context) {
        // dependencies are wired by hand from the app component
        val appviewmodel2 = context.getAppComponent() as AppComponent2
        // Each provider's get() is called once per attach, and the resulting objects are passed
        // straight into the use cases and the view model constructor.
        val instance =  DeleteAccountViewModel(DeleteAccountUseCase(appviewmodel2.appDeps.adRepository,appviewmodel2.createDomainUseCase(),appviewmodel2.appDeps.analyticsConfig),
            DeleteAccountRewardUseCase(IncreaseBonusUseCase(appviewmodel2.appDeps.remoteConfig,UpdateBalanceUseCase(appviewmodel2.appDeps.remoteConfig,appviewmodel2.commonProvider.get())),appviewmodel2.appDeps.chatClient,appviewmodel2.commonProvider.get(),CheckUserUseCase(appviewmodel2.matchProvider.get())), appviewmodel2.authProvider.get(),appviewmodel2.appDeps.billingStore,appviewmodel2.appDeps.userSettings,appviewmodel2.appDeps.trackingStore
        )
        // This must be assigned before anything reads viewModel, because presenterHolder is
        // lateinit and reading it unset would throw.
        presenterHolder = ExistingViewModelFactory(instance)
        super.onAttach(context)

    }

    private val viewBinding by viewBinding(DeleteAccountBindingFactory())
    /**
     * The factory lambda runs on the first access in onViewCreated, which comes after onAttach, so
     * presenterHolder is already set.
     */
    private val viewModel: DeleteAccountViewModel by viewModels { presenterHolder }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireView in the binding factory works here because the fragment's view is already
        // assigned when onViewCreated runs.
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.bDeleteAccount.setDebouncedClickListener {
            viewModel.onDeleteAccountClicked()
        }

        binding.bGet.setDebouncedClickListener {
            viewModel.onGetClicked()
        }

        // With collectLatest, a newer amount cancels any unfinished rendering of the previous one.
        viewModel.rewardAmount.collectLatestIn(viewLifecycleOwner) { amount ->
            val s1 = getString(R.string.stay_and_get_coins, amount)
            val s2 = getString(R.string.stay_and_get_coins_bold, amount)
            // highlight the reward part of the description: bold, larger and colored
            val text = SpannableString(s1)
            SpanUtils.boldSpan(text, s1, s2)

            // For s1 = "Stay and get 50 coins" and s2 = "50 coins", start is 13 and end is 21. If
            // a translation's s1 does not contain s2, start is -1 and the size span is skipped.
            val start = s1.indexOf(s2)
            val end = start + s2.length
            if (start != -1) {
                // The size is 20dp because the second argument makes it density-independent.
                text.setSpan(AbsoluteSizeSpan(20, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The color is read from a theme attribute, so it follows whichever theme the context
            // carries.
            val colorAmount = requireContext().resolveAttrValue(R.attr.colorStayAndGetCoinsFormatted)
            SpanUtils.colorSpan(text, s1, s2, colorAmount)
            binding.tvDescription.setText(text)


            // coin badge shows the reward amount
            binding.vBgCoins.caption.text = amount.toString()
        }



        // Success uses findNavController, which throws when no controller is found. NavigateBack
        // uses the null-returning variant, so a missing controller is simply ignored.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is DeleteAccountEvent.Success -> {
                    findNavController().popBackStack()
                }
                is DeleteAccountEvent.NavigateBack -> {
                    findNavControllerOrNull()?.popBackStack()
                }
                is DeleteAccountEvent.ShowError -> {
                    showErrorToast(event.errorMessage)
                }
            }
        }.collectWithLifecycle(viewLifecycleOwner)

        // Both buttons follow the same flag, so they are always enabled or disabled together.
        viewModel.enabledState.collectLatestIn(viewLifecycleOwner) { isEnabled ->
            binding.bGet.isEnabled = isEnabled
            binding.bDeleteAccount.isEnabled = isEnabled
        }
    }

    /**
     * The factory is a plain function object handed to the viewBinding delegate, which calls it
     * with this fragment.
     */
    private class DeleteAccountBindingFactory : (Fragment) -> FragmentDeleteAccountBinding {

        // every view of the layout must be present, otherwise the id of the missing one is reported
        override fun invoke(fragment: Fragment): FragmentDeleteAccountBinding {
            val view = fragment.requireView()
            // id always holds the view currently being looked up, so the exception below names the
            // first one missing. The guidelines, icon and title are checked for presence but are
            // not kept in the binding.
            var id = R.id.b_delete_account
            val bDeleteAccount = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (bDeleteAccount != null) {
                id = R.id.b_get
                val bGet = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (bGet != null) {
                    id = R.id.g_end
                    if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                        id = R.id.g_start
                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                            id = R.id.iv_icons
                            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                                id = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                                if (toolbar != null) {
                                    id = R.id.tv_description
                                    val tvDescription = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvDescription != null) {
                                        id = R.id.tv_title
                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                            id = R.id.v_bg_coins
                                            val vBgCoins = ViewBindings.findChildViewById<View>(view, id)
                                            if (vBgCoins != null) {
                                                // v_bg_coins is found as a View and then cast, so a
                                                // view of another type fails with ClassCastException
                                                // rather than the NullPointerException below.
                                                val caption = CaptionBinding(vBgCoins as TextView)
                                                // the root of the layout is a ConstraintLayout
                                                view as ConstraintLayout
                                                return FragmentDeleteAccountBinding(view, bDeleteAccount, bGet, toolbar, tvDescription, caption)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null. getResourceName gives the full
            // package:type/entry name of that id.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
    /**
     * Set in onAttach and wrapped around the view model instance built there.
     */
    private lateinit var presenterHolder: ExistingViewModelFactory<DeleteAccountViewModel>
}
