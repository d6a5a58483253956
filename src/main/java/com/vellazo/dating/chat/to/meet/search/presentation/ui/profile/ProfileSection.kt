/*
 * Names the profile's sections as a closed set: ten singleton objects plus one variant that
 * carries a tab index.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile

sealed interface ProfileSection {
    object GallerySection : ProfileSection
    object AboutSection : ProfileSection
    object InterestsSection : ProfileSection
    object BadgesSection : ProfileSection
    object PreviewSection : ProfileSection
    object StatsSection : ProfileSection
    object ActivitySection : ProfileSection
    object ReviewsSection : ProfileSection
    object SettingsSection : ProfileSection
    object PhotosSection : ProfileSection
    /**
     * A plain class rather than a data class, so two instances with the same tabIndex are not
     * equal.
     */
    class IndexedSection(val tabIndex: Int) : ProfileSection
}
