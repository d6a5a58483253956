package endpoint

import app.session.Environments

/**
 * The base URL of the second Retrofit instance: the default environment's host, read anew by each
 * getInstance() call, so the app.backend.url setting applies here too.
 */
class EndpointConfig private constructor(val baseUrl: String) {

    companion object {
        @JvmStatic
        fun getInstance(): EndpointConfig = EndpointConfig(Environments.defaultEnvironment.baseUrl)
    }
}
