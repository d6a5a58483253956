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
     * Falls back to the first entry if no "prod" id exists; first() throws on an empty list.
     */
    fun getDefaultEnvironment(): Environment =
        environments.firstOrNull { it.id == "prod" } ?: environments.first()
}
