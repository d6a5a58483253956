package app.profile5

/**
 * One row of a single-choice option list (body type, relationship status, sexuality, looking-for
 * gender): its title, whether it is the current choice, and what a tap on it does.
 */
data class BodyTypeItem(
    val text: String,
    val isSelected: Boolean,
    val action: () -> Unit,
)
