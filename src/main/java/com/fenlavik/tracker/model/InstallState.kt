package com.fenlavik.tracker.model

/**
 * What the tracker knows about this install, as stored by InstallManager; -1 means not known yet.
 */
data class InstallState(
    var installGuid: String? = null,
    var sourceId: Int = -1,
    var campaignId: Int = -1,
    var audience: String? = null,
    var tenjinDeadline: Long = -1L,
    var amplitudeDeadline: Long = -1L,
) {
    companion object {
        /** A snapshot that later changes to [state] don't reach. */
        fun from(state: InstallState): InstallState = state.copy()
    }
}
