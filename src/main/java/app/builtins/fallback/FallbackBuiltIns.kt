/*
 * Singleton built-ins with their own named lock-based storage manager. The object calls
 * initialize(true) when it loads, and its filter lets every platform-dependent declaration
 * through.
 */
package app.builtins.fallback

import app.descriptor.filter.FunctionFilter
import builtins.BuiltInsBase
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

object FallbackBuiltIns : BuiltInsBase(LockBasedStorageManager("FallbackBuiltIns")) {
    init {
        initialize(true)
    }

    override fun getPlatformDependentDeclarationFilter(): FunctionFilter =
        FunctionFilter.AllowAllFilter
}
