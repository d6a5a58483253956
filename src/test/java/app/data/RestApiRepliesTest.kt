/*
 * Tests the REST adapters against a local MockWebServer, with a fresh server for each test. Each
 * test queues a canned reply body and calls an adapter built from a Retrofit over that server. It
 * then checks the returned value, the request the server recorded, or the error thrown. The last
 * test checks that the app's shared Gson parses dates correctly from eight threads at once.
 */
package app.data

import app.auth.api.AccountService
import app.auth.api.RegistrationService
import app.di6.GsonProvider
import app.model.TimeMarker
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.repository.internal.api.AuthorizationRestApi
import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError
import com.vellazo.dating.chat.to.meet.chat.repository.internal.data.datasource.ChatRemoteDataSourceImpl
import com.vellazo.dating.chat.to.meet.entity.Gender
import kotlinx.coroutines.runBlocking
import messaging.MessagesApi
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/** The REST adapters turn the server's replies into results or the app's errors. */
class RestApiRepliesTest {
    private val server = MockWebServer()
    private lateinit var retrofit: Retrofit

    @Before
    fun start() {
        server.start()
        // Converters in the order the app's RetrofitProvider registers them.
        retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    @After
    fun stop() = server.close()

    /**
     * Replies are served in the order they were queued, one per request, so each test queues one
     * reply for each call it makes.
     */
    private fun reply(body: String) = server.enqueue(MockResponse.Builder().body(body).build())

    private fun auth() = AuthorizationRestApi(
        retrofit.create(AccountService::class.java), retrofit.create(RegistrationService::class.java)
    )

    /**
     * Runs the suspend block and returns what it threw; a block that completes normally fails the
     * test with "no error".
     */
    private fun failure(block: suspend () -> Unit): Throwable =
        runCatching { runBlocking { block() } }.exceptionOrNull() ?: throw AssertionError("no error")

    @Test
    fun signUpTakesAnHttpsReplyAsTheLoginUrlAndRefusesTheRest() {
        reply("https://host/login.aspx?t=1")
        assertEquals("https://host/login.aspx?t=1", runBlocking { auth().signUp(Gender.MALE, 30, "a@b.c", "pw", null) })
        // takeRequest returns the request the adapter sent, so its path and form body can be
        // checked.
        val request = server.takeRequest()
        assertEquals("/reg.aspx", request.url.encodedPath)
        // The form body is URL-encoded, so the @ in the email arrives as %40.
        assertTrue(request.body!!.utf8().contains("e=a%40b.c"))

        reply("User already exists")
        // EmailAlreadyRegistered is checked by identity, while Unknown(null) below carries a value
        // and is checked by equality.
        assertSame(AuthorizationError.EmailAlreadyRegistered, failure { auth().signUp(Gender.FEMALE, 30, "a@b.c", "pw", null) })
        reply("Server busy")
        assertEquals(AuthorizationError.Unknown(null), failure { auth().signUp(Gender.FEMALE, 30, "a@b.c", "pw", null) })
    }

    @Test
    fun signInMapsTheWrongPasswordMessage() {
        reply("""{"success":false,"message":"Incorrect login or password"}""")
        assertSame(AuthorizationError.InvalidLoginPassword, failure { auth().signIn("a@b.c", "bad") })
        // A success flag with an empty token is still refused, as Unknown(null).
        reply("""{"success":true,"token":""}""")
        assertEquals(AuthorizationError.Unknown(null), failure { auth().signIn("a@b.c", "pw") })
    }

    @Test
    fun chatActionRefusedForBalanceBecomesTheBalanceError() {
        val chat = ChatRemoteDataSourceImpl(retrofit.create(MessagesApi::class.java))
        // The errorText InsuficientBalance, spelled as the server sends it, maps to the balance
        // error, which carries the id of the message being deleted, m9.
        reply("""{"success":false,"errorText":"InsuficientBalance"}""")
        val error = failure { chat.deleteMessage("u1", "m9") }
        assertEquals("m9", (error as ChatError.InsufficientBalance).messageId)
        reply("""{"success":false,"errorText":"Blocked"}""")
        // Any other errorText comes back as Unknown, with that text as its message.
        assertEquals("Blocked", (failure { chat.deleteMessage("u1", "m9") } as ChatError.Unknown).message)
    }

    @Test
    fun theAppsGsonReadsDatesRightOnSeveralThreadsAtOnce() {
        // OkHttp parses replies on several threads through the one Gson the graph keeps.
        val gson = GsonProvider.GsonHolder.get()
        // Counts parses that threw or gave a different instant; any nonzero total fails the test.
        val wrong = AtomicInteger()
        (1..8).map { day ->
            thread {
                // Each thread gets its own text: day 3 sets both the day of the month and the last
                // digit of the seconds to 3. A parse that mixed state between threads would
                // therefore not equal this thread's expected Date.
                val text = "12/0$day/2026 10:20:3$day"
                // The expected value comes from a fresh SimpleDateFormat, local to this thread, in
                // the month-first pattern the text is written in.
                val date = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).parse(text)
                repeat(2_000) {
                    // runCatching turns a thrown parse into null, which counts as wrong just as a
                    // mismatch does.
                    if (runCatching { gson.fromJson("\"$text\"", TimeMarker::class.java).getTime() }.getOrNull() != date) wrong.incrementAndGet()
                }
            }
        }.forEach { it.join() }
        assertEquals(0, wrong.get())
    }
}
