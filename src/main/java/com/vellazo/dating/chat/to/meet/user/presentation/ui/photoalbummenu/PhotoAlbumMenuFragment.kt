package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.setDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valrovio.chat.to.flirt.R
import java.io.Serializable

/**
 * The album photo's menu: upload a new photo (EDIT) or delete this one (CLEAR). The choice goes
 * back to the album under PHOTO_ALBUM_MENU_FRAGMENT_REQUEST_KEY as a Result in RESULT_KEY
 * (read by MenuResultCallback), and the sheet closes.
 */
class PhotoAlbumMenuFragment : BottomSheetDialogFragment(R.layout.fragment_photo_album_menu) {

    enum class Action { EDIT, CLEAR }

    data class Result(val action: Action) : Serializable

    private val viewBinding by viewBinding(PhotoAlbumMenuBinder())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.primaryButton.setDebouncedClickListener { sendResult(Action.CLEAR) }
        viewBinding.secondaryButton.setDebouncedClickListener { sendResult(Action.EDIT) }
    }

    private fun sendResult(action: Action) {
        setFragmentResult("PHOTO_ALBUM_MENU_FRAGMENT_REQUEST_KEY", bundleOf("RESULT_KEY" to Result(action)))
        dismiss()
    }
}
