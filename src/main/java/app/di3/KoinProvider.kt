/*
 * Reaches Koin through the KoinApplication of FactoryHolder's current factory, on every call.
 */
package app.di3

import app.attr.FactoryHolder
import org.koin.core.Koin

object KoinProvider {
    fun getKoin(): Koin {
        return FactoryHolder.factory.get().koinApplication.koin
    }
}
