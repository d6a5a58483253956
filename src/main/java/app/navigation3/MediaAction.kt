/*
 * Navigation directions to R.id.toMediaFragment that carry a required publicId plus an optional
 * selectedMediaId and eventPrefix. All three values go into the arguments Bundle, and all three
 * take part in equality, hashing and toString. Nullable fields are passed through as null rather
 * than being left out.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class MediaAction(
    val publicId: String,
    val selectedMediaId: String?,
    val eventPrefix: String?
) : NavDirections {
    override val actionId: Int = R.id.toMediaFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("publicId", publicId)
            // putString accepts null, so the key is present with a null value when no media id is
            // selected.
            result.putString("selectedMediaId", selectedMediaId)
            result.putString("eventPrefix", eventPrefix)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaAction) return false
        if (publicId != other.publicId) return false
        if (selectedMediaId != other.selectedMediaId) return false
        if (eventPrefix != other.eventPrefix) return false

        return true
    }

    override fun hashCode(): Int {
        var result = publicId.hashCode()
        // A null field contributes 0. For example, with both optionals null, the hash is 31 * 31 *
        // publicId.hashCode().
        result = 31 * result + (selectedMediaId?.hashCode() ?: 0)
        result = 31 * result + (eventPrefix?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToMediaFragment(publicId=${publicId}, selectedMediaId=${selectedMediaId}, eventPrefix=${eventPrefix})"
    }
}
