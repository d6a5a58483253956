/*
 * A Component that hands out an ApiRequest through its call property.
 */
package api

import app.component.core.Component

interface ApiProvider : Component {
    val call: ApiRequest
}
