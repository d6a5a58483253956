package app.session

object Environments {

    val environments = listOf(
        Environment(
            "prod",
            "https://m.service.example/",
            "https://service.example/"
        ),
        Environment(
            "dev",
            "https://dev.m.service.example/",
            "https://dev.service.example/"
        )
    )

    /**
     * Falls back to the first entry if no "prod" id exists; first() throws on an empty list. The
     * system property app.backend.url (a base URL ending in '/', e.g. the stand-in in stubs/backend)
     * replaces both hosts; it is read on every access.
     */
    val defaultEnvironment: Environment
        get() = (environments.firstOrNull { it.id == "prod" } ?: environments.first())
            .let { env -> System.getProperty("app.backend.url")?.let { env.copy(baseUrl = it, registerRestUrl = it) } ?: env }
}
