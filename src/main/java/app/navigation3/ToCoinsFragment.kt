package app.navigation3

/**
 * The coins screen the profile and notification navigators open is the shop, where coins are
 * bought: its directions are the shop's.
 */
typealias ToCoinsFragment = ToShopFragmentDirections
