/*
 * Runs the body-type editing screen. Toolbar clicks go to the view model, and the view model's
 * progress and item flows fill the progress bar and the list. Its one-off actions are passed on to
 * the parent fragment. The view model's factory is injected in onAttach and gets the onboarding
 * flag read from the fragment arguments. All flow collection is tied to the view lifecycle, so it
 * stops when the view is destroyed.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype

import app.profile5.BodyTypeAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.SpacingItemDecoration
import app.ui.base.BaseLayoutFragment
import app.ui.dpToPx
import app.ui.showErrorToast
import app.ui2.LazyValue
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentEditBodyTypeBinding
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.onEach
import navigation2.DependencyHolder

class BodyTypeFragment : BaseLayoutFragment(R.layout.fragment_edit_body_type) {

	/**
	 * The parent fragment must implement this to receive navigation; if it does not, Continue,
	 * Back and Skip actions are silently dropped.
	 */
	interface BodyTypeListener {
		fun onContinue2()
		fun onBack()
		fun onSkip3()
	}

	@Inject
	lateinit var factory: BodyTypeViewModel.Factory.Creator

	val isOnboard by LazyValue(IsOnboardArgument())
	private val viewModel by viewModels<BodyTypeViewModel> { factory.createFactory(isOnboard) }
	private val viewBinding by viewBinding(BodyTypeViewBinder())

	override fun onAttach(context: Context) {
		// Injection runs before anything reads the view model, because the lateinit factory must
		// be set before the viewModels delegate builds it.
		DependencyHolder.get().injectBodyTypeFragment(this)
		super.onAttach(context)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		with(viewBinding) {
			super.onViewCreated(view, savedInstanceState)

			toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
			// Only the skip item is consumed here; any other menu item returns false and is left
			// to default handling.
			toolbar.setOnMenuItemClickListener { menuItem ->
				if (menuItem.itemId == R.id.action_skip) {
					viewModel.onSkipClick()
					return@setOnMenuItemClickListener true
				}
				false
			}

			val bodyTypeAdapter = BodyTypeAdapter()

			rvBodyType.apply {
				adapter = bodyTypeAdapter
				setHasFixedSize(true)
				addItemDecoration(
					SpacingItemDecoration(requireContext().dpToPx(8))
				)
			}

			// The safe cast on parentFragment means the fragment does nothing if it is hosted by a
			// parent that is not a BodyTypeListener.
			viewModel.events.onEach { action ->
				when (action) {
					is BodyTypeAction.Continue -> (parentFragment as? BodyTypeListener)?.onContinue2()
					is BodyTypeAction.ShowMessage -> showErrorToast(action.errorMessage)
					is BodyTypeAction.Back -> (parentFragment as? BodyTypeListener)?.onBack()
					is BodyTypeAction.Skip -> (parentFragment as? BodyTypeListener)?.onSkip3()
				}
			}.collectIn(viewLifecycleOwner)

			viewModel.progress.collectIn(viewLifecycleOwner) {
				pbProgress.progress = it
			}

			viewModel.bodyTypeItems.collectIn(viewLifecycleOwner) {
				bodyTypeAdapter.submitList(it)
			}
		}
	}

	class BodyTypeViewBinder : (Fragment) -> FragmentEditBodyTypeBinding {

		override fun invoke(fragment: Fragment): FragmentEditBodyTypeBinding {
			// This binds to the layout already inflated by the base class, so it works only after
			// the view exists.
			return FragmentEditBodyTypeBinding.bind(fragment.requireView())
		}
	}

	companion object

	// Reads the onboarding flag from the fragment arguments; the value must be a non-null Boolean.
	class IsOnboardArgument : (Fragment, KProperty<*>) -> Boolean {

		override fun invoke(thisRef: Fragment, property: KProperty<*>): Boolean {
			val value = thisRef.arguments?.get("IS_PREMIUM_EXTRA")
			if (value != null && value !is Boolean) {
				throw ClassCastException("Property for IS_PREMIUM_EXTRA has different class type")
			}
			return value as Boolean
		}
	}
}
