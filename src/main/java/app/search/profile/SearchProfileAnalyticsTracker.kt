/*
 * Turns profile section events from the search screen into analytics calls. Each of nine section
 * types has one fixed event name, which goes to a_2.o along with the ErrorReporter and the same
 * trailing arguments null, null, 6. InterestsSection and IndexedSection send nothing.
 */
package app.search.profile

import app.logging.ErrorReporter
import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.ProfileSection

class SearchProfileAnalyticsTracker(
  private val analytics: ErrorReporter
) {

  fun trackEvent(event: ProfileSection) {
    // Only this table links a section to its event name, and the string does not follow from the
    // section's name. For example, StatsSection sends search_UserProfile_screen_shown and
    // BadgesSection sends search_UserProfile_Right_swiped.
    when (event) {
      is ProfileSection.StatsSection -> {
        a_2.o(analytics, "search_UserProfile_screen_shown", null, null, 6)
      }

      is ProfileSection.ActivitySection -> {
        a_2.o(analytics, "search_UserProfile_screen_hide", null, null, 6)
      }

      is ProfileSection.AboutSection -> {
        a_2.o(analytics, "search_UserProfile_avatar", null, null, 6)
      }

      is ProfileSection.PhotosSection -> {
        a_2.o(analytics, "search_UserProfile_shop", null, null, 6)
      }

      is ProfileSection.SettingsSection -> {
        a_2.o(analytics, "search_UserProfile_Right", null, null, 6)
      }

      is ProfileSection.GallerySection -> {
        a_2.o(analytics, "search_UserProfile_Left", null, null, 6)
      }

      is ProfileSection.PreviewSection -> {
        a_2.o(analytics, "search_UserProfile_offer", null, null, 6)
      }

      is ProfileSection.BadgesSection -> {
        a_2.o(analytics, "search_UserProfile_Right_swiped", null, null, 6)
      }

      is ProfileSection.ReviewsSection -> {
        a_2.o(analytics, "search_UserProfile_Left_swiped", null, null, 6)
      }

      // Page requests and page selections send no event of their own.
      is ProfileSection.InterestsSection, is ProfileSection.IndexedSection -> Unit
    }
  }

}
