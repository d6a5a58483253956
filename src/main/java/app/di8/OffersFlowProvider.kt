package app.di8

import com.vellazo.dating.chat.to.meet.App

/**
 * Plain wrapper that exposes the App instance as the shop's offers flow dependency; the shop
 * graph reads nothing from it yet.
 */
class OffersFlowProvider(val app: App)
