package profile.edit

import androidx.annotation.StringRes

/**
 * One help or safety entry: a question and its answer, both string resources.
 */
data class Question(
    val questionId: String,
    @StringRes val titleResId: Int,
    @StringRes val contentResId: Int,
)
