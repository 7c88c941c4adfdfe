/*
 * Tests the Bello call screen. Pushes are sent through BelloInboxServiceImpl.onNewIncomingCall,
 * CallActivity is built under Robolectric, and the CallRepository from the global Koin context is
 * read and updated directly. Before each test, notification permission is granted and the
 * repository is fetched and reset. After each test it is reset again, since that singleton
 * outlives the test. The services that the push or the screen starts are read from shadows with
 * nextStartedService. The file's own await drains the main looper between polls.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import android.Manifest
import android.app.Application
import android.os.Looper
import au.com.sollatra.bellobasemodule.timeSource
import au.com.sollatra.belloinboxmodule.data.model.MeetingError
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.model.InfoDialog
import au.com.sollatra.belloinboxmodule.model.call.CallControlButton
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.service.BelloInboxServiceImpl
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An incoming call push rings the call screen, whose buttons drive the call service and the call state. */
@RunWith(RobolectricTestRunner::class)
class CallViewModelTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var repository: CallRepository

    /**
     * Runs pending main-looper tasks, then returns the read value as soon as it is non-null. 300
     * tries with 10 ms sleeps give roughly three seconds before it fails with "nothing shown".
     */
    private fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing shown")
    }

    /**
     * The call state is a singleton of the inbox's Koin, which lives for the whole JVM. WorkManager, which an
     * incoming call schedules its time-out with, is the one that the app's start initialises.
     */
    @Before
    fun startInbox() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Waits until a Koin context exists, then resolves the CallRepository from it for the
        // lateinit field.
        repository = await { GlobalContext.getOrNull() }.get()
        // Clears any call left in the shared repository by an earlier test.
        repository.reset()
    }

    @After
    fun resetCall() = repository.reset()

    private fun callScreen() = Robolectric.buildActivity(CallActivity::class.java).setup().get()

    /**
     * Builds the push data for a call; only the meeting id and the caller name vary between tests.
     */
    private fun ring(meetingId: String, callerName: String) = BelloInboxServiceImpl.onNewIncomingCall(app, mapOf(
        "meetingId" to meetingId, "callerName" to callerName, "vehicleName" to "2019 Mazda 3", "conversationId" to "c-9"))

    @Test
    fun anIncomingCallRingsTheScreenAndDeclineGoesToTheCallService() {
        // A caller name of a single space is expected to show as "Unknown" below.
        ring("m-1", " ")
        assertEquals("incoming_call", shadowOf(app).nextStartedService.action)
        val screen = callScreen()
        val ui = await { screen.viewModel.uiState.value.takeIf { it.buttons.isNotEmpty() } }
        assertEquals("Unknown", ui.otherParticipant)
        assertEquals("2019 Mazda 3", ui.vehicle)
        // A ringing call offers exactly Decline then Answer, in that order.
        assertEquals(listOf(CallControlButton.DeclineCall, CallControlButton.AnswerCall), ui.buttons)
        assertEquals("m-1", repository.sessionDetails?.meetingId)

        screen.viewModel.onButtonPressed(CallControlButton.DeclineCall)
        // Declining is handed to the call service as a "decline_call" start, read from the
        // activity's shadow.
        assertEquals("decline_call", await { shadowOf(screen).nextStartedService }.action)
    }

    @Test
    fun aSecondCallDuringACallDoesNotReplaceIt() {
        ring("m-1", "Alex")
        // Clears the recorded services so the second ring can be checked for starting none.
        shadowOf(app).clearStartedServices()
        ring("m-2", "Sam")
        assertEquals("m-1", repository.sessionDetails?.meetingId)
        assertEquals("Alex", repository.callState.otherParticipant)
        // The second ring must keep meeting "m-1" and caller "Alex" and start no service.
        assertEquals(null, shadowOf(app).nextStartedService)
    }

    @Test
    fun aFailedCallShowsAnErrorUntilAcceptedAndAnUnansweredCallCanBeRetried() {
        val vm = callScreen().viewModel
        val error = MeetingError.SessionDetailsNotReceived()
        repository.updateCallStatus(CallStatus.Ended.WithError(error))
        // The error event is read from the flow's replay cache, and its content must be the
        // VoiceCallingError dialog for the same error.
        assertEquals(InfoDialog.VoiceCallingError(error), await { vm.callStateErrorEventFlow.replayCache.lastOrNull() }.peekContent())
        vm.onDialogAccepted(InfoDialog.VoiceCallingError(error))
        // Accepting the dialog must move the status to Ended.ErrorShown.
        await { repository.callStatus.takeIf { it == CallStatus.Ended.ErrorShown } }

        val screen = callScreen()
        repository.updateCallStatus(CallStatus.Unanswered)
        // CallAgain on an unanswered call resets the status to SessionNotCreated and starts the
        // "outgoing_call" service.
        screen.viewModel.onButtonPressed(CallControlButton.CallAgain)
        assertEquals(CallStatus.SessionNotCreated, repository.callStatus)
        assertEquals("outgoing_call", await { shadowOf(screen).nextStartedService }.action)
    }

    @Test
    fun endingACallThatLastedFiveSecondsOffersTheSurvey() {
        val vm = callScreen().viewModel
        repository.updateConversationId("c-9")
        // Sets the start time six seconds back on timeSource, so the call counts as longer than
        // five seconds when it is ended.
        repository.updateCallStatus(CallStatus.Started(startTime = timeSource.markNow() - 6.seconds))
        vm.onButtonPressed(CallControlButton.EndCall)
        await { vm.shouldShowSurvey.takeIf { it } }
        val survey = runBlocking { repository.showSurveyFlow.first() }.peekContent()
        assertEquals("c-9", survey.conversationId)
        assertEquals(SurveyProperties.CallType.POST_ENQUIRY, survey.callType)
        // The range 6..7 allows for time that passes between markNow and the end of the call.
        assertTrue(survey.toString(), survey.durationInSeconds in 6..7)
    }
}
