package app.di3

import app.attr.ServiceComponent

/**
 * Holds the application that getKoin reads its lookups from.
 */
internal interface KoinAppHolder : ServiceComponent {

    val koinApplication: aw.b_2
}
