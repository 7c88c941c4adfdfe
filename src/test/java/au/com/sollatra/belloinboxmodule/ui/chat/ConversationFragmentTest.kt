package au.com.sollatra.belloinboxmodule.ui.chat

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.belloinboxmodule.core.makeGson
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.belloinboxmodule.ui.ConversationActivity
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.ConversationMessageAdapter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** G40: the chat screen opened for a conversation shows its messages from the chat server. */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = mutableListOf<String>()
    private val koin get() = GlobalContext.get()
    private lateinit var restore: org.koin.core.module.Module
    private var service: IInboxReceivedService? = null

    /** The inbox's Retrofit pointed at an in-JVM chat server, and a signed-in member; both restored in @After. */
    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            asked += "${exchange.requestMethod} ${exchange.requestURI}"
            val body = (if ("/c-7/" in exchange.requestURI.path) page else "{}").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        await { GlobalContext.getOrNull() }
        val api = koin.get<InboxApiService>()
        val repository = koin.get<IConversationRepository>()
        restore = module { single { api }; single { repository } }
        val retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .client(koin.get<OkHttpClient>(named("httpClient")))
            .addConverterFactory(GsonConverterFactory.create(makeGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        loadKoinModules(module {
            single { retrofit.create(InboxApiService::class.java) }
            single<IConversationRepository> { ConversationRepositoryImpl(get()) }
        })
        service = inboxReceivedService
        inboxReceivedService = object : IInboxReceivedService by service!! { override val token = "member-token" }
    }

    @After
    fun stopServer() {
        inboxReceivedService = service
        loadKoinModules(restore)
        server.stop(0)
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing shown")
    }

    private val page = """{"pageType":"conversation","conversationId":"c-7","fromName":"Alex","itemTitle":"2019 Mazda 3",
        "items":[{"sectionType":"message","messageId":"m1","message":"Is it still for sale?","owner":true},
                 {"sectionType":"message","messageId":"m2","message":"Yes, come by Saturday","owner":false}]}"""

    @Test
    fun opensTheConversationAndShowsItsMessages() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConversationActivity::class.java)
            .putExtra(IBelloInboxService.ARG_CONVERSATION_ID, "c-7")
        val activity = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.chatListMessages)
        val shown = await { (list.adapter as? ConversationMessageAdapter)?.items }
        assertEquals("GET /messages/api/v2/conversations/c-7/messages?limit=1000", asked.single { "c-7" in it })
        assertEquals(listOf("Is it still for sale?", "Yes, come by Saturday"), shown.map { it.message })
        assertEquals(2, list.adapter!!.itemCount)
    }
}
