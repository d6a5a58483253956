package media

import app.navigation3.ToComplaintDirections

/**
 * Where the complaint about a chat partner opens.
 */
interface MediaNavigator {
    fun chatComplaintDirections(publicId: String): ToComplaintDirections
}
