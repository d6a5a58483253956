package navigation4

/**
 * One step of a navigation command: AppNavigator carries it to MainActivity, which runs it on the
 * main nav host (ShopNavigation) or on the open tab's nav host (ProfileNavigation).
 */
interface Route
