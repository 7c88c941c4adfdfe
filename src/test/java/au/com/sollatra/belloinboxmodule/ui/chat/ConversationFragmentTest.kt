package au.com.sollatra.belloinboxmodule.ui.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.belloinboxmodule.core.belloAppModule
import au.com.sollatra.belloinboxmodule.core.makeGson
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.ui.ConversationActivity
import au.com.sollatra.belloinboxmodule.ui.call.CallActivity
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.ConversationMessageAdapter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import testing.tap

/** G40: the chat screen opened for a conversation shows its messages from the chat server and sends a typed one. */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {

    private val koin get() = GlobalContext.get()
    private lateinit var restore: org.koin.core.module.Module
    private var service: IInboxReceivedService? = null

    /**
     * One chat server for the class: the inbox's use cases are Koin singletons that keep the Retrofit of the
     * first test that made them, for the whole JVM.
     */
    companion object {
        private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        private val posted = java.util.concurrent.CopyOnWriteArrayList<String>()
        private val server: HttpServer by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange ->
                    asked += "${exchange.requestMethod} ${exchange.requestURI}"
                    val sent = exchange.requestMethod == "POST"
                    if (sent) posted += exchange.requestBody.readBytes().decodeToString()
                    val body = (if (sent) """{"success":true}""" else if ("/c-7/" in exchange.requestURI.path) page else "{}").toByteArray()
                    exchange.responseHeaders.add("Content-Type", "application/json")
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
                start()
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop(0)

        private val page = """{"pageType":"conversation","conversationId":"c-7","fromName":"Alex","itemTitle":"2019 Mazda 3",
            "items":[{"sectionType":"message","messageId":"m1","message":"Is it still for sale?","owner":true},
                     {"sectionType":"message","messageId":"m2","message":"Yes, come by Saturday","owner":false}],
            "addMessage":{"sectionType":"add-message","messageInput":{"sectionType":"form-control-textbox","placeholder":"Write a message"},
                "sendMessage":{"type":"form-control-button","action":{"actionType":"submit-action","url":"messages/api/v2/conversations/c-7/messages"}}},
            "callButtonAction":{"action":{"actionType":"navigate","id":"call-c-7"}}}"""
    }

    /** The inbox's Retrofit pointed at the chat server, and a signed-in member; both restored in @After. */
    @Before
    fun startServer() {
        asked.clear()
        posted.clear()
        await { GlobalContext.getOrNull() }
        // fresh inbox singletons: the use cases that a screen of an earlier test made keep that test's Retrofit
        loadKoinModules(belloAppModule(koin.get<OkHttpClient>(named("httpClient")).newBuilder()))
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
    fun restore() {
        koin.get<CallRepository>().reset()
        inboxReceivedService = service
        loadKoinModules(restore)
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing shown")
    }

    private fun open(): ConversationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConversationActivity::class.java)
            .putExtra(IBelloInboxService.ARG_CONVERSATION_ID, "c-7")
        return Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensTheConversationAndShowsItsMessages() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.chatListMessages)
        val shown = await { (list.adapter as? ConversationMessageAdapter)?.items }
        assertTrue("GET /messages/api/v2/conversations/c-7/messages?limit=1000" in asked)
        assertEquals(listOf("Is it still for sale?", "Yes, come by Saturday"), shown.map { it.message })
        assertEquals(2, list.adapter!!.itemCount)
    }

    /** G40: the screen reads top to bottom: the toolbar, the messages, then the message field, on screen. */
    @Test
    fun theToolbarIsAboveTheMessagesAndTheFieldBelowThemOnScreen() {
        val activity = open()
        await { (activity.findViewById<RecyclerView>(R.id.chatListMessages).adapter as? ConversationMessageAdapter)?.items }
        fun edges(id: Int) = activity.findViewById<View>(id).let { view ->
            IntArray(2).also { view.getLocationInWindow(it) }[1].let { it to it + view.height }
        }
        val (_, toolbarBottom) = edges(R.id.inboxChatToolbar)
        val (messagesTop, messagesBottom) = edges(R.id.inboxChatMessages)
        val (fieldTop, fieldBottom) = edges(R.id.inboxChatInput)
        assertTrue("$toolbarBottom $messagesTop $messagesBottom $fieldTop", toolbarBottom <= messagesTop && messagesTop < messagesBottom && messagesBottom <= fieldTop)
        assertTrue("$fieldBottom", fieldBottom <= activity.window.decorView.height)
    }

    /** The send button shows once a message is typed and posts it; an empty message is not sent. */
    @Test
    fun sendsATypedMessageButNotAnEmptyOne() {
        val activity = open()
        await { (activity.findViewById<RecyclerView>(R.id.chatListMessages).adapter as? ConversationMessageAdapter)?.items }
        val send = activity.findViewById<View>(R.id.inboxSendButton)
        assertEquals(View.GONE, send.visibility)
        send.performClick()
        activity.findViewById<EditText>(R.id.inboxChatInput).setText("Saturday at 10?")
        await { send.takeIf { it.visibility == View.VISIBLE && it.isClickable } }
        send.performClick()
        val body = await { posted.firstOrNull() }
        assertEquals(1, posted.size)
        assertTrue(body, "Saturday at 10?" in java.net.URLDecoder.decode(body, "UTF-8"))
    }

    /** G41: the conversation's call button, the microphone allowed, starts the outgoing call and opens the call screen. */
    @Test
    fun theCallButtonStartsACallAndOpensTheCallScreen() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val activity = open()
        activity.tap("Call")
        assertEquals("outgoing_call", await { shadowOf(app).nextStartedService }.action)
        assertEquals(CallActivity::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)
        assertEquals("c-7", koin.get<CallRepository>().conversationId)
    }

    /** G41: Call with the microphone not yet allowed opens the permission prompt; its allowed answer starts the call. */
    @Test
    fun theCallAllowedOnceAtThePromptStartsTheCall() {
        val app = RuntimeEnvironment.getApplication()
        val activity = open()
        activity.tap("Call")
        val prompt = await { shadowOf(app).nextStartedActivity }
        assertTrue(prompt.action!!.endsWith(".OPEN_PERMISSIONS_REQUEST"))
        assertEquals(null, shadowOf(app).nextStartedService)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent())
        assertEquals("outgoing_call", await { shadowOf(app).nextStartedService }.action)
        assertEquals(CallActivity::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)
    }
}
