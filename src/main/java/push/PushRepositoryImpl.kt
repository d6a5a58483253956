package push

import push.api.PushService

/**
 * Register and unregister go straight to the server.
 */
class PushRepositoryImpl(private val pushRemoteGateway: PushService):PushRepository {
    override suspend fun registerToken(token: String) {
        pushRemoteGateway.registerToken(token)
    }
    override suspend fun unregisterToken(token: String) {
        pushRemoteGateway.unregisterToken(token)
    }
}
