/*
 * Component that exposes the shop repository implementation to whoever holds it.
 */
package app.shop.di

import com.valrovio.chat.to.flirt.shop.repository.ShopRepositoryImpl
import app.component.core.Component

interface ShopRepositoryComponent : Component {
  val shopRepository: ShopRepositoryImpl
}
