package app.deeplink5

/**
 * The deep link of the start-up special offer, as the chat graph hands it on (SpecialOfferDeepLink).
 */
interface SpecialOfferPage
