/*
 * Bottom sheet offering camera or gallery as an image source. A tap reports a
 * SelectAddImageResultAction to the parent fragment when it implements ResultListener, then
 * dismisses the sheet. show adds the sheet with its class name as the tag. The binding comes from
 * a hand-written factory that looks up each required view and names the first one it cannot find.
 */
package app.selectimage

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseBottomSheetDialog
import app.ui.setDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.databinding.DialogSelectAddImageBinding
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction

class SelectAddImageDialog : BaseBottomSheetDialog(
    R.layout.dialog_select_add_image,
    R.style.TransparentBottomSheetDialog,
) {

    /**
     * Built by ViewBindingFactory, which calls requireView, so the binding is usable only once the
     * view exists.
     */
    private val viewBinding: DialogSelectAddImageBinding by viewBinding(ViewBindingFactory())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Accessing viewBinding builds it from the view, so a missing required view fails here,
        // before the base setup runs.
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        binding.ivCamera.setDebouncedClickListener { selectCamera() }
        binding.ivGallery.setDebouncedClickListener { selectGallery() }
    }

    /**
     * If the parent does not implement ResultListener, the choice is lost but the dialog still
     * closes.
     */
    private fun selectCamera() {
        (parentFragment as? ResultListener)?.onResultSelected(SelectAddImageResultAction.CAMERA)
        dismiss()
    }

    private fun selectGallery() {
        (parentFragment as? ResultListener)?.onResultSelected(SelectAddImageResultAction.GALLERY)
        dismiss()
    }

    interface ResultListener {

        fun onResultSelected(action: SelectAddImageResultAction)
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            SelectAddImageDialog().show(fragmentManager, SelectAddImageDialog::class.simpleName)
        }
    }
}

private class ViewBindingFactory : (Fragment) -> DialogSelectAddImageBinding {

    override fun invoke(f: Fragment): DialogSelectAddImageBinding {
        val container = f.requireView()
        // id of the view checked last, reported when it is missing
        var missingId = R.id.divider
        // Lookups run in a fixed order and missingId is advanced before each one; for example, if
        // divider and iv_camera exist but iv_gallery does not, the error names iv_gallery.
        val divider = ViewBindings.findChildViewById<View>(container, R.id.divider)
        if (divider != null) {
            missingId = R.id.iv_camera
            val ivCamera = ViewBindings.findChildViewById<ImageView>(container, R.id.iv_camera)
            if (ivCamera != null) {
                missingId = R.id.iv_gallery
                val ivGallery = ViewBindings.findChildViewById<ImageView>(container, R.id.iv_gallery)
                if (ivGallery != null) {
                    missingId = R.id.tv_camera
                    // tv_camera and tv_gallery are only checked for presence, because the binding
                    // constructor takes just four views.
                    if (ViewBindings.findChildViewById<TextView>(container, R.id.tv_camera) != null) {
                        missingId = R.id.tv_gallery
                        if (ViewBindings.findChildViewById<TextView>(container, R.id.tv_gallery) != null) {
                            // Throws ClassCastException if the root view is not a
                            // ConstraintLayout.
                            container as ConstraintLayout
                            return DialogSelectAddImageBinding(container, divider, ivCamera, ivGallery)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(missingId))
    }
}
