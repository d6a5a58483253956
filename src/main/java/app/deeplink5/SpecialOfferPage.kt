package app.deeplink5

/**
 * The special-offer start-up deep link as the chat and shortcut graphs take it (SpecialOfferDeepLink).
 */
interface SpecialOfferPage
