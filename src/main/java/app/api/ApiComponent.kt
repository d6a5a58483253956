/*
 * Component contract that gives dependent code the DataSource2 instance.
 */
package app.api

import app.component.core.Component

interface ApiComponent: Component {
    fun getDataSource(): DataSource2
}
