package app.di3

import app.attr.AppComponent

// Koin single definitions, picked by index
internal class RepositoryDefinition(
    private val dependencies: AppComponent,
    private val index: Int,
) : Function2<kw.a_2, gw.a_2, Object> {

    /**
     * Index 0 gives router; every other index, unknown ones included, gives storage.
     */
    override fun invoke(scope: kw.a_2, parameters: gw.a_2): Object {
        return when (index) {
            0 -> dependencies.router

            else -> dependencies.storage
        } as Object
    }
}
