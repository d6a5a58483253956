/*
 * Renders a profile screen whose labels, photo slots, visibility flags and button states are
 * pushed from ProfileViewModel flows collected in onViewCreated, while clicks go back to the view
 * model or, for the previous and next buttons, to a parent fragment implementing Callback. The
 * view model is built lazily from the navigation arguments by an injected assisted factory, so
 * injection in onAttach must finish before anything reads profileViewModel. New photos arrive
 * through the gallery launcher or the camera launcher, both feeding onImageSelected, with the
 * camera's target uri held in the view model's lastUri and mirrored into the saved-state bundle. A
 * window scroll listener and layout callbacks keep a read-only progress slider and the top
 * container height in step with the scroll view, and one-shot effects are dispatched to
 * ActionsEffectHandler.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseLayoutFragment
import jp.wasabeef.glide.transformations.BlurTransformation
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel.Photo
import app.feature.chat.ChatViewModel2
import app.model.Callback
import app.profile4.ProfileTextProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.profile.diff.StoreItemAdapter
import app.viewmodel.lambdas.ProfileFragmentArgs
import app.viewmodel.lambdas.ProfileImageLoadListener
import app.selectimage.SelectAddImageDialog
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Besides hosting the screen, the fragment is the window's scroll listener (added in
 * onViewCreated, removed in onDestroyView) and receives the camera-or-gallery choice of
 * SelectAddImageDialog in onResultSelected.
 */
