/*
 * Reads the IS_PREMIUM_EXTRA Boolean from a fragment's arguments, in the shape of a property
 * delegate reader.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

internal class PremiumArgumentReader : (Fragment, KProperty<*>) -> Boolean {

    override fun invoke(
        thisRef: Fragment,
        property: KProperty<*>,
    ): Boolean {
        val value = thisRef.arguments?.get("IS_PREMIUM_EXTRA")
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property for IS_PREMIUM_EXTRA has different class type")
        }
        // A missing argument or a null arguments bundle also fails here, because null cannot be
        // cast to the non-null Boolean.
        return value as Boolean
    }
}
