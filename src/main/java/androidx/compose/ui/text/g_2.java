/*
 * Inclusion strategy that decides the match by calling i on the first rect with the second rect.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.geometry.Rect;

public final class g_2 implements TextInclusionStrategy {
    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean d(Rect rect, Rect rect2) {
        TextInclusionStrategy.Companion companion = TextInclusionStrategy.Companion.a;
        return rect.i(rect2);
    }
}