class ProfileFragment : BaseLayoutFragment(R.layout.fragment_profile),
    ViewTreeObserver.OnScrollChangedListener, SelectAddImageDialog.ResultListener {

    /**
     * Assisted factory: its create call takes the runtime values (navigation arguments and
     * resources) that injection alone cannot supply.
     */
    @Inject
    lateinit var viewModelFactory: ProfileViewModel.ProfileViewModelFactory.AssistedFactory

    /**
     * Used only by loadImage, where join combines a photo's userID and photoId into the model
     * Glide loads.
     */
    @Inject
    lateinit var imageManager: ProfileTextProvider

    private val navArgs by navArgs<ProfileFragmentArgs>()
    /**
     * Created on first access, not at construction, so viewModelFactory must already be injected;
     * the same instance then backs every collector, click handler and launcher callback below.
     */
    val profileViewModel by viewModels<ProfileViewModel> {
        viewModelFactory.create(
            navArgs.publicId,
            navArgs.buttonMode,
            navArgs.requestKey,
            navArgs.resultKeyIsHot,
            resources,
            navArgs.inRootGraph
        )
    }

    // Holds the DI component used to inject this fragment
    private val componentViewModel by viewModels<ChatViewModel2>()

    /**
     * Bound to the view inflated from fragment_profile, so it may only be used while the fragment
     * has a view; onScrollChanged checks view first for this reason.
     */
    val viewBinding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    // Launcher for picking multiple images from the gallery
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            profileViewModel.onImageSelected(uris)
        }

    // Launcher for taking a picture and saving it to a Uri
    val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            // The camera wrote to lastUri; a cancelled shot uploads nothing.
            val uri = profileViewModel.lastUri
            if (success && uri != null) profileViewModel.onImageSelected(listOf(uri))
            // Cleared whether or not the shot succeeded, so a stale uri is neither reused by the
            // next shot nor written out by onSaveInstanceState.
            profileViewModel.lastUri = null
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach; if component is null nothing is injected and the
        // first read of viewModelFactory or imageManager throws.
        componentViewModel.component?.injectProfile(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so it is set once per fragment instance and survives view
        // recreation; the result bundle is ignored and any result under REQUEST_KEY behaves like a
        // back press.
        setFragmentResultListener(
            REQUEST_KEY,
        ) { _, _ ->
            profileViewModel.onBackClick()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model outlives rotation but not process death, so the pending camera uri is
        // also stored in the bundle and read back in onViewCreated under the same key.
        val uri = profileViewModel.lastUri
        if (uri != null) {
            outState.putParcelable("CAMERA_IMAGE_URI_PROFILE", uri)
        }
    }

    override fun onDestroyView() {
        with(viewBinding) {
            // The decor view outlives this fragment's view, so the listener added in onViewCreated
            // must be removed here or it keeps calling back into a fragment without a view.
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(this@ProfileFragment)
        }
        super.onDestroyView()
    }

    override fun onResultSelected(action: SelectAddImageResultAction) {
        val model = profileViewModel
        when (action) {
            // Camera setup runs through launchSafely, and any failure is routed to onError.
            SelectAddImageResultAction.CAMERA -> model.launchSafely(
                model,
                null,
                { onAddImageResult(model) },
                { model.onError(it) })

            // trySend does not suspend, so if the channel cannot accept the action it is dropped
            // rather than blocking the UI thread. The effect is handled by ActionsEffectHandler.
            SelectAddImageResultAction.GALLERY -> model.events.trySend(ProfileEffect.SelectImageFromGallery())
        }
    }

    /**
     * The whole body runs inside with(viewBinding), so bare names such as toolbar or scroll are
     * binding views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener { profileViewModel.onBackClick() }
        ibBack.setDebouncedClickListener { profileViewModel.onBackClick() }
        ibFullscreen.setDebouncedClickListener { profileViewModel.openPhotoAlbum(0) }
        // Enabled state is fixed from the arguments once; visibility is driven separately by
        // isFreeButtonsVisible.
        sbPrevious.isEnabled = navArgs.isPreviousButtonEnabled
        // Previous maps to onFailure and next to onSuccess on the parent; when the parent does not
        // implement Callback the click does nothing.
        sbPrevious.setDebouncedClickListener { (parentFragment as? Callback)?.onFailure() }
        sbLike.setDebouncedClickListener { profileViewModel.onLikeClicked() }
        sbChat.setDebouncedClickListener { profileViewModel.openChat() }
        sbNext.isEnabled = navArgs.isNextButtonEnabled
        sbNext.setDebouncedClickListener { (parentFragment as? Callback)?.onSuccess() }

        // First button sets hot to true, third sets it to false, and the middle one opens the
        // chat.
        actionRow.thirdButton.setDebouncedClickListener { profileViewModel.setHot(false) }
        actionRow.secondButton.setDebouncedClickListener { profileViewModel.openChat() }
        actionRow.firstButton.setDebouncedClickListener { profileViewModel.setHot(true) }

        sbPreviewAddPhoto.setDebouncedClickListener { profileViewModel.onAddPhotoClicked() }
        sbPreviewEdit.setDebouncedClickListener { profileViewModel.onEditClicked() }
        bComplain.setDebouncedClickListener { profileViewModel.onComplainClicked() }
        sbDefaultLike.setDebouncedClickListener { profileViewModel.onLikeClicked() }
        sbDefaultChat.setDebouncedClickListener { profileViewModel.openChat() }

        // Each thumbnail opens the album at its slot index; ivThird and ivThirdSingle both open
        // index 2, while the avatar starts adding a photo instead.
        ivFirst.setDebouncedClickListener { profileViewModel.openPhotoAlbum(0) }
        ivSecond.setDebouncedClickListener { profileViewModel.openPhotoAlbum(1) }
        ivThird.setDebouncedClickListener { profileViewModel.openPhotoAlbum(2) }
        ivThirdSingle.setDebouncedClickListener { profileViewModel.openPhotoAlbum(2) }
        ivFourth.setDebouncedClickListener { profileViewModel.openPhotoAlbum(3) }
        ivAvatar.setDebouncedClickListener { profileViewModel.onAddPhotoClicked() }

        photoFrame.clipToOutline = true
        // The slider only displays scroll position; updateScrollProgress writes its progress.
        slider.isEnabled = false

        activity?.window?.decorView?.viewTreeObserver?.addOnScrollChangedListener(this@ProfileFragment)
        // Heights are zero before the first layout, so the container height is computed on
        // pre-draw and again, with the scroll progress, once layout is done.
        scroll.doOnPreDraw { updateTopContainerHeight() }
        scroll.doOnLayout {
            updateScrollProgress()
            updateTopContainerHeight()
        }

        with(balance) {
            onAddCoinClickListener = OpenShopAction(profileViewModel)
            onSpecialOfferClickListener = OpenSpecialOfferAction(profileViewModel)
        }

        uploadBlock.onAddPhotoClicked = {
            profileViewModel.onAddPhotoClicked()
        }

        uploadBlock.onOpenClicked = {
            profileViewModel.purchaseProfile()
        }

        profileViewModel.moneyInfoMapped.collectIn(viewLifecycleOwner) {
            balance.balance = it
        }

        profileViewModel.isSpecialOfferVisible.collectIn(viewLifecycleOwner) {
            balance.setSpecialOfferVisible(it)
        }

        val infoAdapter = StoreItemAdapter()
        list.adapter = infoAdapter

        // Slot views are fed by differently named flows (ivFirst from secondPhotoMap, ivSecond
        // from secondPhoto), so changes to a slot must follow these pairings rather than the
        // names.
        profileViewModel.secondPhotoMap.collectIn(viewLifecycleOwner) {
            loadImage(ivFirst, it)
        }

        profileViewModel.secondPhoto.collectIn(viewLifecycleOwner) {
            loadImage(ivSecond, it)
        }

        profileViewModel.name.collectIn(viewLifecycleOwner) {
            tvName.text = it
        }

        profileViewModel.secondPhotoMapped.collectIn(viewLifecycleOwner) {
            ivSecond.isVisible = it
        }

        profileViewModel.photosCount.collectIn(viewLifecycleOwner) {
            tvPhotosCount.text = it.toString()
        }

        profileViewModel.thirdSinglePhoto.collectIn(viewLifecycleOwner) {
            loadImage(ivThirdSingle, it)
        }

        profileViewModel.isThirdSingleVisible.collectIn(viewLifecycleOwner) {
            ivThirdSingle.isVisible = it
        }

        profileViewModel.thirdPhoto.collectIn(viewLifecycleOwner) {
            loadImage(ivThird, it)
        }

        profileViewModel.fourthPhoto.collectIn(viewLifecycleOwner) {
            loadImage(ivFourth, it)
        }

        profileViewModel.isFooterPhotoVisible.collectIn(viewLifecycleOwner) {
            ivThird.isVisible = it
            ivFourth.isVisible = it
        }

        profileViewModel.age.collectIn(viewLifecycleOwner) {
            tvAge.text = it
        }

        // Each visibility change of a button row, the preview buttons or the upload block re-runs
        // updateTopContainerHeight after toggling.
        profileViewModel.isHotButtonsVisible.collectIn(viewLifecycleOwner) {
            actionRow.root.isVisible = it
            updateTopContainerHeight()
        }

        profileViewModel.about.collectIn(viewLifecycleOwner) {
            tvAbout.text = it
        }

        profileViewModel.isAboutVisible.collectIn(viewLifecycleOwner) {
            tvAbout.isVisible = it
        }

        profileViewModel.isDefaultButtonsVisible.collectIn(viewLifecycleOwner) {
            sbDefaultLike.isVisible = it
            sbDefaultChat.isVisible = it
            updateTopContainerHeight()
        }

        // isLiked drives both like buttons, each through its own collector.
        profileViewModel.isLiked.collectIn(viewLifecycleOwner) {
            sbLike.isSelected = it
        }

        profileViewModel.isLiked.collectIn(viewLifecycleOwner) {
            sbDefaultLike.isSelected = it
        }

        profileViewModel.isChatAvailable.collectIn(viewLifecycleOwner) {
            sbChat.isEnabled = it
        }

        profileViewModel.isPreview.collectIn(viewLifecycleOwner) {
            sbPreviewAddPhoto.isVisible = it
            sbPreviewEdit.isVisible = it
            updateTopContainerHeight()
        }

        // isFreeButtonsVisible drives previous and next here and like and chat in the next
        // collector.
        profileViewModel.isFreeButtonsVisible.collectIn(viewLifecycleOwner) {
            sbPrevious.isVisible = it
            sbNext.isVisible = it
            updateTopContainerHeight()
        }

        profileViewModel.isFreeButtonsVisible.collectIn(viewLifecycleOwner) {
            sbLike.isVisible = it
            sbChat.isVisible = it
            updateTopContainerHeight()
        }

        profileViewModel.isFullscreenVisible.collectIn(viewLifecycleOwner) {
            ibFullscreen.isVisible = it
        }

        profileViewModel.isOnline.collectIn(viewLifecycleOwner) {
            ivOnline.isVisible = it
        }

        profileViewModel.isLoading.collectIn(viewLifecycleOwner) {
            pbLoading.isVisible = it
        }

        profileViewModel.isComplainEnabled.collectIn(viewLifecycleOwner) {
            bComplain.isEnabled = it
        }

        profileViewModel.shareMapped.collectIn(viewLifecycleOwner) {
            toolbar.title = it
        }

        // One ActionsEffectHandler is created per view and its invoke runs for each emitted
        // effect.
        profileViewModel.effects.onEach(ActionsEffectHandler(this@ProfileFragment)::invoke).observeIn(viewLifecycleOwner)

        profileViewModel.userAvatar.collectIn(viewLifecycleOwner) { url ->
            Glide.with(requireContext())
                .load(url)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .circleCrop()
                .into(ivAvatar)
        }

        profileViewModel.isSecondPhotoBlockVisible.collectIn(viewLifecycleOwner) {
            ivAvatar.isVisible = it
        }

        // The same flag shows the avatar and the upload block together.
        profileViewModel.isSecondPhotoBlockVisible.collectIn(viewLifecycleOwner) {
            uploadBlock.isVisible = it
            updateTopContainerHeight()
        }

        profileViewModel.isComplainVisible.collectIn(viewLifecycleOwner) {
            bComplain.isVisible = it
            // Showing or hiding the complaint button changes the content height, so the slider
            // position is recalculated.
            updateScrollProgress()
        }

        profileViewModel.isInfoVisible.collectIn(viewLifecycleOwner) {
            list.isVisible = it
        }

        profileViewModel.unblockPrice.collectIn(viewLifecycleOwner) {
            uploadBlock.price = it
        }

        profileViewModel.sharedContentItems.collectIn(viewLifecycleOwner) {
            infoAdapter.submitItems(it)
        }

        val model = profileViewModel
        com.google.android.gms.internal.play_billing.a_2.o(
            model.analytics,
            model.modeValue(
                "search_UserProfile_screen_shown",
                "brivofen_UserProfile_screen_shown",
                "userprofile_screen_shown"
            ),
            null,
            null,
            6
        )
        // Runs on every onViewCreated, so data is reloaded whenever the view is recreated;
        // failures go to onError.
        model.launchSafely(model, null, { model.loadData() }, { model.onError(it) })

        // Restores the uri the camera writes its picture to
        if (savedInstanceState != null) {
            // API 33 added the typed getParcelable; older releases need the deprecated untyped
            // call.
            model.lastUri = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable("CAMERA_IMAGE_URI_PROFILE", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("CAMERA_IMAGE_URI_PROFILE")
            }
        }
    }

    /**
     * A null or empty photoId clears any pending Glide request and the drawable so a previously
     * shown photo is not left in the slot.
     */
    fun loadImage(view: ImageView, photo: Photo) {
        photo.photoId
            ?.takeIf(String::isNotEmpty)
            ?.let {
                // CENTER is set before each load; ProfileImageLoadListener receives the same view.
                view.scaleType = ImageView.ScaleType.CENTER
                Glide.with(this)
                    .load(imageManager.join(photo.userID, it))
                    .placeholder(R.drawable.animated_image_placeholder)
                    .run {
                        // Blocked photos are blurred with radius 15 and sampling 4; others load
                        // unchanged.
                        if (photo.isBlocked) transform(BlurTransformation(15, 4)) else this
                    }
                    .listener(ProfileImageLoadListener(view))
                    .into(view)
            } ?: run {
            Glide.with(this)
                .clear(view)
            view.setImageDrawable(null)
        }
    }

    override fun onScrollChanged() {
        // The window listener can fire while this fragment has no view, when viewBinding must not
        // be used.
        view ?: return
        updateScrollProgress()
    }

    fun updateTopContainerHeight() = with(viewBinding) {
        flTopContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            // The larger of the two toolbar heights is reserved; for example a 1800 px scroll with
            // toolbars of 150 and 200 px gives a 1600 px container.
            val maxProgress = maxOf(subToolbar.height, toolbar.height)
            height = scroll.height - maxProgress
        }
    }

    fun updateScrollProgress() = with(viewBinding) {
        // Clamped at zero so content shorter than the viewport gives a progress of 0 instead of a
        // negative or divide-by-zero result.
        val maxScroll = maxOf(0, content.height - scroll.height)
        slider.progress = scroll
            .takeIf { maxScroll > 0 }
            ?.let {
                // Percentage of the scrollable range, truncated: with content 3000, scroll 1800
                // and scrollY 300, maxScroll is 1200 and progress is 25.
                val progress = it.scrollY * 100f / maxScroll
                progress.toInt()
            } ?: 0
    }

    companion object {

        /**
         * Key for the fragment result that onCreate treats as a back press.
         */
        private const val REQUEST_KEY = "REQUEST_KEY_COMPLAINT"
    }
}
