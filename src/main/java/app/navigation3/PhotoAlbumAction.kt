/*
 * Navigation directions to R.id.toPhotoAlbumFragment that carry a user id, an array of photo
 * strings, an optional publicId, a start position and an optional eventPrefix. Every field is
 * written to the Bundle and takes part in equality and hashing. The array is handled by content
 * rather than by reference throughout.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class PhotoAlbumAction(
    val userId: String,
    val photos: Array<String>,
    val publicId: String?,
    val startPosition: Int,
    val eventPrefix: String?
) : NavDirections {
    override val actionId: Int = R.id.toPhotoAlbumFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("userId", userId)
            result.putStringArray("photos", photos)
            result.putString("publicId", publicId)
            result.putInt("startPosition", startPosition)
            result.putString("eventPrefix", eventPrefix)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoAlbumAction) return false
        if (userId != other.userId) return false
        // contentEquals compares elements, so two actions built from separate arrays with the same
        // strings in the same order are equal. The default array equality would compare identity
        // instead.
        if (!photos.contentEquals(other.photos)) return false
        if (publicId != other.publicId) return false
        if (startPosition != other.startPosition) return false
        if (eventPrefix != other.eventPrefix) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // contentHashCode keeps the hash consistent with the content-based equals above.
        result = 31 * result + photos.contentHashCode()
        result = 31 * result + (publicId?.hashCode() ?: 0)
        // The Int goes in as is. For example, position 2 adds 2 after the multiply by 31.
        result = 31 * result + startPosition
        result = 31 * result + (eventPrefix?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements, for example [a, b], instead of the array's identity
        // string.
        return "ToPhotoAlbumFragment(userId=${userId}, photos=${photos.contentToString()}, publicId=${publicId}, startPosition=${startPosition}, eventPrefix=${eventPrefix})"
    }
}
