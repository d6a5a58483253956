/*
 * Shows the sexuality step: a toolbar, a progress bar and a spaced list fed by SexualityViewModel.
 * The boolean argument becomes isOnboard, which picks the view-model factory and decides whether
 * toolbar navigation skips or closes. The view model's flows drive the progress bar and the list.
 * Its actions go either to the parent's SexualityListener or to an error toast.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseLayoutFragment
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import app.ui2.LazyValue
import navigation2.DependencyHolder
import insets.applyInsets
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.onEach
import app.viewbinding2.RecyclerProgressToolbarSecondBinding
import app.profile5.BodyTypeAdapter
import app.ui.SpacingItemDecoration
import app.ui.fragmentDpToPx
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding

class SexualityFragment : BaseLayoutFragment(R.layout.fragment_edit_sexuality) {

    /**
     * Injecting before super.onAttach fills factory before any later lifecycle step can create the
     * view model.
     */
    override fun onAttach(context: Context) {
        DependencyHolder.get().injectSexualityFragment(this)
        super.onAttach(context)
    }

    /**
     * Implemented by the parent fragment; a parent that does not implement it gets none of these
     * callbacks, because every call site uses a safe cast.
     */
    interface SexualityListener {
        fun onContinue()

        fun onClose()

        fun onSkip()
    }


    /**
     * Read lazily from the IS_PREMIUM_EXTRA argument through ExtraBooleanReader, so a missing or
     * non-boolean argument fails on first access.
     */
    val isOnboard: Boolean by LazyValue(ExtraBooleanReader())
    private val viewBinding by viewBinding(ViewBinder())

    @Inject
    lateinit var factory: SexualityViewModel.Factory.Creator

    /**
     * First access reads isOnboard and passes it to the injected Creator, so both injection and
     * the arguments must already be in place.
     */
    val viewModel: SexualityViewModel by viewModels { factory.createFactory(isOnboard) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        // Outside onboarding the navigation icon closes the screen; during onboarding it skips the
        // step instead.
        binding.toolbar.setNavigationOnClickListener {
            if (!isOnboard) {
                (parentFragment as? SexualityListener)
                    ?.onClose()
            } else {
                (parentFragment as? SexualityListener)
                    ?.onSkip()
            }
        }

        binding.toolbar.applyInsets { isOnboard }

        val adapter = BodyTypeAdapter()

        binding.recyclerView.apply {
            this.adapter = adapter
            this.setHasFixedSize(true)

            addItemDecoration(
                SpacingItemDecoration(fragmentDpToPx(8))
            )

        }

        // Collected with the view lifecycle, so actions stop being handled once the view is
        // destroyed and resume with a new view.
        viewModel.eventFlow.onEach(::handleActions).observe(viewLifecycleOwner)

        viewModel.progress.collectIn(viewLifecycleOwner) { progress ->
            binding.progressBar.progress = progress
        }

        viewModel.sexualityItems.collectIn(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
    }

    /**
     * Continue, Skip and Close go to the parent listener; only ShowMessage is handled here, as an
     * error toast.
     */
    private fun handleActions(action: SexualityAction) {
        when (action) {
            is SexualityAction.Close -> (parentFragment as? SexualityListener)
                ?.onClose()
            is SexualityAction.ShowMessage -> showErrorToast(action.errorMessage)
            is SexualityAction.Continue -> (parentFragment as? SexualityListener)
                ?.onContinue()
            is SexualityAction.Skip -> (parentFragment as? SexualityListener)
                ?.onSkip()
        }
    }

    // Reads the required boolean argument, failing on a missing or mistyped value.
    private class ExtraBooleanReader : (Fragment, KProperty<*>) -> Boolean {
        override fun invoke(thisRef: Fragment, property: KProperty<*>): Boolean {
            val value = thisRef.arguments?.get("IS_PREMIUM_EXTRA")
            // The explicit check gives a named error for a mistyped value; a missing value passes
            // it and fails at the cast below.
            if (value != null && value !is Boolean) {
                throw ClassCastException("Property for IS_PREMIUM_EXTRA has different class type")
            }
            return value as Boolean
        }
    }

    private class ViewBinder :
        (Fragment) -> RecyclerProgressToolbarSecondBinding {
        /**
         * Calls requireView, so the binding is only usable once the view exists; the guidelines
         * and label must be present but are not kept.
         */
        override fun invoke(fragment: Fragment): RecyclerProgressToolbarSecondBinding {
            val rootView = fragment.requireView()
            rootView.findRequired<Guideline>(R.id.g_end)
            rootView.findRequired<Guideline>(R.id.g_start)
            val progressBar = rootView.findRequired<ProgressBar>(R.id.pb_progress)
            val recyclerView = rootView.findRequired<RecyclerView>(R.id.rv_sexuality)
            val toolbar = rootView.findRequired<MaterialToolbar>(R.id.toolbar)
            rootView.findRequired<TextView>(R.id.tv_sexuality_label)
            // Fails with ClassCastException unless the layout root is a ConstraintLayout.
            rootView as ConstraintLayout
            return RecyclerProgressToolbarSecondBinding(
                rootView,
                progressBar,
                recyclerView,
                toolbar,
            )
        }

        /**
         * Throws with the resource name of the missing ID rather than returning null.
         */
        private fun <T : View> View.findRequired(id: Int): T {
            return ViewBindings.findChildViewById<T>(this, id) ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(id)
            )
        }
    }

    companion object
}
