package search

import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder

/**
 * Other people and devices, for the search tests: calls the backend stand-in over HTTP as another
 * app would (sign-ups, and a second session of an account that changes its own profile).
 */
object Backend {

    private val base get() = System.getProperty("app.backend.url")!!

    /** Signs a woman up (reg.aspx); she is named after the email's local part and is online for ten minutes. */
    fun registerWoman(name: String, age: Int) {
        val form = "e=${enc("$name@example.com")}&g=FEMALE&p=secret1&a=$age"
        val reply = request("POST", "reg.aspx", form, "application/x-www-form-urlencoded", null)
        check(reply.first.contains("autologin")) { "sign-up failed: ${reply.first}" }
    }

    /** Logs in as [email] and saves one profile property (saveprofile), as the account's other device. */
    fun saveProfile(email: String, password: String, property: String, value: Any) {
        val login = request("GET", "Api.svc/getLoginToken?login=${enc(email)}&pass=${enc(password)}&brand=", null, null, null).first
        val url = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(login)!!.groupValues[1]
        val cookie = request("GET", url.removePrefix(base), null, null, null).second!!
        val json = "{\"property\":\"$property\",\"value\":${if (value is Number) value else "\"$value\""}}"
        val saved = request("POST", "Data.svc/saveprofile", json, "application/json", cookie).first
        check(saved.contains("\"success\":true")) { "saveprofile failed: $saved" }
    }

    /** Deletes the account whose session [cookie] ("name=value") is, as its other device would; the session ends with it. */
    fun deleteAccount(cookie: String) {
        request("GET", "Data.svc/deleteAccount", null, null, cookie)
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    /** The reply body and the session cookie it sets, if any. */
    private fun request(method: String, path: String, body: String?, type: String?, cookie: String?): Pair<String, String?> {
        val connection = URI(base + path).toURL().openConnection() as HttpURLConnection
        connection.requestMethod = method
        cookie?.let { connection.setRequestProperty("Cookie", it) }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", type)
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = connection.inputStream.use { it.readBytes().decodeToString() }
        val session = connection.getHeaderField("Set-Cookie")?.substringBefore(';')
        return text to session
    }
}
