/*
 * A Kotlin no-argument function whose invoke reads g_2.b and returns Kotlin's shared EmptyList
 * instance. The static instance field lets callers reuse one function object.
 */
package app.util3;

import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import app.util3.g_2;

public final class EmptyListFunction implements Function0 {
    public final static EmptyListFunction instance = new EmptyListFunction();
    public final @Override Object invoke() {
        Set<KotlinClassHeader.Kind> classKinds = g_2.b;
        return EmptyList.INSTANCE;
    }
}
