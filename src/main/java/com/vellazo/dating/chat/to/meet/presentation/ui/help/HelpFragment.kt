/*
 * Runs the help screen by connecting a search input, two buttons, two lists and a toolbar to
 * HelpViewModel. Input goes one way: text changes write into viewModel.searchQuery, and clicks
 * submit HelpIntent values. The view model answers with HelpAction events on eventFlow, which
 * handleActions turns into navigation, toasts or launches. It also exposes state flows that the
 * fragment renders into list contents, the second button's enabled state and the results list's
 * visibility. The factory must be assigned in onAttach before viewModel is first read, because the
 * viewModels delegate only consults it lazily.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.help

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import app.di6.AppComponent2
import app.help.ImageAdapter
import app.help.QuestionAdapter
import app.navigation3.getAppComponent
import ui.binding.screen.SearchScreenBinding
import app.ui.SpacingItemDecoration
import app.ui.base.BaseLayoutFragment
import app.ui.fragmentDpToPx
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.usecase3.HelpQuestionsUseCase
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory
import kotlinx.coroutines.flow.onEach

class HelpFragment : BaseLayoutFragment(R.layout.fragment_help) {

    /**
     * Assigned in onAttach; if viewModel is read earlier, the viewModels lambda touches this field
     * uninitialized and throws.
     */
    lateinit var viewModelFactory: ExistingViewModelFactory<HelpViewModel>

    val viewModel: HelpViewModel by viewModels { viewModelFactory }
    private val viewBinding: SearchScreenBinding by viewBinding(HelpBindingFactory())

    /**
     * Registered as a property initializer, so it exists at fragment construction. A null result,
     * such as from a cancelled picker, is passed on as an empty list, so the view model always
     * receives a list.
     */
    private val pickImagesLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            viewModel.submitAction(HelpIntent.OnImagesSelected(uris ?: emptyList()))
        }

    /**
     * The returned ActivityResult is ignored; only the fact that the started activity returned is
     * reported to the view model.
     */
    private val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.submitAction(HelpIntent.OnActivityResult)
    }

    /**
     * Builds one HelpViewModel eagerly and wraps it in a factory before super.onAttach runs. The
     * cast throws ClassCastException if the app component is not an AppComponent2.
     */
    override fun onAttach(context: Context) {
        val component = context.getAppComponent() as AppComponent2
        viewModelFactory = ExistingViewModelFactory(
            HelpViewModel(HelpQuestionsUseCase(), component.commonProvider.get())
        )
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.run {
            // Reading viewBinding first is fine here, because the factory only needs
            // requireView(), which already returns this view.
            super.onViewCreated(view, savedInstanceState)

            toolbar.setNavigationOnClickListener { viewModel.submitAction(HelpIntent.OnBackClick) }

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The query is trimmed, so "  refund " is stored as "refund" and
                    // whitespace-only input is stored as an empty string.
                    viewModel.searchQuery.value = s.toString().trim()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            firstButton.setDebouncedClickListener { viewModel.submitAction(HelpIntent.OnPickImagesClick) }
            secondButton.setDebouncedClickListener { viewModel.submitAction(HelpIntent.OnSearchClick) }

            val suggestionsAdapter = QuestionAdapter(QuestionAdapter.QuestionDiffCallback())
            suggestionsList.adapter = suggestionsAdapter

            val imagesAdapter = ImageAdapter(ImageAdapter.ImageItemDiffCallback())
            resultsList.apply {
                adapter = imagesAdapter
                // Adds 10 dp of spacing, converted to pixels for this device, between items of the
                // results list.
                addItemDecoration(SpacingItemDecoration(fragmentDpToPx(10)))
            }

            // Each collection uses viewLifecycleOwner, so it is tied to the view's lifecycle
            // rather than the fragment's.
            viewModel.eventFlow
                .onEach(::handleActions)
                .collectIn(viewLifecycleOwner)

            viewModel.hasSearchQuery
                .collectLatestIn(viewLifecycleOwner) { enabled ->
                    secondButton.isEnabled = enabled
                }

            viewModel.filteredQuestions
                .collectLatestIn(viewLifecycleOwner) { questions ->
                    suggestionsAdapter.submitList(questions)
                }

            viewModel.imageItems
                .collectLatestIn(viewLifecycleOwner) { items ->
                    imagesAdapter.submitList(items)
                }

            viewModel.hasImages
                .collectLatestIn(viewLifecycleOwner) { visible ->
                    resultsList.visibility = if (visible) View.VISIBLE else View.GONE
                }
        }
    }

    /**
     * Every event is either handled on the spot or turned into a launch on one of the two
     * launchers registered above.
     */
    private fun handleActions(action: HelpAction) {
        when (action) {
            is HelpAction.Dismiss -> findNavController().navigateUp()
            is HelpAction.ShowErrorMessage -> showErrorToast(action.errorMessage)
            is HelpAction.StartIntent -> startActivityLauncher.launch(action.intent)
            is HelpAction.SelectImageFromGallery -> pickImagesLauncher.launch(action.input)
        }
    }

    // Looks up every view of the layout and fails on the first missing id.
    private class HelpBindingFactory : (Fragment) -> SearchScreenBinding {
        /**
         * The nested checks stop at the first missing view, and id always holds the last id looked
         * up. For example, if b_send is absent, id equals R.id.b_send when the exception is built,
         * and that name appears in the message.
         */
        override fun invoke(fragment: Fragment): SearchScreenBinding {
            val view = fragment.requireView()
            var id = R.id.b_attach_image
            val attachButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (attachButton != null) {
                id = R.id.b_send
                val sendButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (sendButton != null) {
                    id = R.id.et_description
                    val descriptionInput = ViewBindings.findChildViewById<EditText>(view, id)
                    if (descriptionInput != null) {
                        id = R.id.rv_images
                        val imagesList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (imagesList != null) {
                            id = R.id.rv_questions
                            val questionsList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (questionsList != null) {
                                id = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                                if (toolbar != null) {
                                    // The root view is cast to LinearLayout, which throws
                                    // ClassCastException if the layout's root is any other type.
                                    view as LinearLayout
                                    return SearchScreenBinding(
                                        view,
                                        attachButton,
                                        sendButton,
                                        descriptionInput,
                                        imagesList,
                                        questionsList,
                                        toolbar
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when one of the six lookups returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
