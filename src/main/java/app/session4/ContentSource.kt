package app.session4

import kotlinx.coroutines.flow.Flow

/**
 * The flow of UI events the app's event channel hands on for callers to collect.
 */
interface ContentSource {
    val items: Flow<UiEvent>
}
