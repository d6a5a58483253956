/*
 * Declares suspending calls to register and unregister a push token.
 */
package push

interface PushRepository {
    suspend fun registerToken(token:String)
    suspend fun unregisterToken(token:String)
}
