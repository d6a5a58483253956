package chat

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * An account on the backend stand-in (a seeded person, or the signed-in user seen from outside),
 * signed in over HTTP with the requests the app itself makes (getLoginToken, then the login link
 * that sets the session cookie). Seeded people write to the user under test and read their chats.
 */
class BackendUser(email: String, password: String = "seed") {
    private val base = System.getProperty("app.backend.url")
    private val http = HttpClient.newHttpClient()
    private var cookie: String? = null

    init {
        val login = json(send(request("Api.svc/getLoginToken?login=${enc(email)}&pass=${enc(password)}&brand=app").GET()))
        val link = login["token"].asString
        cookie = http.send(HttpRequest.newBuilder(URI(link)).build(), HttpResponse.BodyHandlers.ofString())
            .headers().firstValue("Set-Cookie").get().substringBefore(';')
    }

    /** This account's own profile. */
    val profile: JsonObject by lazy { json(send(request("Data.svc/getmyprofile").GET())) }

    /** Sends a message of [type] ("0" text, "1" photo data URI, "105" greeting code) to [publicId]. */
    fun send(publicId: String, text: String, type: String): JsonObject =
        json(post("Data.svc/newMessage", JsonObject().apply {
            addProperty("interlocutorId", publicId)
            addProperty("text", text)
            addProperty("type", type)
        }))

    /** Likes [publicId] (a second like takes it back). */
    fun like(publicId: String): JsonObject =
        json(post("Data.svc/like", JsonObject().apply { addProperty("id", publicId) }))

    /** Opens [publicId]'s profile, which counts as a visit. */
    fun visit(publicId: String): JsonObject = json(send(request("Data.svc/getprofile?id=${enc(publicId)}").GET()))

    /** Unregisters a push token; true when it was registered for this account. */
    fun unregisterPushToken(token: String): Boolean =
        json(send(request("Data.svc/unregisterPushToken?token=${enc(token)}").POST(HttpRequest.BodyPublishers.noBody())))["success"].asBoolean

    /** The messages of the chat with [publicId], as this account sees them. */
    fun messages(publicId: String): List<JsonObject> = chat(publicId)["messages"].asJsonArray.map { it.asJsonObject }

    /** The chat partner [publicId] as this account's chats list shows them (favourite, name). */
    fun partner(publicId: String): JsonObject = chat(publicId)["interlocutors"].asJsonArray.map { it.asJsonObject }
        .first { it["userId"].asString == publicId }

    /** The public ids of the people this account likes. */
    fun likes(): List<String> = publicIds("Data.svc/getilike")

    /** The public ids of this account's matches. */
    fun matches(): List<String> = publicIds("Data.svc/getlikedmatched")

    /** The coin balance. */
    fun balance(): Int = json(send(request("Data.svc/getEvents").GET()))["counter"].asJsonObject["balance"].asInt

    /** Whether this account still sees [publicId] (getprofile answers "No such user" for one it hid or blocked). */
    fun sees(publicId: String): Boolean = !send(request("Data.svc/getprofile?id=${enc(publicId)}").GET()).contains("No such user")

    private fun chat(publicId: String) =
        json(post("Data.svc/getMessages", JsonObject().apply { addProperty("interlocutorId", publicId) }))

    private fun publicIds(path: String) =
        JsonParser.parseString(send(request(path).GET())).asJsonArray.map { it.asJsonObject["publicId"].asString }

    private fun post(path: String, body: JsonObject): String =
        send(request(path).header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body.toString())))

    private fun send(builder: HttpRequest.Builder): String {
        cookie?.let { builder.header("Cookie", it) }
        return http.send(builder.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    private fun request(path: String) = HttpRequest.newBuilder(URI(base + path))
    private fun json(text: String) = JsonParser.parseString(text).asJsonObject
    private fun enc(s: String) = URLEncoder.encode(s, Charsets.UTF_8)

    companion object {
        /** The signed-in user of the app, seen from the backend (AppStart signs up with this password). */
        fun me(): BackendUser = BackendUser(Screens.myEmail(), "secret1")
    }
}
