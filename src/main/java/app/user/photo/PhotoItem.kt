/*
 * Describes one photo row: the ids locating its image, the main flag and the click callbacks.
 */
package app.user.photo


data class PhotoItem(
        val userId: String,
        val photoId: String,
        val isMain: Boolean,
        val onDoMainClicked: () -> Unit,
        val onAddClicked: () -> Unit,
)
