/*
 * Component that injects dependencies into a ShopFragment.
 */
package app.feature.shop

import app.component.core.Component
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment

interface ShopComponent : Component {
    fun inject(fragment: ShopFragment)
}
