/*
 * Adds a KoinApplication property to ServiceComponent for holders that own one.
 */
package app.di3

import app.attr.ServiceComponent
import org.koin.core.KoinApplication

interface KoinAppHolder : ServiceComponent {

    val koinApplication: KoinApplication
}
