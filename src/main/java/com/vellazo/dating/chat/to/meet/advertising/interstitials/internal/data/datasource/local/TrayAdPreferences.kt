/*
 * Declares one read-write flag for a pending start ad.
 */
package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local

interface TrayAdPreferences {
    var shouldShowStartAd: Boolean
}
