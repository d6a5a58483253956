package feedback.remote

import app.report2.ReportBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sends a complaint about a user; the reply carries nothing the app reads.
 */
interface FeedbackReportService {

    @POST("Data.svc/report")
    suspend fun report(@Body body: ReportBody)
}
