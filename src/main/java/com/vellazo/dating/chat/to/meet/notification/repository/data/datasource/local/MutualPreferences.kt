/*
 * Abstracts the stored set of mutual profile ID strings as one mutable property.
 */
package com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local

interface MutualPreferences {
    var mutual: Set<String>
}
