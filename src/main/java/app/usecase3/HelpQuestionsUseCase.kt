/*
 * Builds a fixed help list on the Default dispatcher: nine Question entries pairing the question
 * and answer string resources 1 through 9, in that order. Only resource IDs are returned, so the
 * text is resolved wherever the list is shown. Each entry's id is a fresh random UUID string
 * created on every execute call. Two results therefore share no ids, even though their questions
 * are the same.
 */
package app.usecase3

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.edit.Question

class HelpQuestionsUseCase : UseCase<Unit, List<Question>>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.Default

    override suspend fun execute(params: Unit): List<Question> {
        return listOf(
            Question(UUID.randomUUID().toString(), R.string.help_question1_msg, R.string.help_answer1_msg),
            Question(UUID.randomUUID().toString(), R.string.help_question2_msg, R.string.help_answer2_msg),
            Question(UUID.randomUUID().toString(), R.string.help_question3_msg, R.string.help_answer3_msg),
            Question(UUID.randomUUID().toString(), R.string.help_question4_msg, R.string.help_answer4_msg),
            Question(UUID.randomUUID().toString(), R.string.help_question5_msg, R.string.help_answer5_msg),
            Question(UUID.randomUUID().toString(), R.string.help_question6_msg, R.string.help_answer6_msg),
            Question(UUID.randomUUID().toString(), R.string.help_question7_msg, R.string.help_answer7_msg),
            Question(UUID.randomUUID().toString(), R.string.help_question8_msg, R.string.help_answer8_msg),
            Question(UUID.randomUUID().toString(), R.string.help_question9_msg, R.string.help_answer9_msg)
        )
    }

}
