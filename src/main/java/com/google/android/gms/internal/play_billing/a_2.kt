package com.google.android.gms.internal.play_billing

import android.os.Bundle
import app.logging.ErrorReporter
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Static helpers the app calls from Java and from generated code.
 */
object a_2 {
    /**
     * [ErrorReporter.o] with every argument spelled out; defaultMask marks the arguments the
     * caller left at their default, which for attributes and destinations is null.
     */
    @JvmStatic
    fun o(
        analytics: ErrorReporter,
        event: String,
        attributes: Map<String, Any>?,
        destinations: List<AnalyticsType>?,
        defaultMask: Int,
    ) {
        analytics.o(
            event,
            attributes.takeIf { defaultMask and 2 == 0 },
            destinations.takeIf { defaultMask and 4 == 0 },
        )
    }

    /**
     * Navigation arguments: lets the bundle read argClass's parcelables and tells whether it holds
     * key. bundleName names the bundle in messages.
     */
    @JvmStatic
    fun n(bundle: Bundle, bundleName: String, argClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argClass.classLoader
        return bundle.containsKey(key)
    }

    /**
     * Koin: the instance of clazz that scope provides under qualifier. The reflection factory the
     * generated code passes is not needed here.
     */
    @JvmStatic
    fun f(qualifier: Qualifier?, clazz: Class<*>, clazzName: String, reflection: Any?, scope: Scope): Any =
        scope.get(clazz.kotlin, qualifier, null)
}
