/*
 * Supplies a LazyGridState by looking up a saved Position under the key SearchScreen in a shared
 * map, so that the grid can reopen where it was left.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class LazyGridStateProvider implements Function0 {

    /**
     * Values must be Position objects, or invoke throws ClassCastException.
     */
    public final Map positions;

    public LazyGridStateProvider(Map map) {
        this.positions = map;
    }

    // Restores the saved scroll position of the search screen, or starts at the top.
    @Override
    public final Object invoke() {
        Object obj = this.positions.get("SearchScreen");
        Position position;
        // A missing key, or one mapped to null, falls back to index 0 and offset 0.
        if (obj == null) {
            position = new Position(0, 0);
        } else {
            position = (Position) obj;
        }
        // A saved entry with index 12 and offset 40 gives a state whose first visible item is 12,
        // scrolled 40 pixels in.
        return new LazyGridState(position.getIndex(), position.getOffset());
    }
}
