/*
 * Turns shop screen actions into named analytics events sent through ErrorReporter.logEvent.
 * onEvent matches the action type and logs a fixed name for screen init and for close. A package
 * selection logs a per-package name, then a shared continue event. Actions of any other type
 * produce no call.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import com.vellazo.dating.chat.to.meet.entity.CoinPackageType
import app.shop.ui.ShopEventListener
import app.logging.ErrorReporter

class ShopEventTracker(
    private val analytics: ErrorReporter
) : ShopEventListener {
    /**
     * Only ScreenShown, Close and SelectPackage are logged. Every other ShopAction is dropped on
     * purpose.
     */
    override fun onEvent(event: ShopAction) {
        when (event) {
            is ShopAction.Init -> {
                // Init maps to the screen-shown event name.
                analytics.logEvent("shop_screen_shown")
            }

            is ShopAction.Close -> {
                analytics.logEvent("shop_Close")
            }

            is ShopAction.SelectPackage -> {
                // This when is an expression whose String result feeds let, so it must cover every
                // CoinPackageType value without an else. Adding a constant stops compilation until
                // a name is added here. Each branch joins "shop_" and a package suffix; for
                // example, PURCHASE_8_SALE gives "shop_Package_8_Sale".
                when (event.coinPackageType) {
                    CoinPackageType.PURCHASE_1 -> StringBuilder()
                        .append("shop_")
                        .append("Package_1")
                        .toString()

                    CoinPackageType.PURCHASE_2 -> StringBuilder()
                        .append("shop_")
                        .append("Package_2")
                        .toString()

                    CoinPackageType.PURCHASE_3 -> StringBuilder()
                        .append("shop_")
                        .append("Package_3")
                        .toString()

                    CoinPackageType.PURCHASE_8 -> StringBuilder()
                        .append("shop_")
                        .append("Package_8")
                        .toString()

                    CoinPackageType.PURCHASE_8_SALE -> StringBuilder()
                        .append("shop_")
                        .append("Package_8_Sale")
                        .toString()

                    CoinPackageType.PURCHASE_11 -> StringBuilder()
                        .append("shop_")
                        .append("Package_11")
                        .toString()

                    CoinPackageType.PURCHASE_11_SALE -> StringBuilder()
                        .append("shop_")
                        .append("Package_11_Sale")
                        .toString()

                    CoinPackageType.PURCHASE_12 -> StringBuilder()
                        .append("shop_")
                        .append("Package_12")
                        .toString()

                    CoinPackageType.PURCHASE_4 -> StringBuilder()
                        .append("shop_")
                        .append("Package_4")
                        .toString()

                    CoinPackageType.PURCHASE_7 -> StringBuilder()
                        .append("shop_")
                        .append("Package_7")
                        .toString()

                    CoinPackageType.PURCHASE_7_SALE -> StringBuilder()
                        .append("shop_")
                        .append("Package_7_Sale")
                        .toString()

                    CoinPackageType.PURCHASE_5 -> StringBuilder()
                        .append("shop_")
                        .append("Package_5")
                        .toString()

                    CoinPackageType.PURCHASE_6 -> StringBuilder()
                        .append("shop_")
                        .append("Package_6")
                        .toString()
                }.let { analytics.logEvent(it) }
                // This event is logged after the package event on every SelectPackage, so one
                // selection yields two events in order. For example, PURCHASE_3 logs
                // shop_Package_3 and then shop_Continue.
                analytics.logEvent("shop_Continue")
            }

            else -> Unit
        }
    }
}
