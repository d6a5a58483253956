package app.attr

/**
 * fetchValue returns an untyped result, fetchUser whether the user could be fetched, and saveValue
 * accepts null key and value.
 */
interface AsyncDataSource {
    suspend fun fetchValue(s: String): Any?
    suspend fun fetchUser(): Result<Unit>
    suspend fun saveValue(s: String?, value: String?)
}
