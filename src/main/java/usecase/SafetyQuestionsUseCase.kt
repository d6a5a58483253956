/*
 * Builds the fixed safety list of string resources: three headers, each followed by its question
 * items. Two items follow the online header, four the bad behaviour header and two the date
 * header, eleven entries in all. Each item pairs a question title with its answer content.
 */
package usecase

import com.valrovio.chat.to.flirt.R
import app.list.items.ListItem
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SafetyQuestionsUseCase: UseCase<Unit, List<ListItem>>() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Reports Dispatchers.IO, although execute only builds an in-memory list.
     */
    override val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /**
     * Every call makes fresh random UUID ids, so two calls give lists with the same resource ids
     * but different entry ids. Code that matches entries by id across calls would treat them all
     * as new. An item belongs to a header only by following it in the list, so moving an entry
     * moves it under another header.
     */
    override suspend fun execute(params: Unit) =
        listOf(
            ListItem.Header(
                id = UUID.randomUUID().toString(),
                titleResId = R.string.safety_online_title
            ),
            ListItem.Item(
                id = UUID.randomUUID().toString(),
                titleResId = R.string.safety_question1_msg,
                contentResId = R.string.safety_answer1_msg
            ),
            ListItem.Item(
                id = UUID.randomUUID().toString(),
                titleResId = R.string.safety_question2_msg,
                contentResId = R.string.safety_answer2_msg
            ),
            ListItem.Header(
                id = UUID.randomUUID().toString(),
                titleResId = R.string.safety_badBehaviour_title
            ),
            ListItem.Item(
                id = UUID.randomUUID().toString(),
                titleResId = R.string.safety_question3_msg,
                contentResId = R.string.safety_answer3_msg
            ),
            ListItem.Item(
                id = UUID.randomUUID().toString(),
                titleResId = R.string.safety_question4_msg,
                contentResId = R.string.safety_answer4_msg
            ),
            ListItem.Item(
                id = UUID.randomUUID().toString(),
                titleResId = R.string.safety_question5_msg,
                contentResId = R.string.safety_answer5_msg
            ),
            ListItem.Item(
                id = UUID.randomUUID().toString(),
                titleResId = R.string.safety_question6_msg,
                contentResId = R.string.safety_answer6_msg
            ),
            ListItem.Header(
                id = UUID.randomUUID().toString(),
                titleResId = R.string.safety_date_title
            ),
            ListItem.Item(
                id = UUID.randomUUID().toString(),
                titleResId = R.string.safety_question7_msg,
                contentResId = R.string.safety_answer7_msg
            ),
            ListItem.Item(
                id = UUID.randomUUID().toString(),
                titleResId = R.string.safety_question8_msg,
                contentResId = R.string.safety_answer8_msg
            ),
        )
}
