/*
 * Hosts a step-by-step editor of user data in a ViewPager2 whose pages are changed only by the
 * view model, never by swiping. The view model is built lazily from the navigation arguments
 * through a factory that is injected in onAttach, so injection must happen before anything reads
 * editViewModel. Each child page reports user actions through one of the listener interfaces this
 * class implements. Each callback forwards to previousPage, nextPage or finish, and the resulting
 * events come back on eventFlow to scroll the pager or pop the back stack. The pager in turn
 * reports the selected page to pageIndex.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.userdata.args.EditUserDataFragmentArgs
import app.ui.base.BaseLayoutFragment
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentEditUserDataBinding
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment
import kotlinx.coroutines.flow.onEach
import pager.EditUserDataPagerAdapter
import app.ui.screen.BaseScreen
import by.kirich1409.viewbindingdelegate.viewBinding

class EditUserDataFragment : BaseLayoutFragment(R.layout.fragment_edit_user_data),
    NameFragment.NameFragmentListener,
    AboutMeFragment.Listener,
    LocationFragment.LocationListener,
    GenderFragment.OnGenderListener,
    AgeFragment.AgeFragmentListener,
    RelationshipStatusFragment.RelationshipStatusCallbacks,
    BodyTypeFragment.BodyTypeListener,
    SexualityFragment.SexualityListener,
    LookingGenderFragment.LookingGenderListener,
    LookingAgeFragment.NavigationListener {

    /**
     * Supplies startPageType and isOnboard, which feed both the view model factory and the pager
     * adapter.
     */
    private val navArgs: EditUserDataFragmentArgs by navArgs()

    /**
     * Set during injection in onAttach; reading editViewModel before then throws
     * UninitializedPropertyAccessException from this lateinit property.
     */
    lateinit var pendingEvent: EditDataViewModel.Factory.Creator

    /**
     * The factory lambda runs only on first access and only if no instance is already stored for
     * this fragment, so the arguments are read once per view model instance.
     */
    private val editViewModel by viewModels<EditDataViewModel> {
        pendingEvent.create(navArgs.startPageType, navArgs.isOnboard)
    }

    /**
     * Scoped to this fragment, not to the activity, because viewModels uses the fragment as its
     * default owner.
     */
    private val sharedViewModel by viewModels<BaseScreen>()

    /**
     * Binds to requireView(), so it is usable only between onViewCreated and onDestroyView.
     */
    private val viewBinding by viewBinding { fragment: Fragment ->
        FragmentEditUserDataBinding.bind(fragment.requireView())
    }

    /**
     * Keeps pageIndex in step with the pager, including the programmatic jumps made for
     * ScrollToPosition.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            editViewModel.pageIndex.value = position
        }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so pendingEvent is set before any later lifecycle step
        // reads editViewModel.
        sharedViewModel.viewModel.injectEditUserDataFragment(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the binding still resolves, and pairs with the
        // registration in onViewCreated.
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        editViewModel.analytics.o("EditUserData_screen_hide")
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            // Blocks swiping so the page can change only through ScrollToPosition events.
            viewPager.isUserInputEnabled = false

            viewPager.apply {
                registerOnPageChangeCallback(pageChangeCallback)
                // The adapter takes the fragment as its host, so page fragments live in this
                // fragment's child manager.
                adapter = EditUserDataPagerAdapter(this@EditUserDataFragment, navArgs.isOnboard)
            }

            // Collection is tied to viewLifecycleOwner, so events reach only the current view.
            editViewModel.eventFlow
                .onEach { action ->
                when (action) {
                    is EditUserDataAction.NavigateBack -> findNavController().popBackStack()
                    is EditUserDataAction.ScrollToPosition -> {
                        // With smoothScroll false, a jump from page 0 to page 3 lands directly,
                        // without showing pages 1 and 2.
                        viewBinding.viewPager.setCurrentItem(action.position, false)
                    }
                }
            }.observe(viewLifecycleOwner)

            editViewModel.analytics.o("EditUserData_screen_shown")
        }
    }

    /**
     * Every callback below delegates to the view model and never touches the pager directly; any
     * visible change arrives later as an event on eventFlow.
     */
    override fun onCancel() = editViewModel.previousPage()
    override fun onSettingsOpen() = editViewModel.nextPage()
    override fun onSkipClicked() = editViewModel.nextPage()
    override fun onBackPressed() = editViewModel.finish()
    override fun onNextClicked() = editViewModel.previousPage()
    override fun onFinished() = editViewModel.finish()
    override fun onRetry() = editViewModel.previousPage()
    override fun onSkip() = editViewModel.finish()
    override fun onDismiss() = editViewModel.finish()
    override fun onContinue() = editViewModel.previousPage()
    override fun onBack() = editViewModel.previousPage()
    override fun onNextStep() = editViewModel.nextPage()
    override fun onSaveComplete() = editViewModel.finish()
    override fun onComplete() = editViewModel.nextPage()
    /**
     * This ends the flow through finish instead of popping the back stack here, so leaving always
     * goes through the view model's NavigateBack path.
     */
    override fun navigateBack() = editViewModel.finish()
    override fun onClose() = editViewModel.finish()
    override fun onSkip4() = editViewModel.nextPage()
    override fun onBackClicked() = editViewModel.finish()
    override fun navigateToPremium() = editViewModel.nextPage()
    override fun onContinue2() = editViewModel.nextPage()
    override fun onSkip3() = editViewModel.nextPage()
    override fun onFinish() = editViewModel.finish()
    override fun navigateNext() = editViewModel.nextPage()
    override fun onError() = editViewModel.finish()
    override fun onNext() = editViewModel.previousPage()
}
