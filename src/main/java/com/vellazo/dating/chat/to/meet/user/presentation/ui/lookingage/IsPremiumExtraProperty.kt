/*
 * Reads a fragment's IS_PREMIUM_EXTRA argument as a Boolean property value; a non-Boolean value
 * throws ClassCastException, and an absent value or bundle fails the final non-null cast.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class IsPremiumExtraProperty : (Fragment, KProperty<*>) -> Boolean {
    
    override fun invoke(thisRef: Fragment, property: KProperty<*>): Boolean {
        val value = thisRef.arguments?.get("IS_PREMIUM_EXTRA")
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property for IS_PREMIUM_EXTRA has different class type")
        }
        return value as Boolean
    }
}
