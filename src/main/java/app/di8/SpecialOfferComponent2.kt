package app.di8

import com.vellazo.dating.chat.to.meet.App

/**
 * The offer part of the store dependencies: a plain holder of the App instance, built once per
 * SpecialOfferComponent; nothing reads a member of it yet.
 */
class SpecialOfferComponent2(val app: App)
