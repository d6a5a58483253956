/*
 * Holds loading and error flags plus an optional photo URL, marked @Immutable for Compose
 * stability.
 */
package app.match.ui

import androidx.compose.runtime.Immutable

@Immutable
data class MatchStateUi(
    val isLoading: Boolean,
    val isError: Boolean,
    val photoUrl: String?
)
