/*
 * Builds complaint directions for a user, tagged with the fixed request key REQUEST_KEY_COMPLAINT.
 */
package app.navigation.impl

import app.navigation3.ToComplaintDirections
import media.MediaNavigator

class ComplaintNavigationImpl : MediaNavigator {
    override fun chatComplaintDirections(publicId: String): ToComplaintDirections =
        ToComplaintDirections(publicId, "REQUEST_KEY_COMPLAINT")
}
