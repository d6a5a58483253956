/*
 * Shows a modal question whose title, body text and positive-button label are given as string
 * resource ids, and reports which button was pressed to the parent fragment along with a payload
 * it does not inspect. showQuestion stores the ids and the payload as fragment arguments and then
 * shows the dialog, and onViewCreated reads them back through the argument-backed properties to
 * fill the views. onStart widens the window to 90% of the usable screen width. Either button
 * dismisses the dialog and calls the matching QuestionListener method, but only when the parent
 * fragment implements that interface.
 */
package app.selectimage

import android.content.Context
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.ui.base.LayoutDialogFragment
import app.ui.setDebouncedClickListener
import app.ui2.LazyValue
import app.ui2.withArguments
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.databinding.DialogQuestionBinding
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import kotlin.reflect.KProperty

class QuestionDialogFragment: LayoutDialogFragment(R.layout.dialog_question) {

    /**
     * The binding is built by looking up the four child views in a fixed order, and missingId
     * always holds the id currently being sought, so the exception names the first view that is
     * absent; for example, a layout without b_positive fails with that id's resource name.
     */
    private val viewBinding: DialogQuestionBinding by viewBinding { fragment: Fragment ->
        val view = fragment.requireView()
        var missingId = R.id.b_negative
        val bNegative = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_negative)
        if (bNegative != null) {
            missingId = R.id.b_positive
            val bPositive = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_positive)
            if (bPositive != null) {
                missingId = R.id.tv_content
                val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
                if (tvContent != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                    if (tvTitle != null) {
                        // The layout root has to be a LinearLayout
                        view as LinearLayout
                        return@viewBinding DialogQuestionBinding(view, bNegative, bPositive, tvContent, tvTitle)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * A ClassCastException is thrown when the argument exists but is not an Int, and when it is
     * absent the cast of null to Int also throws, so this id is required.
     */
    @get:StringRes
    private val titleResId: Int by LazyValue { thisRef: Fragment, property: KProperty<*> ->
        val extra = thisRef.arguments?.get(TITLE_RES_ID_EXTRA)
        if (extra != null && extra !is Int) {
            throw ClassCastException("Property for $TITLE_RES_ID_EXTRA has different class type")
        }
        extra as Int
    }

    /**
     * The content id follows the same rules as titleResId: it must be present and must be an Int.
     */
    @get:StringRes
    private val contentResId: Int by LazyValue { thisRef: Fragment, property: KProperty<*> ->
        val extra = thisRef.arguments?.get(CONTENT_RES_ID_EXTRA)
        if (extra != null && extra !is Int) {
            throw ClassCastException("Property for $CONTENT_RES_ID_EXTRA has different class type")
        }
        extra as Int
    }

    @get:StringRes
    private val positiveButtonResId: Int by LazyValue { thisRef: Fragment, property: KProperty<*> ->
        val extra = thisRef.arguments?.get(POSITIVE_BUTTON_RES_ID_EXTRA)
        if (extra != null && extra !is Int) {
            throw ClassCastException("Property for $POSITIVE_BUTTON_RES_ID_EXTRA has different class type")
        }
        extra as Int
    }
    /**
     * Unlike the resource ids, the payload may be absent or of any type, and it is handed back to
     * the listener exactly as it was read.
     */
    val payload: Any? by LazyValue { thisRef: Fragment, property: KProperty<*> ->
        thisRef.arguments?.get(PAYLOAD_EXTRA)
    }

    override fun onStart() {
        super.onStart()

        // If the dialog or its window does not exist yet, no resizing happens.
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // On API 30 and later the width is the window bounds minus the left and right
                // system-bar insets, which are counted even while the bars are hidden; for
                // example, bounds of 1080 with insets of 0 and 0 give 1080, so the window becomes
                // 972 px wide. Older versions use the default display's widthPixels instead.
                val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = wm.currentWindowMetrics
                    val insets: Insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars()
                    )
                    windowMetrics.bounds.width() - insets.left - insets.right
                } else {
                    val metrics = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    wm.defaultDisplay.getMetrics(metrics)
                    metrics.widthPixels
                }
                // The dialog takes 90% of the usable screen width
                window.setLayout((width * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // viewBinding is resolved as soon as this with block starts, before
            // super.onViewCreated runs, which works because the view already exists at this point.
            super.onViewCreated(view, savedInstanceState)

            tvTitle.setText(titleResId)
            tvContent.setText(contentResId)
            bPositive.setText(positiveButtonResId)

            // Each button dismisses the dialog first and then notifies the parent with the same
            // payload that was given to showQuestion; when the parent is not a QuestionListener,
            // the press only closes the dialog.
            bPositive.setDebouncedClickListener {
                dismiss()
                (parentFragment as? QuestionListener)?.onPasswordConfirmed(payload)
            }
            bNegative.setDebouncedClickListener {
                dismiss()
                (parentFragment as? QuestionListener)?.onPasswordDismissed(payload)
            }
        }
    }

    companion object {
        private const val TITLE_RES_ID_EXTRA = "TITLE_RES_ID_EXTRA"
        private const val CONTENT_RES_ID_EXTRA = "CONTENT_RES_ID_EXTRA"
        private const val POSITIVE_BUTTON_RES_ID_EXTRA = "POSITIVE_BUTTON_RES_ID_EXTRA"
        private const val PAYLOAD_EXTRA = "PAYLOAD_EXTRA"

        fun showQuestion(
            fragmentManager: FragmentManager,
            @StringRes titleResId: Int,
            @StringRes contentResId: Int,
            @StringRes positiveButtonResId: Int,
            payload: AccountViewModel.QuestionAction?
        ) {
            val fragment = QuestionDialogFragment()
            // The arguments are attached before show so that the required title, content and
            // button ids are present when the view is created.
            fragment.withArguments(
                TITLE_RES_ID_EXTRA to titleResId,
                CONTENT_RES_ID_EXTRA to contentResId,
                POSITIVE_BUTTON_RES_ID_EXTRA to positiveButtonResId,
                PAYLOAD_EXTRA to payload
            )
            fragment.show(fragmentManager, QuestionDialogFragment::class.simpleName)
        }
    }

    /**
     * Despite the password wording, these are the confirm and dismiss callbacks for the positive
     * and negative buttons, and payload is whatever was passed to showQuestion, which may be null.
     */
    interface QuestionListener {
        fun onPasswordConfirmed(payload: Any?)
        fun onPasswordDismissed(payload: Any?)
    }
}
