/*
 * Reports an outcome with no data: either onSuccess or onFailure.
 */
package app.model

interface Callback {
    fun onSuccess()
    fun onFailure()
}
