/*
 * Contract for turning a value of type T into navigation directions.
 */
package mapping

import androidx.navigation.NavDirections

interface NavDirectionsMapper<T> {

    fun toDirections(value: T): NavDirections
}
