/*
 * Keeps one holder whose factory builds the DataComponent from a NetworkComponent through
 * DataGraph's factory. getComponent returns whatever holder.get() yields.
 */
package app.di5

import app.component.core.LazyComponentHolder

object ComponentHolder {

    val holder = LazyComponentHolder<
            DataComponent,
            NetworkComponent,
            DataComponent
            > { dependency ->

        DataGraph.factory()
            .create(network = dependency)
    }

    fun getComponent(): DataComponent {
        return holder.get()
    }
}
