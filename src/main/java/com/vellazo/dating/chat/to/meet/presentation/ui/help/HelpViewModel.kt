/*
 * Backs a help screen: it loads the help questions once at creation, tracks which ones are
 * expanded, and holds a search text and the picked image URIs. Screen intents come in through
 * submitAction and leave as one-shot actions on a channel. Questions and selection are combined
 * with flatMapLatest, so every item is rebuilt with its expanded flag and a toggle callback
 * whenever either flow changes. The support mail intent reads the search text and images at the
 * moment it is built.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.help

import android.content.Intent
import android.net.Uri
import app.help.ImageItem
import app.help.QuestionItem
import app.model.Holder
import app.usecase3.HelpQuestionsUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import profile.edit.Question

class HelpViewModel(
    private val getQuestionsUseCase: HelpQuestionsUseCase,
    private val settingStore: AppPreferences
) : BaseViewModel() {

    /** Toggles one question's expansion; run by a tap on its title. */
    fun interface ToggleQuestionAction {
        fun execute()
    }

    /** Drops one picked image; run by its delete button. */
    fun interface RemoveImageAction {
        fun execute()
    }

    /**
     * Buffered, so trySend can queue actions before the screen collects; receiveAsFlow hands each
     * action to a single collector.
     */
    val events = Channel<HelpAction>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /*
    * Search query state
    * */
    val searchQuery = MutableStateFlow("")

    val hasSearchQuery = searchQuery.map { it.isNotEmpty() }

    /*
    * Questions and their selection
    * */
    val selectedQuestions = MutableStateFlow<List<String>>(listOf())

    val questions = MutableStateFlow<List<Question>>(emptyList())

    /**
     * Each new questions list restarts the inner map over selectedQuestions; for example,
     * selection [a] over questions a, b gives items flagged true, false.
     */
    val filteredQuestions = questions.flatMapLatest { questions ->
        selectedQuestions.map { selectedQuestions ->
            questions.map { question ->
                QuestionItem(
                    question,
                    selectedQuestions.contains(question.questionId)
                ) {
                    // Toggle the question in the current selection
                    val selected = this.selectedQuestions.value.toMutableList()
                    // remove returns false when the id is absent, so the tap adds it; from [a],
                    // tapping b gives [a, b], and tapping a then gives [b].
                    if (!selected.remove(question.questionId))
                        selected.plusAssign(question.questionId)

                    // Assigns a fresh list, so the state flow sees a changed value and emits.
                    this.selectedQuestions.value = selected
                }
            }
        }
    }

    /*
    * Selected images
    * */
    val selectedImages = arrayListOf<Uri>()
    val imagesState = MutableStateFlow<Holder<List<Uri>>>(Holder(listOf()))

    val imageItems = imagesState.map { holder ->
        holder.value.orEmpty().map { uri ->
            ImageItem(uri) {
                // Removes only the first matching URI, so a duplicate from a repeated pick stays
                // listed.
                selectedImages.remove(uri)
                imagesState.tryEmit(Holder(selectedImages))
            }
        }
    }

    val hasImages = imageItems.map { it.isNotEmpty() }

    fun submitAction(intent: HelpIntent) {
        when (intent) {
            // Both back and an activity result close the screen.
            HelpIntent.OnBackClick, HelpIntent.OnActivityResult -> events.trySend(HelpAction.Dismiss)
            HelpIntent.OnPickImagesClick -> events.trySend(HelpAction.SelectImageFromGallery())
            HelpIntent.OnSearchClick -> events.trySend(HelpAction.StartIntent(Intent.createChooser(supportMailIntent(), null)))
            is HelpIntent.OnImagesSelected -> {
                // Appends without deduplication, so picking the same image twice lists it twice.
                selectedImages.addAll(intent.uris)
                imagesState.tryEmit(Holder(selectedImages))
            }
        }
    }

    /** A mail to support with the typed text and the user's email; picked images go as attachments. */
    private fun supportMailIntent(): Intent {
        // If there is no current user or email, the body text reads "null".
        val email = settingStore.observeCurrentUser().value?.profile?.email
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"))
            .putExtra(Intent.EXTRA_SUBJECT, "Support for ValroVio")
            .putExtra(Intent.EXTRA_TEXT, "${searchQuery.value}\nValroVio email - $email")
        if (selectedImages.isNotEmpty()) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(selectedImages))
        }
        return intent
    }

    /**
     * Runs once per view model; a failed load leaves an empty question list.
     */
    init {
        /*
        * Prepare Questions list
        * */
        launchSafe(
            block = {
                questions.value = getQuestionsUseCase(Unit)
            },
            onError = {
                questions.value = emptyList()
            }
        )
    }
}
