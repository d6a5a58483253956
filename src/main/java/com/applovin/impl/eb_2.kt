package com.applovin.impl

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin lookups of the sign-in screens' dependencies.
 */
object eb_2 {
    /**
     * The instance of clazz that scope provides under qualifier; the reflection factory the
     * generated code passes is not needed here.
     */
    @JvmStatic
    fun g(qualifier: Qualifier?, clazz: Class<*>, clazzName: String, reflection: Any?, scope: Scope): Any =
        com.google.android.gms.internal.play_billing.a_2.f(qualifier, clazz, clazzName, reflection, scope)
}
