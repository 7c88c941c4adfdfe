package testing

import android.os.Looper
import au.com.sollatra.globalapp.GlobalRetailApplication
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Type
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The network edge of the app's tests: an in-JVM HTTP server, started before each test and stopped after,
 * that records each call as [record] reads it into [asked] and answers [answer] (or [answerFor] the call).
 * Unless [pointApp] is false, the release build's endpoints are pointed at it through "app.api.host".
 * `FakeBackEnd()` records "METHOD uri" to the request body.
 */
class FakeBackEnd<T>(private val pointApp: Boolean = true, private val record: (HttpExchange) -> T) : ExternalResource() {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The calls asked, in order; synchronized on itself. */
    val asked: MutableList<T> = Collections.synchronizedList(mutableListOf())

    @Volatile var answer = 200 to "{}"

    /** The (status, body) of a call; [answer] unless set. */
    @Volatile var answerFor: (T) -> Pair<Int, String> = { answer }

    val url get() = "http://127.0.0.1:${server.address.port}"

    override fun before() {
        server.createContext("/") { exchange ->
            val call = record(exchange)
            asked += call
            val (status, text) = answerFor(call)
            val body = text.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        if (pointApp) System.setProperty("app.api.host", url)
    }

    override fun after() {
        server.stop(0)
        if (pointApp) System.clearProperty("app.api.host")
    }

    companion object {
        operator fun invoke() = FakeBackEnd { "${it.requestMethod} ${it.requestURI}" to it.requestBody.reader().readText() }
    }
}

/** The app's Dagger component, as the running application holds it. */
fun appComponent(): Any = (RuntimeEnvironment.getApplication() as GlobalRetailApplication).generatedComponent()

/** [type] (a view model or use case) as the app's component builds it, through its private construct(Class, Type). */
fun <T> built(type: Class<T>): T {
    val component = appComponent()
    val construct = component.javaClass.getDeclaredMethod("construct", Class::class.java, Type::class.java)
        .apply { isAccessible = true }
    return type.cast(construct.invoke(component, type, type))
}

inline fun <reified T> built(): T = built(T::class.java)

/** What [read] gives once it gives something, idling the main looper between tries (up to about 5 s). */
fun <T> await(read: () -> T?): T {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("nothing shown")
}

/**
 * The deep-link client (the translate API's Retrofit, behind NotificationActionRepository) is made
 * once per process, for the back end of the test that first asks; tests that translate links or
 * notifications forget it first, so it is made again for their own back end.
 */
fun forgetDeepLinkClientOfEarlierTests() {
    Class.forName("app.notification.service.NotificationActionRepository").getDeclaredField("deepLinkConfig")
        .apply { isAccessible = true }.set(null, null)
}

