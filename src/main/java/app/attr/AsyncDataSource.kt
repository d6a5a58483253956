package app.attr

/**
 * Both reads return untyped results, and saveValue accepts null key and value.
 */
interface AsyncDataSource {
    suspend fun fetchValue(s: String): Any?
    suspend fun loadAll(): Any?
    suspend fun saveValue(s: String?, value: String?)
}
