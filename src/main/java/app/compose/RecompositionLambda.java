/*
 * Re-runs one of two composables with the stored content lambda when Compose invokes it with a
 * composer and a flags value. Kind 0 calls RecoveryInfo and every other kind calls
 * NoAdThreeScreen.Content.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.noads.NoAdThreeScreen;

/**
 * Compose recomposition lambdas emitted as Java lambdas.
 */
public final class RecompositionLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Function1 content;

    public RecompositionLambda(int changed, int kind, Function1 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        final int kind = this.kind;
        Composer composerValue = (Composer) composer;
        Integer ignoredFlags = (Integer) flags;
        // The flags argument is otherwise unused; getClass() only makes a null value throw
        // NullPointerException.
        ignoredFlags.getClass();
        // Sets the lowest bit of the stored changed mask before updateChangedFlags: 6 becomes 7,
        // and 7 stays 7.
        int updatedChanged = changed | 1;
        switch (kind) {
            case 0:
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(updatedChanged);
                RecoveryInfoContentKt.RecoveryInfo(content, composerValue, updatedChanged);
                break;
            default:
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(updatedChanged);
                NoAdThreeScreen.INSTANCE.Content(content, composerValue, updatedChanged);
                break;
        }
        return Unit.INSTANCE;
    }
}
