/*
 * Holds a map from annotation names to states and builds a lock-based memoized lookup over it,
 * where names absent from the map yield null.
 */
package app.nullability.states

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import names.QualifiedName

class JavaNullabilityStatesImpl<T>(private val states: kotlin.collections.Map<QualifiedName, T>) : JavaNullabilityStates<T> {

    // Caches the state found for each annotation name
    private val memoizedStates = LockBasedStorageManager(
        "Java nullability annotation states"
    ).createMemoizedFunctionWithNullableValues { fqName: QualifiedName -> this.states[fqName] }
}
