/*
 * Gson request body for a report. The Kotlin names differ from the JSON keys: reasonId is sent as
 * reportType and customMessage as message.
 */
package app.report2

import com.google.gson.annotations.SerializedName

data class ReportBody(
    @SerializedName("publicId") val publicId: String,
    @SerializedName("reportType") val reasonId: Int,
    @SerializedName("message") val customMessage: String?
)
