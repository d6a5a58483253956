/*
 * Serializable session record: details plus optional background time and string-keyed process
 * data, which decode as null when absent.
 */
package app.sessions.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.google.firebase.sessions.SessionData")
data class SessionData(
    val sessionDetails: SessionDetails,
    val backgroundTime: BackgroundTime? = null,
    val processDataMap: Map<String, ProcessData>? = null
)
