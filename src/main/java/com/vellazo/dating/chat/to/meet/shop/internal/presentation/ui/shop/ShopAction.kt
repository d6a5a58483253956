/*
 * Defines the inputs the shop screen can send: choosing a coin package, which carries its type,
 * and parameterless signals for dismissal, restore, retry, navigation, initial load and scroll or
 * loading completion.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import com.vellazo.dating.chat.to.meet.entity.CoinPackageType

sealed interface ShopAction {

    class SelectPackage(val coinPackageType: CoinPackageType) : ShopAction

    object Dismiss : ShopAction

    object Close : ShopAction

    object Restore : ShopAction

    object Retry : ShopAction

    object Back : ShopAction

    object Init : ShopAction

    object ShowAll : ShopAction

    object ScrollHandled : ShopAction

    object LoadingFinished : ShopAction
}
