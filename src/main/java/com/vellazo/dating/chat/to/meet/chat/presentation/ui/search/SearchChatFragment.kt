/*
 * Runs the chat search screen: typed text flows into SearchChatViewModel and the view model's
 * flows drive the visible parts. onAttach injects the dependencies, and onViewCreated then wires
 * the search field, the results list, a one-shot effect stream and several visibility flows, all
 * tied to the view lifecycle. Text edits update the query and can reset the state to INTRO. The
 * view model answers with results, a count and visibility flags. Effects handle the keyboard, back
 * navigation, clearing the field, opening a screen and error toasts.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.feature.ComponentHolderViewModel
import app.profile4.ProfileTextProvider
import app.search5.SearchAdapter
import app.ui.base.BaseLayoutFragment
import app.ui.FocusUtils
import app.ui.SpacingItemDecoration
import app.ui.fragmentDpToPx
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.ui2.findNavControllerOrNull
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentSearchChatBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

class SearchChatFragment :
    BaseLayoutFragment(R.layout.fragment_search_chat) {

    @Inject
    lateinit var viewModelFactory: ExistingViewModelFactory<SearchChatViewModel>

    /** Fragment-scoped component store for the search screen. */
    private val componentHolder: ComponentHolderViewModel by viewModels()

    /**
     * The factory lambda runs only when viewModel is first read, so viewModelFactory must already
     * be injected by then.
     */
    private val viewModel: SearchChatViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var imageManager: ProfileTextProvider
    private val viewBinding by viewBinding { FragmentSearchChatBinding.bind(it.requireView()) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before any use of viewModel, which needs the
        // injected factory.
        componentHolder.featureRegistry.injectSearchChat(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvCancel.setDebouncedClickListener { viewModel.onCancel() }
            ibClear.setDebouncedClickListener { viewModel.onClearClick() }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The query gets the trimmed text, but the INTRO check below tests the
                    // untrimmed text, so "  " sends an empty query and keeps the current state.
                    viewModel.query.value = s?.trim().toString()
                    if (s.isNullOrEmpty()) {
                        viewModel.state.value = SearchChatViewModel.State.INTRO
                    }
                }
            })
            val adapter = SearchAdapter(imageManager)
            val padding = fragmentDpToPx(8)
            rvSearch.adapter = adapter
            // This only holds if adapter updates never change the RecyclerView's own size.
            rvSearch.setHasFixedSize(true)
            // The same 8 dp, converted to pixels, is used between items and at the list edges.
            rvSearch.addItemDecoration(
                SpacingItemDecoration(spacing = padding, edgeSpacing = padding)
            )

            // receiveAsFlow hands each effect to a single collector once, so effects are not
            // replayed after the view is recreated.
            viewModel.effects.receiveAsFlow()
                .onEach { effect ->
                    when (effect) {
                        is SearchChatEffect.Refresh -> FocusUtils.showKeyboard(etSearch)
                        is SearchChatEffect.Back -> findNavController().popBackStack()
                        is SearchChatEffect.ClearSearch -> etSearch.editableText.clear()
                        is SearchChatEffect.ShowFullScreen -> findNavControllerOrNull()?.navigate(effect.navDirections)
                        is SearchChatEffect.ShowMessage -> showErrorToast(effect.errorMessage)
                    }
                }.collectIn(viewLifecycleOwner)

            viewModel.results.collectIn(viewLifecycleOwner, adapter::setItems)

            viewModel.introVisible.collectIn(viewLifecycleOwner) { visible ->
                tvIntro.isVisible = visible
            }

            viewModel.emptyVisible.collectIn(viewLifecycleOwner) { visible ->
                tvEmpty.isVisible = visible
            }

            viewModel.resultsVisible.collectIn(viewLifecycleOwner) { visible ->
                gResult.isVisible = visible
            }

            // count both picks the plural form and fills the format argument, so 1 uses the
            // singular form with "1".
            viewModel.count.collectIn(viewLifecycleOwner) { count ->
                tvChatCount.text =
                    resources.getQuantityString(R.plurals.people, count, count)
            }

            viewModel.clearVisible.collectIn(viewLifecycleOwner) { visible ->
                ibClear.isVisible = visible
            }
            // Ask for the initial focus on the search field.
            viewModel.effects.trySend(SearchChatEffect.Refresh)
        }
    }
}
