package app.review

import android.app.Activity
import app.purchase2.PurchaseHandler
import com.google.android.play.core.review.ReviewManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class InAppReviewer(private val reviewManager: ReviewManager) : PurchaseHandler {
  // Resumes once the review flow has finished, or right away when it could not be requested.
  override suspend fun purchase(activity: Activity) = suspendCoroutine<Unit> { result ->
    val request = reviewManager.requestReviewFlow()
    // Every path resumes exactly once, because suspendCoroutine throws on a second resume.
    request.addOnCompleteListener { taskResult ->
      if (taskResult.isSuccessful()) {
        val reviewInfo = taskResult.getResult()
        val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
        // The launch outcome is ignored, so callers only learn that the flow ended.
        flow.addOnCompleteListener { _ ->
          result.resume(Unit)
        }
      } else {
        result.resume(Unit)
      }
    }
  }
}
