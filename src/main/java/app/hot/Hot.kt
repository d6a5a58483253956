/*
 * Holds one entry's position, photo URLs list and profile info.
 */
package app.hot

import app.model.ProfileInfo

data class Hot(
    val position: Long,
    val photos: List<String>,
    val profileInfo: ProfileInfo)
