package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator: boxes the input and unboxes a
 * Number result.
 */
public final class a_2 implements DoubleUnaryOperator {
    public final Function1 a;

    public a_2(Function1 function) {
        this.a = function;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        // Reading the helper's static field makes sure its class is initialized
        int ignored = ColorSpaceVerificationHelper.a;
        // The function must return a Number, or the cast throws ClassCastException.
        return ((Number) this.a.invoke(Double.valueOf(d))).doubleValue();
    }
}
