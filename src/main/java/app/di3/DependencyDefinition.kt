package app.di3

import app.attr.AppComponent

// Koin single definitions, picked by index
internal class DependencyDefinition(
    private val dependencies: AppComponent,
    private val index: Int,
) : Function2<kw.a_2, gw.a_2, Any> {
    /**
     * Index 0 gives crashReporter; every other index, unknown ones included, gives session.
     */
    override fun invoke(scope: kw.a_2, parameters: gw.a_2): Any {
        return when (index) {
            0 -> dependencies.crashReporter

            else -> dependencies.session
        }
    }
}
