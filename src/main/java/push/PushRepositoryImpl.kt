package push

import app.storage.KeyValueStore

/**
 * Register and unregister map directly onto save and remove of the same token.
 */
class PushRepositoryImpl(private val pushRemoteGateway:KeyValueStore):PushRepository {
    override suspend fun registerToken(token: String) {
        pushRemoteGateway.save(token)
    }
    override suspend fun unregisterToken(token: String) {
        pushRemoteGateway.remove(token)
    }
}
