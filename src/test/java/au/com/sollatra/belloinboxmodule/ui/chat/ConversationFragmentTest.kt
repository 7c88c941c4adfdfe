/*
 * Robolectric tests that drive the conversation screen against a local HTTP server standing in for
 * the chat server. Each test opens ConversationActivity for a conversation id. The server's
 * handler records each request in asked, posted or put and answers with canned JSON built from
 * page and popup. Tests then poll with await, which idles the main looper, until a view, an
 * adapter or a recorded request appears. startServer must run before each test to clear the
 * recordings, point the inbox's Koin bindings at the server and sign a member in, and restore must
 * run after it to undo those swaps.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ListView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.navigator
import app.evvovo.getGlobalInboxNavigator
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import com.google.android.material.textfield.TextInputLayout
import au.com.sollatra.belloinboxmodule.core.belloAppModule
import au.com.sollatra.belloinboxmodule.core.makeGson
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.ui.ConversationActivity
import au.com.sollatra.belloinboxmodule.ui.call.CallActivity
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.ConversationMessageAdapter
import au.com.sollatra.belloinboxmodule.data.model.NextStepsActionData
import com.google.gson.JsonParser
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import testing.drawnContrast
import testing.tap

/** The chat screen opened for a conversation shows its messages from the chat server and sends a typed one. */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {

    /**
     * Read from GlobalContext on every access, so it is first used only after startServer has
     * waited for Koin to start.
     */
    private val koin get() = GlobalContext.get()
    private lateinit var restore: org.koin.core.module.Module
    /**
     * The inboxReceivedService in place before the test, saved so restore can put it back.
     */
    private var service: IInboxReceivedService? = null

    /**
     * One chat server for the class: the inbox's use cases are Koin singletons that keep the Retrofit of the
     * first test that made them, for the whole JVM.
     */
    companion object {
        /**
         * Every request as "METHOD URI". The handler runs on the server's own thread while tests
         * read on theirs, hence the copy-on-write list.
         */
        private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        /**
         * The raw body of each POST, decoded as text.
         */
        private val posted = java.util.concurrent.CopyOnWriteArrayList<String>()
        /**
         * Each PUT as "path body". An empty body leaves a trailing space, as in
         * "/messages/api/v2/conversations/c-7/delete ".
         */
        private val put = java.util.concurrent.CopyOnWriteArrayList<String>()
        /**
         * Created and started on first use, in startServer's base URL. Port 0 lets the system pick
         * a free port, which is read back from server.address.port.
         */
        private val server: HttpServer by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                // One context at "/" so every path reaches this handler.
                createContext("/") { exchange ->
                    asked += "${exchange.requestMethod} ${exchange.requestURI}"
                    // The body is read here, before the answer is chosen, so it is captured even
                    // for POSTs answered from the file paths.
                    val sent = exchange.requestMethod == "POST"
                    if (sent) posted += exchange.requestBody.readBytes().decodeToString()
                    if (exchange.requestMethod == "PUT") put += "${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}"
                    // The match uses the path without its query, so "?limit=1000" does not affect
                    // which answer is chosen.
                    val path = exchange.requestURI.path
                    // Order matters: the file paths come first so their GET and POST get upload
                    // answers, and any other POST or PUT comes before the "/c-7/" match. So POST
                    // .../conversations/c-7/messages gets {"success":true}, not the page.
                    val body = (when {
                        // an attachment: where it is uploaded, then its upload's file name
                        path == "/messages/api/v2/files/url" -> """{"url":"http://127.0.0.1:${server.address.port}/messages/api/v2/files"}"""
                        path == "/messages/api/v2/files" -> """{"Filename":"f-1","Signature":"f-1"}"""
                        // The answer for sent messages, reports, deletes and the attachment's
                        // final POST.
                        sent || exchange.requestMethod == "PUT" -> """{"success":true}"""
                        "/c-7/" in path -> page
                        // the message field's section with tracking of its own and no trackingData
                        "/c-8/" in path -> page.replace(""""sectionType":"add-message",""", """"sectionType":"add-message","tracking":{},""")
                        else -> "{}"
                    }).toByteArray()
                    // Retrofit's Gson converter reads every answer, including "{}", as JSON.
                    exchange.responseHeaders.add("Content-Type", "application/json")
                    // A fixed length equal to the byte count, so the client reads exactly the body
                    // written below.
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    // Closing the body stream completes the exchange.
                    exchange.responseBody.use { it.write(body) }
                }
                start()
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop(0)

        /**
         * The conversation c-7 as the server sends it. It has two messages, the user's own first.
         * It also has the submit url for the message field, a call action, a View ad link, a
         * two-step attach popup (get upload url, then post the file), Report and Delete popups,
         * and two reason codes. The handler reads it at request time, after the companion is
         * initialised.
         */
        private val page = """{"pageType":"conversation","conversationId":"c-7","fromName":"Alex","itemTitle":"2019 Mazda 3",
            "items":[{"sectionType":"message","messageId":"m1","message":"Is it still for sale?","owner":true},
                     {"sectionType":"message","messageId":"m2","message":"Yes, come by Saturday","owner":false}],
            "addMessage":{"sectionType":"add-message","messageInput":{"sectionType":"form-control-textbox","placeholder":"Write a message"},
                "sendMessage":{"type":"form-control-button","action":{"actionType":"submit-action","url":"messages/api/v2/conversations/c-7/messages"}}},
            "callButtonAction":{"action":{"actionType":"navigate","id":"call-c-7"}},
            "viewAdAction":{"type":"form-control-link","label":"View ad","action":{"actionType":"navigate","url":"https://www.marketplace.example/cars/details/SSE-AD-1006"}},
            "attachFile":{"actionType":"popup","content":[{"sectionType":"attach-file","isFormSection":false,"submit":[
                {"actionType":"http","method":"GET","url":"messages/api/v2/files/url"},
                {"actionType":"submit-action","method":"POST","url":"messages/api/v2/conversations/c-7/files"}]}]},
            "reportConversationAction":${popup("report")},"deleteConversationAction":${popup("delete")},
            "reportReasonCodes":{"codes":[{"display":"Spam or scam","value":"spam"},{"display":"Something else","value":"other"}],
                "default":{"display":"Something else","value":"other"}}}"""

        /** A menu action of the page: a popup whose first control sends the action's url. */
        private fun popup(name: String) = """{"type":"form-control-link","label":"$name","action":{"actionType":"popup","content":[
            {"sectionType":"popup-confirm","actions":{"controls":[{"type":"form-control-button","label":"$name",
                "action":{"actionType":"submit-action","method":"PUT","url":"messages/api/v2/conversations/c-7/$name"}}]}}]}}"""
    }

    /** The inbox's Retrofit pointed at the chat server, and a signed-in member; both restored in @After. */
    @Before
    fun startServer() {
        // Cleared per test so each assertion sees only its own test's requests.
        asked.clear()
        posted.clear()
        put.clear()
        // Polls for up to about five seconds until Koin has started.
        await { GlobalContext.getOrNull() }
        // fresh inbox singletons: the use cases that a screen of an earlier test made keep that test's Retrofit
        loadKoinModules(belloAppModule(koin.get<OkHttpClient>(named("httpClient")).newBuilder()))
        // Read right after the fresh load, so restore rebinds the app's own service and
        // repository.
        val api = koin.get<InboxApiService>()
        val repository = koin.get<IConversationRepository>()
        restore = module { single { api }; single { repository } }
        // The same client, Gson and call adapter as the app, with only the base URL changed.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .client(koin.get<OkHttpClient>(named("httpClient")))
            .addConverterFactory(GsonConverterFactory.create(makeGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // Loaded after belloAppModule, so these two definitions replace the ones it just made.
        loadKoinModules(module {
            single { retrofit.create(InboxApiService::class.java) }
            // Built on the server-backed service bound above.
            single<IConversationRepository> { ConversationRepositoryImpl(get()) }
        })
        // Saved before the swap, since the next line delegates to it.
        service = inboxReceivedService
        // Every member forwards to the saved service except token, which reports a signed-in
        // member's token.
        inboxReceivedService = object : IInboxReceivedService by service!! { override val token = "member-token" }
    }

    @After
    fun restore() {
        // Clears the call state that the call tests leave, such as conversationId "c-7".
        koin.get<CallRepository>().reset()
        inboxReceivedService = service
        // Rebinds the fresh app service and repository in place of the server-backed ones.
        loadKoinModules(restore)
    }

    /**
     * Each round runs the main looper's pending work, then reads. The 10 ms sleep gives the server
     * thread and background threads time. 500 rounds give about five seconds before "nothing
     * shown" fails the test.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null read ends the wait and becomes the result.
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing shown")
    }

    /**
     * The default "c-7" gets the page as served. "c-8" gets it with the message field's section
     * changed.
     */
    private fun open(id: String = "c-7"): ConversationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConversationActivity::class.java)
            .putExtra(IBelloInboxService.ARG_CONVERSATION_ID, id)
        // setup runs the activity through create, start and resume, so the screen starts loading
        // at once.
        return Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensTheConversationAndShowsItsMessages() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.chatListMessages)
        // The adapter's items are null or absent until the page has loaded.
        val shown = await { (list.adapter as? ConversationMessageAdapter)?.items }
        // The screen asks for the messages with limit=1000, not for the page's own path.
        assertTrue("GET /messages/api/v2/conversations/c-7/messages?limit=1000" in asked)
        // The order of the page's items is kept: m1, then m2.
        assertEquals(listOf("Is it still for sale?", "Yes, come by Saturday"), shown.map { it.message })
        assertEquals(2, list.adapter!!.itemCount)
    }

    /** A message field whose section has tracking but no trackingData still shows the conversation's messages. */
    @Test
    fun aMessageFieldWithTrackingOfItsOwnStillShowsTheMessages() {
        // Only the path's "/c-8/" differs; the JSON served still names conversation c-7.
        val list = open("c-8").findViewById<RecyclerView>(R.id.chatListMessages)
        val shown = await { (list.adapter as? ConversationMessageAdapter)?.items }
        assertEquals(listOf("Is it still for sale?", "Yes, come by Saturday"), shown.map { it.message })
    }

    /** A refresh that holds fewer messages than are shown lays out just the messages it holds. */
    @Test
    fun aRefreshWithFewerMessagesShowsJustThose() {
        val list = opened().findViewById<RecyclerView>(R.id.chatListMessages)
        val adapter = list.adapter as ConversationMessageAdapter
        // Waits until both messages are laid out as rows before shrinking the data.
        await { list.takeIf { it.childCount == 2 } }
        // Hands the adapter a list holding just the first message, one fewer than shown.
        adapter.setUpdateData(adapter.items!!.take(1))
        // Waits for the pending layout to finish before counting rows.
        await { list.takeIf { !it.isLayoutRequested } }
        assertEquals(1, list.childCount)
    }

    /** A conversation's next-steps action, its action JSON included, goes through Java serialization and back. */
    @Test
    fun aNextStepsActionSurvivesJavaSerialization() {
        val action = NextStepsActionData(label = "Book a test drive", action = JsonParser.parseString("""{"url":"https://example.test/book"}"""))
        // Writes the action to bytes; this fails if the action or its JSON element cannot be
        // serialised.
        val bytes = java.io.ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(action) } }.toByteArray()
        // Compares the read-back copy with the original through equals.
        assertEquals(action, ObjectInputStream(bytes.inputStream()).readObject())
    }

    /** The screen reads top to bottom: the toolbar, the messages, then the message field, on screen. */
    @Test
    fun theToolbarIsAboveTheMessagesAndTheFieldBelowThemOnScreen() {
        val activity = open()
        await { (activity.findViewById<RecyclerView>(R.id.chatListMessages).adapter as? ConversationMessageAdapter)?.items }
        // Returns (top, bottom) in window coordinates. For example, a view at y 100 with height 50
        // gives (100, 150).
        fun edges(id: Int) = activity.findViewById<View>(id).let { view ->
            IntArray(2).also { view.getLocationInWindow(it) }[1].let { it to it + view.height }
        }
        val (_, toolbarBottom) = edges(R.id.inboxChatToolbar)
        val (messagesTop, messagesBottom) = edges(R.id.inboxChatMessages)
        val (fieldTop, fieldBottom) = edges(R.id.inboxChatInput)
        // Touching edges are allowed, but the message list must have some height.
        assertTrue("$toolbarBottom $messagesTop $messagesBottom $fieldTop", toolbarBottom <= messagesTop && messagesTop < messagesBottom && messagesBottom <= fieldTop)
        // The field must end within the window, not below it.
        assertTrue("$fieldBottom", fieldBottom <= activity.window.decorView.height)
    }

    /** The send button shows once a message is typed and posts it; an empty message is not sent. */
    @Test
    fun sendsATypedMessageButNotAnEmptyOne() {
        val activity = open()
        await { (activity.findViewById<RecyclerView>(R.id.chatListMessages).adapter as? ConversationMessageAdapter)?.items }
        val send = activity.findViewById<View>(R.id.inboxSendButton)
        // The send button stays hidden while the field is empty.
        assertEquals(View.GONE, send.visibility)
        // Clicks while empty; the later check that exactly one POST arrived shows this click sent
        // nothing.
        send.performClick()
        activity.findViewById<EditText>(R.id.inboxChatInput).setText("Saturday at 10?")
        // Typing makes the button visible and clickable, and the wait covers any delay in that.
        await { send.takeIf { it.visibility == View.VISIBLE && it.isClickable } }
        send.performClick()
        val body = await { posted.firstOrNull() }
        assertEquals(1, posted.size)
        // The body may be percent-encoded, so it is decoded before looking for the text.
        assertTrue(body, "Saturday at 10?" in java.net.URLDecoder.decode(body, "UTF-8"))
    }

    /** The conversation's call button, the microphone allowed, starts the outgoing call and opens the call screen. */
    @Test
    fun theCallButtonStartsACallAndOpensTheCallScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before opening, so Call needs no prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val activity = open()
        activity.tap("Call")
        // The call begins by starting a service with action "outgoing_call", then the call screen.
        assertEquals("outgoing_call", await { shadowOf(app).nextStartedService }.action)
        assertEquals(CallActivity::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)
        // The call is recorded for the open conversation; restore resets it after the test.
        assertEquals("c-7", koin.get<CallRepository>().conversationId)
    }

    /** Call with the microphone not yet allowed opens the permission prompt; its allowed answer starts the call. */
    @Test
    fun theCallAllowedOnceAtThePromptStartsTheCall() {
        val app = RuntimeEnvironment.getApplication()
        val activity = open()
        activity.tap("Call")
        // Without the grants, Call starts the permission request first.
        val prompt = await { shadowOf(app).nextStartedActivity }
        // The prompt's intent action ends with ".OPEN_PERMISSIONS_REQUEST".
        assertTrue(prompt.action!!.endsWith(".OPEN_PERMISSIONS_REQUEST"))
        // No call service is started while the prompt is open.
        assertEquals(null, shadowOf(app).nextStartedService)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        // Grants first, then answers the prompt with RESULT_OK, so the screen finds the microphone
        // allowed and goes on with the call.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent())
        assertEquals("outgoing_call", await { shadowOf(app).nextStartedService }.action)
        assertEquals(CallActivity::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)
    }

    /**
     * Depth-first: each view comes before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The conversation opened, its messages shown. */
    private fun opened(): ConversationActivity {
        val activity = open()
        // Returns only once the messages have loaded.
        await { (activity.findViewById<RecyclerView>(R.id.chatListMessages).adapter as? ConversationMessageAdapter)?.items }
        return activity
    }

    /** More options → the row [title] of the conversation's menu (a popup window of the screen). */
    private fun ConversationActivity.menu(title: String) {
        // The menu opens in a popup window, outside the activity's view tree.
        findViewById<View>(R.id.threeDotsMenu).performClick()
        // The root view of every window in the process, popup windows included, read by reflection
        // on WindowManagerGlobal's mViews.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = { global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View> }
        // The first shown ListView with rows is taken as the menu.
        val list = await { windows().flatMap { views(it) }.filterIsInstance<ListView>().firstOrNull { it.isShown && it.count > 0 } }
        // Fails if no row has the title.
        val row = (0 until list.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
        // Clicks the row through the list, passing the child view at the same index as the row.
        list.performItemClick(list.getChildAt(row), row, list.adapter.getItemId(row))
    }

    /** The view of the newest dialog that shows [text]. */
    private fun dialogText(text: String): View =
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { root -> views(root).firstOrNull { (it as? TextView)?.text?.toString() == text && it.isShown } } }

    /** The header's View ad opens the details of the conversation's car, the listing the page's viewAdAction names. */
    @Test
    fun viewAdOpensTheDetailsOfTheConversationsCar() {
        val app = RuntimeEnvironment.getApplication()
        // The navigator in place before the test, put back in finally even if an assertion fails.
        val before = navigator
        // the inbox's navigator as the main screen hands it to the inbox
        navigator = getGlobalInboxNavigator(R.id.fragmentContainer)
        try {
            val activity = opened()
            activity.tap("View ad")
            val details = await { shadowOf(app).nextStartedActivity }
            assertEquals(MainDetailActivity::class.java.name, details.component?.className)
            // The details get the listing id at the end of the page's viewAdAction url.
            assertEquals("SSE-AD-1006", (details.extras!!.get("mainActionType") as MainDetailsModel).networkID)
        } finally {
            navigator = before
        }
    }

    /** More options → Report shows its title, message, reason field (its dropdown inside it), Cancel and Report, in that order and readable. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theReportDialogIsLaidOutReadably() {
        opened().menu("Report")
        val title = dialogText("Report")
        val message = dialogText("Report this conversation")
        val cancel = dialogText("Cancel")
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<TextInputLayout>(R.id.spOption)
        val report = dialog.findViewById<TextView>(R.id.dialogRightButton)
        // The reason field's own edit text is the dropdown with id editFuelTypeValue.
        assertEquals(dialog.findViewById<View>(R.id.editFuelTypeValue), field.editText)
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        // Each part must end at or above the next one's top, and Cancel and Report must share one
        // top, so they sit in one row.
        assertTrue(top(title) + title.height <= top(message) && top(message) + message.height <= top(field) &&
            top(field) + field.height <= top(cancel) && top(cancel) == top(report))
        // 4.5:1 is the WCAG AA minimum contrast ratio for normal-size text.
        for (view in listOf(title, message, cancel)) assertTrue("${(view as TextView).text}", drawnContrast(view) >= 4.5)
        // Report stays disabled until a reason is picked.
        assertEquals(false, report.isEnabled)
    }

    /** A reason picked, Report sends it to the url of the page's report action. */
    @Test
    fun aReportWithAReasonIsSentToTheReportActionsUrl() {
        opened().menu("Report")
        dialogText("Report this conversation")
        val dialog = ShadowDialog.getLatestDialog()
        // Position 0 picks the first reason code, "spam".
        dialog.findViewById<AutoCompleteTextView>(R.id.editFuelTypeValue).onItemClickListener.onItemClick(null, null, 0, 0)
        // a moment later, as a finger takes it (the button takes one click a second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clicked after the clock moves one second, so the button takes the click.
        dialog.findViewById<View>(R.id.dialogRightButton).performClick()
        // The PUT goes to the report action's path, and its body carries the picked code.
        assertEquals("/messages/api/v2/conversations/c-7/report {\"reasonCode\":\"spam\"}", await { put.firstOrNull() })
    }

    /** Attach → Gallery → a picked photo is uploaded where the page says and added to the conversation. */
    @Test
    fun aPickedPhotoIsUploadedAndSentIntoTheConversation() {
        val activity = opened()
        activity.findViewById<View>(R.id.inboxAttachButton).performClick()
        // The attach popup offers Gallery, and picking it starts the photo picker for a result.
        dialogText("Gallery").performClick()
        val picker = await { shadowOf(activity).nextStartedActivityForResult }
        val photo = Uri.parse("content://media/picked/1")
        // An 8×8 PNG becomes the picked photo's bytes.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The content resolver hands these bytes back for the picked uri.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(photo) { png.toByteArray().inputStream() }
        // Returns the picker's result with the photo's uri and PNG type.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setDataAndType(photo, "image/png"))
        // The last POST of the chain is the one whose body names a filePath.
        val sent = await { posted.firstOrNull { "filePath" in it } }
        // The chain: GET files/url returns the upload url on this server, then POST
        // /messages/api/v2/files returns Filename "f-1", then POST .../c-7/files sends it.
        assertTrue(asked.toString(), "GET /messages/api/v2/files/url" in asked && "POST /messages/api/v2/files" in asked &&
            "POST /messages/api/v2/conversations/c-7/files" in asked)
        // The file name from the upload answer, "f-1", is what gets sent to the conversation.
        assertTrue(sent, "\"filePath\":\"f-1\"" in sent)
    }

    /** More options → Delete conversation → Accept sends the page's delete action's url and leaves the conversation. */
    @Test
    fun deletingTheConversationSendsItsDeleteUrl() {
        val activity = opened()
        activity.menu("Delete conversation")
        // Accept is the popup's first control, the button that sends its url.
        dialogText("Accept").performClick()
        // The delete PUT has an empty body, hence the trailing space after the path.
        assertEquals("/messages/api/v2/conversations/c-7/delete ", await { put.firstOrNull() })
        // After the delete, the screen finishes.
        await { activity.takeIf { it.isFinishing } }
    }
}
