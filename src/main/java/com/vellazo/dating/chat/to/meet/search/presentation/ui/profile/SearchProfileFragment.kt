/*
 * Hosts a horizontally paged list of search profiles with an avatar and a coin balance widget
 * above it. Clicks, pager swipes and view lifecycle moments go to SearchProfileViewModel as
 * ProfileSection events. The view model answers through flows that this fragment collects only
 * while its view exists: the avatar, the money info, the page list and one-off effects. Effects
 * either navigate or move the pager, and each page selection is reported back as an IndexedSection
 * event.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import search.adapter.SearchProfilesAdapter
import app.search.profile.SearchProfileFragmentArgs
import app.ui.base.BaseLayoutFragment
import app.model.Callback
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.search.databinding.FragmentSearchProfileBinding
import javax.inject.Inject
import app.ui2.findNavControllerOrNull
import navigation.DatingDestinations
import app.profile4.ProfileTextProvider
import app.ui.setDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.StatefulViewModel
import kotlinx.coroutines.flow.onEach

class SearchProfileFragment :
    BaseLayoutFragment(R.layout.fragment_search_profile),
    Callback {

    @Inject
    lateinit var viewModelFactory: SearchProfileViewModel.Factory.AssistedFactory

    @Inject
    lateinit var analyticsTracker: ProfileTextProvider

    @Inject
    lateinit var searchNavigationManager: DatingDestinations

    val navArgs: SearchProfileFragmentArgs by navArgs()

    /**
     * Created lazily with the start position from the navigation arguments, so the injected
     * factory must already be set when the view model is first accessed.
     */
    private val searchViewModel: SearchProfileViewModel by viewModels {
        viewModelFactory.create(navArgs.position)
    }

    private val sharedViewModel: StatefulViewModel by viewModels()

    private val viewBinding: FragmentSearchProfileBinding by viewBinding { fragment ->
        FragmentSearchProfileBinding.bind(fragment.requireView())
    }
    private val binding
        get() = viewBinding

    internal val viewmodel: SearchProfileViewModel get() = searchViewModel

    /**
     * Callback results are not handled here: success and failure become view model events.
     */
    override fun onSuccess() {
        viewmodel.onEvent(ProfileSection.SettingsSection)
    }

    override fun onFailure() {
        viewmodel.onEvent(ProfileSection.GallerySection)
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment is attached.
        sharedViewModel.state.injectSearchProfile(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("REQUEST_KEY_COMPLAINT") { _, _ ->
        }
    }

    override fun onDestroyView() {
        with(binding) {
            // The callback and adapter are detached while the pager still exists, so a destroyed
            // view no longer sends page events or holds the adapter.
            vpProfiles.unregisterOnPageChangeCallback(pageChangeCallback)
            vpProfiles.adapter = null
        }

        // Sent before super.onDestroyView, while the binding is still valid.
        viewmodel.onEvent(ProfileSection.ActivitySection)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        ivAvatar.setDebouncedClickListener { viewmodel.onEvent(ProfileSection.AboutSection) }
        mvMoney.onAddCoinClickListener = { viewmodel.onEvent(ProfileSection.PhotosSection) }
        mvMoney.onSpecialOfferClickListener = { viewmodel.onEvent(ProfileSection.PreviewSection) }

        val adapter = SearchProfilesAdapter(this@SearchProfileFragment, searchNavigationManager)
        vpProfiles.adapter = adapter
        vpProfiles.registerOnPageChangeCallback(pageChangeCallback)

        viewmodel.effects.onEach(::handleActions).collectIn(viewLifecycleOwner)

        // This flow's values are passed to Glide as the avatar source, shown with a placeholder
        // and center cropping.
        viewmodel.moneyInfoItems.collectWithLifecycle(viewLifecycleOwner) { avatar ->
            Glide.with(requireContext()).load(avatar).placeholder(R.drawable.ic_avatar_placeholder).centerCrop().into(ivAvatar)
        }

        viewmodel.moneyInfoItemsFlow.collectWithLifecycle(viewLifecycleOwner) { items ->
            mvMoney.balance = items.coins
            mvMoney.setBadgeVisible(items.isBadgeVisible)
            mvMoney.setSpecialOfferVisible(items.isSpecialOfferVisible)
        }

        // Each emission replaces the whole adapter list rather than merging it, and a full refresh
        // follows.
        viewmodel.pages.collectWithLifecycle(viewLifecycleOwner) { items ->
            adapter.profiles.clear()
            adapter.profiles.addAll(items)
            adapter.notifyDataSetChanged()
            // Sent only after the adapter holds the new items.
            viewmodel.onEvent(ProfileSection.InterestsSection)
        }

        // Sent last, after every collector and listener above has been registered.
        viewmodel.onEvent(ProfileSection.StatsSection)
    }

    private fun handleActions(action: SearchProfileEffect) {
        when (action) {
            is SearchProfileEffect.Dismiss -> findNavController().popBackStack()
            is SearchProfileEffect.NavigateToSpecialOffer -> findNavController().navigate(action.navDirections)
            is SearchProfileEffect.NavigateToSearch -> findNavControllerOrNull()?.navigate(action.navDirections)
            is SearchProfileEffect.PageChanged -> binding.vpProfiles.setCurrentItem(action.pageIndex, false)
        }
    }

    /**
     * Created when the fragment is constructed, so the same instance is registered in
     * onViewCreated and unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The position is the adapter index: for example, swiping from the first to the second
            // profile sends IndexedSection(1).
            viewmodel.onEvent(ProfileSection.IndexedSection(position))
        }
    }
}
