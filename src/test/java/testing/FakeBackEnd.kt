package testing

import android.os.Looper
import au.com.sollatra.globalapp.GlobalRetailApplication
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.lang.reflect.Type
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.Collections
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The network edge of the app's tests: an in-JVM HTTP server, started before each test and stopped after,
 * that records each call as [record] reads it into [asked] and answers [answer] (or [answerFor] the call).
 * Unless [pointApp] is false, the release build's endpoints are pointed at it through "app.api.host".
 * With [https], it serves https with a certificate for 127.0.0.1 that the JVM's clients trust while it runs (an
 * OAuth issuer, which AppAuth reaches over https only): through the setting javax.net.ssl.trustStore, which the
 * clients made later read, and HttpsURLConnection's default socket factory, which the JVM made once, before.
 * `FakeBackEnd()` records "METHOD uri" to the request body.
 */
class FakeBackEnd<T>(private val pointApp: Boolean = true, private val https: Boolean = false,
                     private val record: (HttpExchange) -> T) : ExternalResource() {

    private val server = if (!https) HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        else HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { httpsConfigurator = HttpsConfigurator(tls(true)) }

    private var socketFactory: SSLSocketFactory? = null

    /** The calls asked, in order; synchronized on itself. */
    val asked: MutableList<T> = Collections.synchronizedList(mutableListOf())

    @Volatile var answer = 200 to "{}"

    /** The (status, body) of a call; [answer] unless set. */
    @Volatile var answerFor: (T) -> Pair<Int, String> = { answer }

    /** The headers of a call's answer beside its Content-Type (a redirect's Location); none unless set. */
    @Volatile var headersFor: (T) -> Map<String, String> = { emptyMap() }

    val url get() = "${if (https) "https" else "http"}://127.0.0.1:${server.address.port}"

    override fun before() {
        server.createContext("/") { exchange ->
            val call = record(exchange)
            asked += call
            val (status, text) = answerFor(call)
            val body = text.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            headersFor(call).forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        if (pointApp) System.setProperty("app.api.host", url)
        if (https) System.setProperty("javax.net.ssl.trustStore", keys.path)
        if (https) System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        if (https) socketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        if (https) HttpsURLConnection.setDefaultSSLSocketFactory(tls(false).socketFactory)
    }

    override fun after() {
        server.stop(0)
        if (pointApp) System.clearProperty("app.api.host")
        if (https) System.clearProperty("javax.net.ssl.trustStore")
        if (https) System.clearProperty("javax.net.ssl.trustStorePassword")
        socketFactory?.let { HttpsURLConnection.setDefaultSSLSocketFactory(it) }
    }

    /** The server's TLS (its key) or a client's (trusting its certificate). */
    private fun tls(server: Boolean): SSLContext {
        val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, PASSWORD.toCharArray()) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, PASSWORD.toCharArray()) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
        return SSLContext.getInstance("TLS").apply { if (server) init(keys.keyManagers, null, null) else init(null, trust.trustManagers, null) }
    }

    companion object {
        operator fun invoke() = FakeBackEnd { "${it.requestMethod} ${it.requestURI}" to it.requestBody.reader().readText() }

        private const val PASSWORD = "fake-back-end"

        /** A key and certificate made for 127.0.0.1 by the JDK's keytool, once a run: the https server's, and the trust store. */
        private val keys: File by lazy {
            File.createTempFile("fake-back-end", ".p12").apply { delete(); deleteOnExit() }.also { file ->
                val keytool = File(System.getProperty("java.home"), "bin/keytool").path
                ProcessBuilder(keytool, "-genkeypair", "-alias", "fake-back-end", "-keyalg", "RSA", "-dname", "CN=localhost",
                    "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-validity", "2", "-keystore", file.path, "-storetype", "PKCS12",
                    "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start().waitFor()
            }
        }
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

/** What [read] gives once it gives something, idling the main looper between tries (up to about 15 s: a busy machine). */
fun <T> await(read: () -> T?): T {
    repeat(1500) {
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

