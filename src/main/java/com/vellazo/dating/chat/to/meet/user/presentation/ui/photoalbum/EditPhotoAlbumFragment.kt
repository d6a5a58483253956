/*
 * Shows a profile's photo album as a swipeable pager with a toolbar and a count title, and turns
 * view-model events into navigation, scrolling, toasts and the system image picker. The view model
 * is built lazily from the navigation arguments, and its factory arrives by injection in onAttach.
 * In onViewCreated the pager and listeners are wired, then the event, photo-list and count-text
 * flows are collected for the view's lifetime before refresh is called. Swipes flow back through
 * the page callback into currentIndex.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import app.user.photo.PhotoAlbumAdapter
import app.ui.base.BaseLayoutFragment
import app.viewbinding2.PagerToolbarBinding
import callbacks.CallbackDispatcher
import app.clicks.ClickRouterTwo
import app.profile4.ProfileTextProvider
import photoalbum.nav.EditPhotoAlbumFragmentArgs
import app.ui.screen.BaseScreen
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class EditPhotoAlbumFragment :
    BaseLayoutFragment(
        R.layout.fragment_edit_photo_album
    ) {
        /**
         * Looks up the toolbar, count text and pager in that order. id always holds the view being
         * looked up, so a failure names the first missing one.
         */
        class ViewBindingFactory :
            (Fragment) ->
            PagerToolbarBinding {
            override fun invoke(fragment: Fragment): PagerToolbarBinding {
                val view = fragment.requireView()
                var id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                if (toolbar != null) {
                    id = R.id.tv_image_count
                    val titleText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (titleText != null) {
                        id = R.id.vp_album
                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                        if (viewPager != null) {
                            // The layout root is expected to be a ConstraintLayout
                            view as ConstraintLayout
                            return PagerToolbarBinding(
                                view,
                                toolbar,
                                titleText,
                                viewPager
                            )
                        }
                    }
                }
                // Example: if the toolbar is found but tv_image_count is not, id is still
                // tv_image_count and that name appears in the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }
        }

        val args: EditPhotoAlbumFragmentArgs by navArgs()
        /**
         * Created on first access with publicId and startPhotoId from the arguments, so it can
         * only be touched once the fragment has its arguments and the injected factory.
         */
        val viewModel: EditPhotoAlbumViewModel by viewModels {
            viewModelFactory.create(args.publicId, args.startPhotoId)
        }

        @Inject
        lateinit var imageManager: ProfileTextProvider

        @Inject
        lateinit var viewModelFactory: EditPhotoAlbumViewModel.Factory.Creator

        private val sharedViewModel: BaseScreen by viewModels()
        private val viewBinding: PagerToolbarBinding by viewBinding(
            ViewBindingFactory()
        )

        /**
         * Every page the user lands on is written to currentIndex, so the view model always knows
         * which photo is showing.
         */
        private val pageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.currentIndex.value = position
                }
            }

        /**
         * Registered as a field initializer because result launchers must be registered before the
         * fragment is started.
         */
        private val pickImageLauncher =
            registerForActivityResult(
                ActivityResultContracts.GetMultipleContents(),
                ImageSelectedCallback(this)
            )

        /**
         * Injection happens before super.onAttach, so imageManager and viewModelFactory are set
         * before any later callback reads them.
         */
        override fun onAttach(context: Context) {
            sharedViewModel.viewModel.injectEditPhotoAlbumFragment(this)
            super.onAttach(context)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Registered in onCreate rather than onViewCreated, so results for this request key
            // are still delivered when only the view is recreated.
            setFragmentResultListener(
                "PHOTO_ALBUM_MENU_FRAGMENT_REQUEST_KEY",
                MenuResultCallback(this)
            )
        }

        /**
         * The callback object lives as long as the fragment, but a new pager comes with each view.
         * It is removed before super.onDestroyView while the binding can still be read.
         */
        override fun onDestroyView() {
            viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            super.onDestroyView()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val binding: PagerToolbarBinding = viewBinding
            super.onViewCreated(view, savedInstanceState)
            binding.toolbar.setNavigationOnClickListener(ClickRouterTwo(this, 5))
            binding.toolbar.setOnMenuItemClickListener(CallbackDispatcher(this, 14))

            val photoAdapter = PhotoAlbumAdapter(imageManager)
            binding.viewPager.adapter = photoAdapter
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

            viewModel.eventFlow.onEach { event ->
                when (event) {
                    is PhotoAlbumEvent.NavigateBack ->
                        findNavController().popBackStack()

                    is PhotoAlbumEvent.ScrollToPosition ->
                        binding.viewPager.setCurrentItem(event.position, false)

                    is PhotoAlbumEvent.ShowPhotoPicker ->
                        pickImageLauncher.launch("image/*")

                    is PhotoAlbumEvent.ShowMessage ->
                        showErrorToast(event.errorMessage)

                    is PhotoAlbumEvent.ShowScreen ->
                        findNavController().navigate(event.navDirections)
                }
            }.collectInLifecycle(viewLifecycleOwner)

            // After the adapter gets the new list, a pending selectedPhoto is looked up in
            // state.photos. Example: if it sits at index 2, ScrollToPosition(2) is sent, and the
            // event collector moves the pager there without animation. The selection is cleared
            // even when the index is -1 or the state is null, so it is tried only once.
            viewModel.photoItems.collectLatestIn(viewLifecycleOwner) { photos ->
                photoAdapter.setItems(photos)
                val selectedPhoto = viewModel.selectedPhoto
                if (selectedPhoto != null) {
                    viewModel.state.value?.photos?.indexOf(selectedPhoto)?.let { index ->
                        if (index != -1) viewModel.events.trySend(PhotoAlbumEvent.ScrollToPosition(index))
                    }
                    viewModel.selectedPhoto = null
                }
            }

            viewModel.photoCountText.collectLatestIn(viewLifecycleOwner) { count ->
                binding.titleText.text = count
            }

            // Runs every time the view is created, after all collectors above are attached.
            viewModel.refresh()
        }
    }
