/*
 * Builds a FragmentPasswordBinding from a fragment's view by looking up its required child views
 * by id, one after another. The password fragment hands an instance to its viewBinding delegate,
 * so the lookup runs against that fragment's view. Some found views are passed into the binding.
 * Others, such as the dots, the guidelines and the text views, only have to be present. The first
 * id that is absent stops the chain and is reported by name.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentPasswordBinding
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.PasswordProgressView

class ViewBindingFactory : (Fragment) -> FragmentPasswordBinding {

  /**
   * requireView throws if the fragment has no view yet or its view is gone, so this runs only
   * while the view exists.
   */
  override fun invoke(fragment: Fragment): FragmentPasswordBinding {
    val view = fragment.requireView()
    // missingId is set to each id just before that id is looked up, so a failed lookup leaves that
    // id in place; for example, an absent tv_helper ends the chain with missingId equal to
    // R.id.tv_helper.
    var missingId = R.id.b_next

    val bNext = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
    if (bNext != null) {
      missingId = R.id.dv_dots
      if (ViewBindings.findChildViewById<DotView>(view, missingId) != null) {
        missingId = R.id.g_end
        if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
          missingId = R.id.g_start
          if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
            missingId = R.id.iv_background
            val ivBackground = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (ivBackground != null) {
              missingId = R.id.ppv_progress
              val ppvProgress = ViewBindings.findChildViewById<PasswordProgressView>(view, missingId)
              if (ppvProgress != null) {
                missingId = R.id.tiet_password
                val tietPassword = ViewBindings.findChildViewById<TextInputEditText>(view, missingId)
                if (tietPassword != null) {
                  missingId = R.id.til_password
                  val tilPassword = ViewBindings.findChildViewById<TextInputLayout>(view, missingId)
                  if (tilPassword != null) {
                    missingId = R.id.tv_helper
                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                      missingId = R.id.tv_note
                      if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                        missingId = R.id.tv_password
                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                          // The root view must be a ConstraintLayout
                          view as ConstraintLayout
                          // Only five child views go into the binding; the other ids are checked
                          // just so that this line is reached.
                          return FragmentPasswordBinding(
                            view,
                            bNext,
                            ivBackground,
                            ppvProgress,
                            tietPassword,
                            tilPassword
                          )
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when some lookup returned null; getResourceName turns missingId into its full
    // resource name for the message.
    throw NullPointerException(
      "Missing required view with ID: " + view.resources.getResourceName(missingId)
    )
  }
}
