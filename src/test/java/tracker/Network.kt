package tracker

import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.junit.rules.ExternalResource

/**
 * The phone's network between the app and the backend stand-in: a loopback proxy that forwards
 * every request to [backend] and counts the requests per path; [refuse] makes it answer the next
 * requests to a path with 503, as a server that can't take them. As a test rule it points
 * app.backend.url at itself for the test (before the App starts), then back at the stand-in.
 */
class Network : ExternalResource() {
    private val backend = System.getProperty("app.backend.url")!!
    private val counts = ConcurrentHashMap<String, AtomicInteger>()
    private val refusals = ConcurrentHashMap<String, AtomicInteger>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${server.address.port}/"

    override fun before() {
        System.setProperty("app.backend.url", url)
        server.createContext("/") { ex ->
            ex.use {
                val path = ex.requestURI.path.trimStart('/')
                counts.computeIfAbsent(path) { AtomicInteger() }.incrementAndGet()
                if ((refusals[path]?.getAndDecrement() ?: 0) > 0) {
                    ex.sendResponseHeaders(503, -1)
                    return@createContext
                }
                val c = URL(backend + ex.requestURI.toString().trimStart('/')).openConnection() as HttpURLConnection
                c.requestMethod = ex.requestMethod
                c.instanceFollowRedirects = false
                ex.requestHeaders.forEach { (k, v) -> if (k != null && k != "Host" && k != "Content-length") v.forEach { c.addRequestProperty(k, it) } }
                val body = ex.requestBody.readBytes()
                if (body.isNotEmpty()) { c.doOutput = true; c.outputStream.use { it.write(body) } }
                val status = c.responseCode
                val reply = (if (status < 400) c.inputStream else c.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
                c.headerFields.forEach { (k, v) -> if (k != null && k != "Transfer-encoding" && k != "Content-length") ex.responseHeaders[k] = v }
                ex.sendResponseHeaders(status, if (reply.isEmpty()) -1 else reply.size.toLong())
                if (reply.isNotEmpty()) ex.responseBody.write(reply)
            }
        }
        server.start()
    }

    /** How many requests to [path] reached the network. */
    fun count(path: String) = counts[path]?.get() ?: 0

    fun refuse(path: String, times: Int) {
        refusals[path] = AtomicInteger(times)
    }

    override fun after() {
        System.setProperty("app.backend.url", backend)
        server.stop(0)
    }
}
