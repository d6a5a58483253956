/*
 * On dispose, stores the grid's g() and h() values as a Position under the "SearchScreen" key of
 * the shared map, replacing any earlier entry.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.DisposableEffectResult

class GridPositionSaver(
    private val positions: MutableMap<String, Position>,
    private val gridState: LazyGridState,
) : DisposableEffectResult {
    override fun dispose() {
        positions["SearchScreen"] = Position(
            gridState.g(),
            gridState.h()
        )
    }
}
