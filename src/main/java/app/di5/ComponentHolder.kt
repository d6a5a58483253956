package app.di5

import app.component.core.LazyComponentHolder
import app.data.di.DataArgs

object ComponentHolder {

    /**
     * Built lazily: the data graph is created from the network component it is given.
     */
    private val holder = LazyComponentHolder<
            DataComponent,
            NetworkComponent,
            DataArgs
            > { dependency ->

        DataGraph.factory()
            .create(network = dependency)
    }

    fun getComponent(): DataComponent {
        return holder.get()
    }
}
