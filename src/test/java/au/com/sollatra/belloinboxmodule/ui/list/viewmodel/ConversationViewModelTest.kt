package au.com.sollatra.belloinboxmodule.ui.list.viewmodel

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.bellobasemodule.widget.swipemenulayout.SwipeMenuLayout
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import org.robolectric.shadows.ShadowDialog
import au.com.sollatra.belloinboxmodule.ui.ConversationEntryActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.robolectric.Robolectric
import testing.settle
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.belloinboxmodule.core.belloAppModule
import au.com.sollatra.belloinboxmodule.core.makeGson
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewmodel.ConversationListViewModel
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import testing.FakeBackEnd
import testing.await

/**
 * The inbox lists the conversations of the chat server by tab and opens the tab of a linked conversation; its screen
 * lays the rows out below its toolbar and tabs; a row swiped open stays open across the list's timed refresh.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationViewModelTest {

    @get:Rule
    val backEnd = FakeBackEnd(pointApp = false) { exchange -> "${exchange.requestMethod} ${exchange.requestURI}" }
    private val koin get() = GlobalContext.get()
    private lateinit var restore: org.koin.core.module.Module

    /**
     * The network edge: the app's inbox Retrofit (its "httpClient", Gson and call adapter) pointed at an
     * in-JVM chat server instead of the fixed chat host. Koin lives for the whole JVM, so the app's own
     * service and repository go back in @After.
     */
    @Before
    fun pointInboxAtBackEnd() {
        // The app starts the inbox's Koin once its installation id is fetched.
        await { GlobalContext.getOrNull() }
        // fresh inbox singletons: the use cases that a screen of an earlier test made keep that test's Retrofit
        loadKoinModules(belloAppModule(koin.get<OkHttpClient>(named("httpClient")).newBuilder()))
        val api = koin.get<InboxApiService>()
        val repository = koin.get<IConversationRepository>()
        restore = module { single { api }; single { repository } }
        val retrofit = Retrofit.Builder()
            .baseUrl("${backEnd.url}/")
            .client(koin.get<OkHttpClient>(named("httpClient")))
            .addConverterFactory(GsonConverterFactory.create(makeGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        loadKoinModules(module {
            single { retrofit.create(InboxApiService::class.java) }
            single<IConversationRepository> { ConversationRepositoryImpl(get()) }
        })
    }

    @After
    fun restoreInbox() {
        loadKoinModules(restore)
    }

    private fun loaded(vm: ConversationViewModel): Resource<PageDataView> {
        vm.conversationPageLiveData.observeForever { }
        vm.selectedTabKey.observeForever { }
        vm.selectedConversationId.observeForever { }
        vm.fetchConversationsList(showLoading = true)
        return await { vm.conversationPageLiveData.value?.takeIf { it.status != ResourceState.LOADING } }
    }

    private val page = """{"pageType":"conversation-list","heading":"Messages","tabs":[
        {"tabKey":"buying","tabText":"Buying","selected":true,"content":[
          {"sectionType":"conversation-list-item","conversationId":"b1","title":"Ford Ranger"}]},
        {"tabKey":"selling","tabText":"Selling","content":[
          {"sectionType":"conversation-list-item-header","title":"Toyota Hilux","items":[
            {"sectionType":"conversation-list-item","conversationId":"s1","title":"Alex"},
            {"sectionType":"conversation-list-item","conversationId":"s2","title":"Sam"}]}]}]}"""

    @Test
    fun listsTheConversationsAndSelectsTheTabOfALinkedConversation() {
        backEnd.answer = 200 to page
        val vm = koin.get<ConversationViewModel>()
        val list = loaded(vm).data as ConversationListDataView
        assertEquals("GET /messages/api/v2/conversations?service=${globalTenant.tenant}&device=android", backEnd.asked.single())
        assertEquals("Messages", list.heading)
        assertEquals(listOf("buying", "selling"), list.tabs!!.map { it.tabKey })
        // The server's selected tab, until a link names a conversation of another tab.
        assertEquals("buying", vm.selectedTabKey.value)
        vm.updateDeeplinkActionData("s2")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("selling", vm.selectedTabKey.value)
        assertEquals("s2", vm.selectedConversationId.value)
    }

    /** A tab that lacks the selected conversation gives its first conversation to select. */
    @Test
    fun aTabWithoutTheSelectedConversationGivesItsFirstConversation() {
        backEnd.answer = 200 to page
        val list = loaded(koin.get<ConversationViewModel>()).data as ConversationListDataView
        assertEquals("s1", list.getFirstConversationIdIfTabDoesNotContain("b1", 1))
    }

    /** A text block among a tab's conversations leaves the inbox showing its conversation rows. */
    @Test
    fun aTextBlockInATabStillShowsItsConversations() {
        backEnd.answer = 200 to page.replace("""{"sectionType":"conversation-list-item","conversationId":"b1"""",
            """{"sectionType":"ui-text-block","isFormSection":false,"text":{"plain":"Stay safe"}},{"sectionType":"conversation-list-item","conversationId":"b1"""")
        signedIn {
            val root = Robolectric.buildActivity(ConversationEntryActivity::class.java).setup().get().window.decorView
            assertTrue(settle { views(root).firstOrNull { it is TextView && it.text.toString() == "Ford Ranger" && it.isShown } }.isShown)
        }
    }

    private fun sellingTab(): ConversationListViewModel {
        backEnd.answer = 200 to page
        val list = loaded(koin.get<ConversationViewModel>()).data as ConversationListDataView
        val tab = koin.get<ConversationListViewModel>()
        tab.adapterListData.observeForever { }
        tab.positionTab = 1
        tab.conversationListDataView = list
        return tab
    }

    @Test
    fun theSellingTabGroupsConversationsUnderTheirAdAndCollapsesThem() {
        val tab = sellingTab()
        val rows = await { tab.adapterListData.value }
        assertEquals(listOf("Toyota Hilux", "Alex", "Sam"), rows.map {
            (it as? ConversationListItemHeaderSectionDataView)?.title ?: (it as ConversationListItemSectionDataView).title
        })
        val header = rows[0] as ConversationListItemHeaderSectionDataView
        tab.toggleHeader(header.id)
        assertEquals(listOf(header), await { tab.adapterListData.value?.takeIf { it.size == 1 } })
        tab.toggleHeader(header.id)
        assertEquals(3, await { tab.adapterListData.value?.takeIf { it.size == 3 } }.size)
    }

    /** A deleted conversation stays gone when a new message of its ad's other conversation moves the group up. */
    @Test
    fun aDeletedConversationStaysGoneWhenItsGroupMovesUp() {
        val tab = sellingTab()
        await { tab.adapterListData.value }
        tab.removeSectionDataView("s1")
        shadowOf(Looper.getMainLooper()).idle()
        tab.reorderList("s2", "See you then", "now")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Toyota Hilux", "Sam"), tab.adapterListData.value!!.map {
            (it as? ConversationListItemHeaderSectionDataView)?.title ?: (it as ConversationListItemSectionDataView).title
        })
    }

    /** The inbox screen lays the rows of its list out where a user sees them: below its toolbar and tabs, not under them. */
    @Test
    fun theInboxScreenLaysItsConversationRowsOutBelowItsTabs() {
        backEnd.answer = 200 to page
        signedIn {
            val activity = Robolectric.buildActivity(ConversationEntryActivity::class.java).setup().get()
            val root = activity.window.decorView
            val title = settle { views(root).firstOrNull { it is TextView && it.text.toString() == "Ford Ranger" && it.isShown && it.height > 0 } }
            val tabs = views(root).filterIsInstance<TabLayout>().single()
            fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
            assertTrue("row at ${top(title)}, tabs end at ${top(tabs) + tabs.height}", top(title) >= top(tabs) + tabs.height)
            // the toolbar's title and the tabs' own label views are drawn in a colour that shows
            val shown = views(root).filterIsInstance<TextView>().filter { it.isShown && it.width > 0 && it.currentTextColor ushr 24 > 0 }
            assertTrue("shows ${shown.map { it.text }}", shown.map { it.text.toString() }.containsAll(listOf("Messages", "Buying", "Selling")))
        }
    }

    /**
     * A row swiped open holds the list's timed refresh: the timer's tick while it is open asks nothing, so the row
     * stays open (a refreshed list rebinds its rows closed); once it is swiped shut, the next tick refreshes again.
     */
    @Test
    fun aSwipedRowStaysOpenAcrossTheListsTimedRefresh() {
        backEnd.answer = 200 to page.replace(""""title":"Ford Ranger"}""", """"title":"Ford Ranger","deleteAction":{"title":"Delete"}}""")
        signedIn {
            val controller = Robolectric.buildActivity(ConversationEntryActivity::class.java).setup()
            try {
                val activity = controller.get()
                val title = settle { views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == "Ford Ranger" && it.isShown && it.height > 0 } }
                fun row() = generateSequence(views(activity.window.decorView).first { it is TextView && it.text.toString() == "Ford Ranger" }) { it.parent as? View }
                    .filterIsInstance<SwipeMenuLayout>().first()
                swipe(activity.window.decorView, title, -300f)
                assertTrue(row().isExpanded)
                val timer = activity.getViewModel<ConversationViewModel>().autoRefreshTimer
                val asked = backEnd.asked.size
                // the list's timer ticks (its 10 s, at once)
                timer.reset(0)
                repeat(15) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
                assertEquals("asked ${backEnd.asked}", asked, backEnd.asked.size)
                assertTrue("the row was closed", row().isExpanded)
                swipe(activity.window.decorView, title, 300f)
                timer.reset(0)
                await { backEnd.asked.size.takeIf { it > asked } }
            } finally {
                controller.pause().stop().destroy()
            }
        }
    }

    /** A finger's drag across [view] by [dx] px (left when negative), as the touch screen delivers it. */
    private fun swipe(root: View, view: View, dx: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        (0..15).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 15 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            MotionEvent.obtain(t, t + i * 16L, action, x + dx * i / 15, y, 0).apply { root.dispatchTouchEvent(this); recycle() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A row swiped open → Delete → Accept sends the row's delete action's url, and the row leaves the inbox. */
    @Test
    fun aSwipedRowsDeleteSendsItsUrlAndTheRowLeaves() {
        fun row(id: String, title: String) = """{"sectionType":"conversation-list-item","conversationId":"$id","title":"$title",
            "deleteAction":{"actionType":"delete-action","method":"PUT","url":"messages/api/v2/conversations/$id/delete"}}"""
        fun list(vararg rows: String) = """{"pageType":"conversation-list","heading":"Messages","tabs":[
            {"tabKey":"buying","tabText":"Buying","selected":true,"content":[${rows.joinToString(",")}]}]}"""
        // the server's list, less the row once it is deleted
        backEnd.answerFor = { call ->
            if (call.startsWith("PUT ")) 200 to """{"success":true}"""
            else if (backEnd.asked.any { it.startsWith("PUT ") }) 200 to list(row("b2", "Mazda 3"))
            else 200 to list(row("b1", "Ford Ranger"), row("b2", "Mazda 3"))
        }
        signedIn {
            val root = Robolectric.buildActivity(ConversationEntryActivity::class.java).setup().get().window.decorView
            val title = settle { views(root).firstOrNull { it is TextView && it.text.toString() == "Ford Ranger" && it.isShown && it.height > 0 } }
            swipe(root, title, -300f)
            settle { views(root).firstOrNull { it.id == R.id.conversationListItemDelete && it.isShown } }.performClick()
            val accept = settle { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { d -> views(d).firstOrNull { (it as? TextView)?.text?.toString() == "Accept" } } }
            accept.performClick()
            settle { backEnd.asked.firstOrNull { it == "PUT /messages/api/v2/conversations/b1/delete" } }
            settle { views(root).none { it is TextView && it.text.toString() == "Ford Ranger" && it.isShown }.takeIf { it } }
            assertTrue(views(root).any { it is TextView && it.text.toString() == "Mazda 3" && it.isShown })
        }
    }

    /** With no conversation the inbox shows its empty state's texts, and its button (no action served) closes the inbox. */
    @Test
    fun anEmptyInboxShowsItsTextsAndItsButtonClosesIt() {
        backEnd.answer = 200 to """{"pageType":"empty-conversation-list","heading":"Messages"}"""
        signedIn {
            val activity = Robolectric.buildActivity(ConversationEntryActivity::class.java).setup().get()
            val root = activity.window.decorView
            val button = settle { views(root).firstOrNull { it is TextView && it.text.toString() == "Start browsing" && it.isShown } }
            val shown = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
            assertTrue("shows $shown", shown.containsAll(listOf("No messages yet", "Your conversations with buyers and sellers will appear here.")))
            button.performClick()
            assertTrue(activity.isFinishing)
        }
    }

    /** Runs [block] with the inbox's service answering for a signed-in member, then puts the service back. */
    private fun signedIn(block: () -> Unit) {
        val service = inboxReceivedService
        inboxReceivedService = object : IInboxReceivedService by service!! {
            override val token = "member-token"
            override val isUserSignedIn = true
        }
        try {
            block()
        } finally {
            inboxReceivedService = service
        }
    }

    /** A pull to refresh whose call fails stops the list's spinner. */
    @Test
    fun aFailedPullToRefreshStopsTheListsSpinner() {
        backEnd.answer = 200 to page
        signedIn {
            val activity = Robolectric.buildActivity(ConversationEntryActivity::class.java).setup().get()
            settle { views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == "Ford Ranger" && it.isShown } }
            val pull = views(activity.window.decorView).filterIsInstance<SwipeRefreshLayout>().first { it.isShown }
            backEnd.answer = 503 to """{"message":"down"}"""
            // what the pull does: its spinner shows and its listener fetches the list again
            pull.isRefreshing = true
            val vm = activity.getViewModel<ConversationViewModel>()
            vm.fetchConversationsList(showLoading = true)
            settle { vm.conversationPageLiveData.value?.takeIf { it.status == ResourceState.ERROR } }
            assertFalse(pull.isRefreshing)
        }
    }

    @Test
    fun aFailedCallShowsAnErrorWithoutAList() {
        backEnd.answer = 503 to """{"message":"down"}"""
        val result = loaded(koin.get<ConversationViewModel>())
        assertEquals(ResourceState.ERROR, result.status)
        assertEquals(null, result.data)
    }
}
