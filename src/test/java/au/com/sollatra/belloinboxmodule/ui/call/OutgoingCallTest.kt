package au.com.sollatra.belloinboxmodule.ui.call

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import au.com.sollatra.bellobasemodule.hasTelecomFeature
import au.com.sollatra.bellobasemodule.onCallEndedCallback
import au.com.sollatra.belloinboxmodule.core.makeGson
import au.com.sollatra.belloinboxmodule.data.api.CallAPIService
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.data.repository.CallRepositoryImpl
import au.com.sollatra.belloinboxmodule.model.call.CallControlButton
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.service.call.CallService
import au.com.sollatra.belloinboxmodule.websocket.MeetingManager
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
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
import retrofit2.converter.gson.GsonConverterFactory
import testing.FakeBackEnd
import testing.await

/**
 * An outgoing call asks the chat server for its meeting, the call screen shows it calling, and ending it
 * there ends the meeting (the Chime meeting is a stand-in that holds state and produces no media).
 */
@RunWith(RobolectricTestRunner::class)
class OutgoingCallTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var restore: org.koin.core.module.Module

    /** The call's API, state and meeting socket pointed at the fake back end; the inbox's own put back after. */
    @Before
    fun pointCallsAtTheBackEnd() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO)
        val koin = await { GlobalContext.getOrNull() }
        val api = koin.get<CallAPIService>()
        val repository = koin.get<CallRepository>()
        val meetings = koin.get<MeetingManager>()
        restore = module { single { api }; single { repository }; single { meetings } }
        val retrofit = Retrofit.Builder()
            .baseUrl(backEnd.url + "/")
            .client(koin.get<OkHttpClient>(named("httpClient")))
            .addConverterFactory(GsonConverterFactory.create(makeGson()))
            .build()
        loadKoinModules(module {
            single<CallAPIService> { retrofit.create(CallAPIService::class.java) }
            single<CallRepository> {
                CallRepositoryImpl(get(), if (hasTelecomFeature) get() else null, get(named("applicationId")), get(), onCallEndedCallback)
            }
            single { MeetingManager(get(), get(named("httpClient"))) }
        })
        backEnd.answerFor = { (call, _) ->
            if (call.startsWith("POST /messages/api/v2/meetings")) 200 to """{"meetingId":"meeting-1","joinToken":"join-1",
                "mediaRegion":"ap-southeast-2","attendeeId":"attendee-ann",
                "mediaPlacement":{"audioHostUrl":"127.0.0.1","audioFallbackUrl":"ws://127.0.0.1/calls/meeting-1"}}""" else 200 to "{}"
        }
    }

    @After
    fun putBack() {
        GlobalContext.get().get<CallRepository>().reset()
        loadKoinModules(restore)
    }

    /** The conversation's Call, as the conversation starts it: the call's service, then its screen. */
    private fun call(conversationId: String, caller: String): CallActivity {
        val repository = GlobalContext.get().get<CallRepository>()
        repository.updateConversationId(conversationId)
        repository.updateParticipant(caller)
        repository.updateVehicle("2021 Toyota Corolla")
        Robolectric.buildService(CallService::class.java, Intent(app, CallService::class.java).setAction("outgoing_call"))
            .create().startCommand(0, 1)
        return Robolectric.buildActivity(CallActivity::class.java).setup().get()
    }

    @Test
    fun aCallCreatesItsMeetingShowsCallingAndEndingItEndsTheMeeting() {
        val repository = GlobalContext.get().get<CallRepository>()
        val screen = call("c-1", "Sam")
        val ui = await { screen.viewModel.uiState.value.takeIf { CallControlButton.EndCall in it.buttons } }
        assertEquals("Sam", ui.otherParticipant)
        assertEquals("meeting-1", repository.sessionDetails?.meetingId)
        assertTrue(backEnd.asked.any { it.first == "POST /messages/api/v2/meetings?conversationId=c-1" })

        screen.viewModel.onButtonPressed(CallControlButton.EndCall)
        await { backEnd.asked.firstOrNull { it.first == "DELETE /messages/api/v2/meetings/meeting-1" } }
    }

    /** A call's notification shows a drawable that the app holds as its small icon (the call ends with its service). */
    @Test
    fun aCallsNotificationShowsTheAppsCallIcon() {
        GlobalContext.get().get<CallRepository>().apply { updateConversationId("c-1"); updateParticipant("Sam") }
        val service = Robolectric.buildService(CallService::class.java, Intent(app, CallService::class.java).setAction("outgoing_call"))
            .create().startCommand(0, 1)
        val icon = await { shadowOf(service.get()).lastForegroundNotification }.smallIcon
        service.destroy()
        assertEquals("drawable", app.resources.getResourceTypeName(icon.resId))
    }

    /**
     * An ended call's screen shows "Call ended" for the service's two seconds, then closes (the service resets
     * the call state after the screen has seen it dismissed, not before: it stayed an empty page).
     */
    @Test
    fun anEndedCallClosesItsScreen() {
        val repository = GlobalContext.get().get<CallRepository>()
        val screen = call("c-1", "Sam")
        await { screen.viewModel.uiState.value.takeIf { CallControlButton.EndCall in it.buttons } }
        screen.viewModel.onButtonPressed(CallControlButton.EndCall)
        await { repository.callStatus.takeIf { it is CallStatus.Ended } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await { screen.takeIf { it.isFinishing } }
        assertEquals(CallStatus.SessionNotCreated, repository.callStatus)
    }
}
