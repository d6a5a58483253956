/*
 * Suspending getter and setter for a String; getData may return null.
 */
package app.data.store

interface DataStore2 {
    suspend fun getData(): String?

    suspend fun setData(result: String)

}
