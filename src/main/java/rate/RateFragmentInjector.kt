package rate

import com.vellazo.dating.chat.to.meet.rate.internal.presentation.RateFragment

/**
 * Component that PurchaseRegistry holds for the rate screen; fills RateFragment's injected fields.
 */
interface RateFragmentInjector {
    fun inject(fragment: RateFragment)
}
