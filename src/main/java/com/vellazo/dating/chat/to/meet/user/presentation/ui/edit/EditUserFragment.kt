/*
 * Runs a profile-editing screen: it binds layout views to click handlers, copies each view-model
 * flow into its view, and sends gallery and camera results back to the view model. onAttach runs
 * injection first, so the factory is in place before the view model is built lazily from the
 * resources and the shouldShowAddPhotoDialog nav argument. onViewCreated subscribes every view
 * under viewLifecycleOwner, then calls refresh() and restores a saved camera Uri. The camera Uri
 * goes into the saved-state bundle under one fixed key, so it is available again after the
 * fragment is recreated.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentEditUserBinding
import app.clicks.ViewClickHandler
import app.ui.base.BaseLayoutFragment
import app.ui.screen.BaseScreen
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.setDebouncedClickListener
import app.selectimage.SelectAddImageDialog
import kotlinx.coroutines.flow.onEach
import click.EditUserAboutClickHandler
import click.EditUserAgeClickHandler
import click.EditUserFragmentArgs
import click.EditUserGenderClickHandler
import click.EditUserLookingClickHandler
import click.EditUserNavClickHandler
import click.EditUserRelationshipClickHandler
import click.EditUserSettingClickHandler

class EditUserFragment :
    BaseLayoutFragment(R.layout.fragment_edit_user),
    SelectAddImageDialog.ResultListener {

    /**
     * Must be set before editViewModel is first read; because it is lateinit, reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: EditUserViewModel.Factory.Creator

    val navArgs: EditUserFragmentArgs by navArgs()

    /**
     * The factory lambda runs only when this fragment's store holds no EditUserViewModel yet, so
     * on recreation the retained instance is reused and the nav argument is not read again.
     */
    val editViewModel: EditUserViewModel by viewModels<EditUserViewModel> {
        viewModelFactory.create(resources, navArgs.shouldShowAddPhotoDialog)
    }

    /**
     * Obtained with the default factory and scoped to this fragment; its viewModel property does
     * the injection in onAttach.
     */
    private val screenViewModel: BaseScreen by viewModels()

    private val viewBinding: FragmentEditUserBinding by viewBinding(FragmentEditUserBinding::bind)

    /**
     * trySend does not suspend, so it can be called from this plain callback; its result is not
     * checked. The camera choice calls the view model directly instead of going through the
     * channel.
     */
    override fun onResultSelected(action: SelectAddImageResultAction) {
        with(editViewModel) {
            when (action) {
                SelectAddImageResultAction.GALLERY -> actionChannel.trySend(UserEditAction.SelectImageFromGallery())
                SelectAddImageResultAction.CAMERA -> onCameraClicked()
            }
        }
    }

    /**
     * Injection runs before super.onAttach so viewModelFactory is already set when any later step
     * first reads editViewModel.
     */
    override fun onAttach(context: Context) {
        screenViewModel.viewModel.injectEditUserFragment(this)
        super.onAttach(context)
    }

    companion object {
        /**
         * requireContext throws if the fragment is detached. With no error or fallback drawable
         * set, Glide shows the plus placeholder for a null photo as well as during loading.
         */
        fun loadImage(fragment: EditUserFragment, image: ImageView, photo: String?) {
            Glide.with(fragment.requireContext())
                .load(photo)
                .placeholder(R.drawable.ic_plus)
                .centerCrop()
                .into(image)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener(
            ViewClickHandler(this@EditUserFragment, 10),
        )

        // Makes each frame clip its children to its outline, so a loaded image takes the frame's
        // shape instead of drawing past it.
        listOf(
            photos.flImage1, photos.flImage2, photos.flImage3,
            photos.flImage4, photos.flImage5, photos.flImage6,
        ).forEach { it.clipToOutline = true }

        // Each view is paired with a handler built from this fragment and an integer. The same
        // handler type appears with different integers, for example EditUserGenderClickHandler
        // with 0, 1 and 2, so the integer is what tells those uses apart.
        listOf(
            photos.flImage1 to EditUserGenderClickHandler(this@EditUserFragment, 0),
            photos.flImage2 to EditUserAgeClickHandler(this@EditUserFragment, 0),
            photos.flImage3 to EditUserRelationshipClickHandler(this@EditUserFragment, 0),
            photos.flImage4 to EditUserNavClickHandler(this@EditUserFragment, 1),
            photos.flImage5 to EditUserSettingClickHandler(this@EditUserFragment, 1),
            photos.flImage6 to EditUserAboutClickHandler(this@EditUserFragment, 1),
            photos.ibEmptyCamera to CameraClickAction(this@EditUserFragment),
            photos.ibEmptyImage to EditUserGenderClickHandler(this@EditUserFragment, 1),
            bAddPhoto to EditUserAgeClickHandler(this@EditUserFragment, 1),
            llUserName to EditUserSettingClickHandler(this@EditUserFragment, 2),
            llAboutMyself to EditUserAboutClickHandler(this@EditUserFragment, 2),
            buttons.llLocation to EditUserLookingClickHandler(this@EditUserFragment, 1),
            buttons.llGender to EditUserGenderClickHandler(this@EditUserFragment, 2),
            buttons.llAge to EditUserAgeClickHandler(this@EditUserFragment, 2),
            buttons.llStatus to EditUserRelationshipClickHandler(this@EditUserFragment, 1),
            buttons.llBodyType to EditUserNavClickHandler(this@EditUserFragment, 0),
            buttons.llSexuality to EditUserSettingClickHandler(this@EditUserFragment, 0),
            looking.llLookingGender to EditUserAboutClickHandler(this@EditUserFragment, 0),
            looking.llLookingAge to EditUserLookingClickHandler(this@EditUserFragment, 0),
        ).forEach { (v, h) -> v.setDebouncedClickListener(h) }

        // Each emitted action builds a new ActionsEffect on this fragment and invokes it with that
        // action.
        editViewModel.actions.onEach { action ->
            ActionsEffect(this@EditUserFragment)(action)
        }.collectIn(viewLifecycleOwner)

        editViewModel.apply {
            // Indexes are shifted by one: photoUrl0 fills ivImage1, and so on up to photoUrl5
            // filling ivImage6.
            photoUrl0.collectIn(viewLifecycleOwner) { photo ->
                loadImage(this@EditUserFragment, photos.ivImage1, photo)
            }
            photoUrl1.collectIn(viewLifecycleOwner) { photo ->
                loadImage(this@EditUserFragment, photos.ivImage2, photo)
            }
            photoUrl2.collectIn(viewLifecycleOwner) { photo ->
                loadImage(this@EditUserFragment, photos.ivImage3, photo)
            }
            photoUrl3.collectIn(viewLifecycleOwner) { photo ->
                loadImage(this@EditUserFragment, photos.ivImage4, photo)
            }
            photoUrl4.collectIn(viewLifecycleOwner) { photo ->
                loadImage(this@EditUserFragment, photos.ivImage5, photo)
            }
            photoUrl5.collectIn(viewLifecycleOwner) { photo ->
                loadImage(this@EditUserFragment, photos.ivImage6, photo)
            }
            // The shimmer placeholder is visible exactly while loading is true.
            loading.collectIn(viewLifecycleOwner) { isLoading ->
                shimmer.root.isVisible = isLoading
            }
            // The photo frames stay hidden until at least one photo exists. A count of zero shows
            // the empty state instead.
            photoCount.collectIn(viewLifecycleOwner) { count ->
                photos.root.isVisible = true
                listOf(
                    photos.flImage1, photos.flImage2, photos.flImage3,
                    photos.flImage4, photos.flImage5, photos.flImage6,
                ).forEach { it.isVisible = count > 0 }
                // The empty-state buttons show only at exactly zero; a count of 3 shows all six
                // frames and hides both buttons.
                photos.ibEmptyCamera.isVisible = count == 0
                photos.ibEmptyImage.isVisible = count == 0
            }
            location.collectIn(viewLifecycleOwner) { info ->
                buttons.tvLocation.text = info
            }
            gender.collectIn(viewLifecycleOwner) { gender ->
                buttons.tvGender.text = gender
            }
            // A null age sets null text, which the TextView shows as empty.
            userAge.collectIn(viewLifecycleOwner) { age ->
                buttons.tvAge.text = age?.toString()
            }
            bodyType.collectIn(viewLifecycleOwner) { bodyType ->
                buttons.tvBodyType.text = bodyType
            }
            sexuality.collectIn(viewLifecycleOwner) { sexuality ->
                buttons.tvSexuality.text = sexuality
            }
            // The explicit viewBinding is needed because inside editViewModel.apply a bare
            // userName would resolve to the view model's flow, not the TextView.
            userName.collectIn(viewLifecycleOwner) { name ->
                viewBinding.userName.text = name
            }
            bio.collectIn(viewLifecycleOwner) { text ->
                aboutMyself.text = text
            }
            lookingFor.collectIn(viewLifecycleOwner) { text ->
                looking.tvLookingGender.text = text
            }
            lookingAge.collectIn(viewLifecycleOwner) { text ->
                looking.tvLookingAge.text = text
            }
            relationshipStatus.collectIn(viewLifecycleOwner) { text ->
                buttons.tvStatus.text = text
            }
        }

        with(editViewModel) {
            // Called on every view creation, including after a configuration change.
            refresh()
            // The bundle is non-null only when the fragment is recreated. A missing key reads back
            // as null, so cameraUri is then cleared.
            if (savedInstanceState != null) {
                // Android 13 (API 33) added the typed getParcelable and deprecated the untyped
                // one; both branches read the same key.
                cameraUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable(
                        "CAMERA_IMAGE_URI_EDIT_USER",
                        Uri::class.java,
                    )
                } else {
                    savedInstanceState.getParcelable("CAMERA_IMAGE_URI_EDIT_USER")
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The Uri is written only when it is non-null; the restore in onViewCreated then reads the
        // absent key as null.
        editViewModel.cameraUri?.let { uri ->
            outState.putParcelable("CAMERA_IMAGE_URI_EDIT_USER", uri)
        }
    }

    /**
     * Registered during construction, which meets the rule that launchers be registered before the
     * fragment is created. The input is a MIME type, and a cancelled pick returns an empty list.
     */
    val pickImagesLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents(),
    ) { uris ->
        editViewModel.onImageSelected(uris)
    }

    /**
     * TakePicture writes to the Uri it is launched with and reports only a success flag, so the
     * target Uri has to be kept elsewhere; that is why cameraUri is saved and restored across
     * recreation.
     */
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            editViewModel.onPictureTaken(success)
        }
}
