/*
 * Shows a user's photos as a swipeable ViewPager2 album with a chat button and a complain menu
 * item, all driven by PhotoAlbumViewModel. Navigation arguments feed the view model factory. Page
 * swipes write the selected index back into the view model. Each new item list refills the adapter
 * and re-sends a scroll event for the stored index. handleActions turns the view model's events
 * into navigation, scrolling or a toast. Injection in onAttach must come before the lazy view
 * model is first read.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.feature.chat.ChatViewModel2
import app.navigation.PhotoAlbumNavArgs
import app.profile4.ProfileTextProvider
import app.ui.base.BaseLayoutFragment
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.ui2.getColor
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentPhotoAlbumBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import photoalbum.ui.PhotoAlbumAdapter

class PhotoAlbumFragment : BaseLayoutFragment(R.layout.fragment_photo_album) {
    @Inject
    lateinit var viewModelFactory: PhotoAlbumViewModel.Factory.Creator

    @Inject
    lateinit var imageManager: ProfileTextProvider

    private val args: PhotoAlbumNavArgs by navArgs()
    /**
     * Built lazily through the injected factory, so it can only be read after onAttach has filled
     * viewModelFactory; reading it earlier throws because the field is lateinit.
     */
    val viewModel: PhotoAlbumViewModel by viewModels {
        viewModelFactory.create(args.userId, args.photos, args.publicId, args.startPosition, args.eventPrefix)
    }
    private val chatViewModel: ChatViewModel2 by viewModels()
    private val viewBinding: FragmentPhotoAlbumBinding by viewBinding(ViewBindingFactory())

    /**
     * Keeps currentPosition in the view model in step with the visible page, so the position
     * survives item reloads and view recreation.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.currentPosition.value = position
        }
    }

    //region Lifecycle
    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields are set before any later lifecycle
        // step reads them; if component is null, nothing is injected.
        chatViewModel.component?.injectPhotoAlbum(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("REQUEST_KEY") { key, bundle ->

        }
    }

    override fun onDestroyView() {
        // Removes the callback added in onViewCreated so the destroyed view's pager no longer
        // calls into this fragment.
        viewBinding.vpAlbum.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        val pager = vpAlbum
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.complain -> {

                }
            }
            // Every menu click is reported as handled, whichever item it was.
            true
        }
        llChatNow.setDebouncedClickListener {
            viewModel.onChatNowClicked()
        }

        // Looked up once; it may be null, so the visibility observer below assigns through a null
        // check.
        val menuItem = toolbar.menu.findItem(R.id.complain)

        val adapter = PhotoAlbumAdapter(imageManager)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(pageChangeCallback)

        // Collection is bound to viewLifecycleOwner, so each recreated view starts collecting
        // again.
        viewModel.eventFlow
            .onEach(::handleActions)
            .collectIn(viewLifecycleOwner)

        viewModel.items
            .observe(viewLifecycleOwner) {
                adapter.setItems(it)
                // Refilling the adapter can move the pager, so the stored index is re-sent; with
                // currentPosition 3, handleActions calls setCurrentItem(3, false) with no
                // animation.
                viewModel.events.trySend(
                    ChatConfirmAction.ScrollToPosition(viewModel.currentPosition.value)
                )
            }

        viewModel.pageLabel
            .observe(viewLifecycleOwner) { tvImageCount.setText(it) }

        viewModel.isComplainVisible.observe(viewLifecycleOwner) {
            menuItem?.isVisible = it
        }
        viewModel.chatIconRes
            .observe(viewLifecycleOwner) { ivChatIcon.setImageResource(it) }
        viewModel.chatIconColor
            .observe(viewLifecycleOwner) {
                // A null colour clears the tint; otherwise the colour resource is resolved into a
                // single-colour ColorStateList.
                llChatNow.backgroundTintList = it?.let { color ->
                    ColorStateList.valueOf(this@PhotoAlbumFragment.getColor(color))
                }
            }

        viewModel.isNotOwnProfile
            .observe(viewLifecycleOwner) { llChatNow.isVisible = it }

        // Called only after every observer is attached.
        viewModel.loadData()
    }

    private fun handleActions(action: ChatConfirmAction) {
        when (action) {
            is ChatConfirmAction.Back -> findNavController().navigateUp()
            is ChatConfirmAction.ScrollToPosition -> viewBinding.vpAlbum.setCurrentItem(action.position, false)
            is ChatConfirmAction.ShowScreen -> findNavController().navigate(action.navDirections)
            is ChatConfirmAction.ShowMessage -> showErrorToast(action.errorMessage)
        }
    }
}
