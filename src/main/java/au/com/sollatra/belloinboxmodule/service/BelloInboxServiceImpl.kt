/*
 * Sets up the inbox SDK and exposes it to the host app as a singleton service: it fills shared
 * module-level settings, starts the Koin container, hands out the conversation screen as an
 * activity or fragment, and runs the audio-call and device-registration flows.
 * initBelloInboxApplication must run first, because the injected repositories resolve lazily
 * through Koin and the screen getters throw while the shared context is null. An incoming-call
 * push fills CallRepository with caller and session data, marks the call Incoming, starts the call
 * service and schedules an auto-disconnect worker. A pre-enquiry call first creates a session over
 * the network, then starts the call service and screen with it. Registration and sign-out run
 * repository flows with retries inside a 120-second timeout.
 */
package au.com.sollatra.belloinboxmodule.service

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.permissions.PermissionManager
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call.UpdatePermissionStatusUseCase
import au.com.sollatra.bellobasemodule.*
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.bellobasemodule.renlevan.action.openinbox.OpenInboxSelraNo
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.belloinboxmodule.InboxNotificationEventReceiver
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.core.belloAppModule
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionAudio
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionFeatures
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionMediaPlacement
import au.com.sollatra.belloinboxmodule.data.model.MeetingError
import au.com.sollatra.belloinboxmodule.data.model.PreEnquiryCallDetails
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.data.repository.UtilsRepository
import au.com.sollatra.belloinboxmodule.model.ConversationMenuItem
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.model.call.isEngaged
import au.com.sollatra.belloinboxmodule.model.util.tracking.DeviceRegistrationStatus
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.belloinboxmodule.service.call.AutoDisconnectIncomingCallWorker
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker
import au.com.sollatra.belloinboxmodule.ui.ConversationActivity
import au.com.sollatra.belloinboxmodule.ui.ConversationEntryActivity
import au.com.sollatra.belloinboxmodule.ui.ConversationEntryFragment
import au.com.sollatra.belloinboxmodule.ui.SideBySideConversationContainerFragment
import au.com.sollatra.belloinboxmodule.util.calls.showCallScreen
import au.com.sollatra.belloinboxmodule.util.calls.startCallService
import au.com.sollatra.belloinboxmodule.util.calls.startCallServiceForIncomingCall
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retry
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin

/*
 * This is the main entry point to the BelloInbox SDK. It is a singleton that controls some key settings for the SDK.
 */
object BelloInboxServiceImpl : IBelloInboxService, KoinComponent {

    /**
     * Used only for registering and unregistering the device; resolved from Koin on first access,
     * so it cannot be touched before startKoin has run.
     */
    private val utilsRepository: UtilsRepository by inject()

    /**
     * Holds the call state that the incoming-call, pre-enquiry and decline paths all read and
     * write, and supplies the survey flow.
     */
    private val callRepository: CallRepository by inject()

    /**
     * Consulted only on Android 13 and later, to check whether the notification permission needed
     * for incoming calls is granted.
     */
    private val permissionsHelper: PermissionManager by inject()
    private val updatePermissionStatusUseCase: UpdatePermissionStatusUseCase by inject()

    /**
     * The settings and callbacks are assigned on every call, so a later call replaces them. The
     * tenant, context, Koin setup and lifecycle observer are set only on the first call.
     */
    override fun initBelloInboxApplication(
        application: Application,
        applicationInstallationId: String,
        inboxReceivedServiceImpl: IInboxReceivedService,
        belloAnalyticsTracker: IBelloAnalyticsTracker?,
        tenantApp: String,
        onMessageSent: (() -> Unit)?,
        onCallEnded: (() -> Unit)?,
        conversationMenuItems: List<ConversationMenuItem>,
        iconToolbarMenu: Int?,
        rounAppIconResId: Int?,
        getSharedPreferences: (Context) -> SharedPreferences,
        getPermissionSharedPreferences: (Context) -> SharedPreferences
    ) {
        au.com.sollatra.bellobasemodule.appInstallationId = applicationInstallationId
        au.com.sollatra.bellobasemodule.inboxReceivedService = inboxReceivedServiceImpl
        au.com.sollatra.bellobasemodule.onMessageSentCallback = onMessageSent
        au.com.sollatra.bellobasemodule.onCallEndedCallback = onCallEnded
        au.com.sollatra.bellobasemodule.belloAnalyticsTracker = belloAnalyticsTracker
        au.com.sollatra.bellobasemodule.conversationMenuItems = conversationMenuItems
        au.com.sollatra.bellobasemodule.iconToolbarMenu = iconToolbarMenu
        callScreenLogoResId = rounAppIconResId
        au.com.sollatra.bellobasemodule.getAppSharedPreferences = getSharedPreferences
        au.com.sollatra.bellobasemodule.getPermissionSharedPreferences = getPermissionSharedPreferences

        // A null context marks the first initialisation, so startKoin and the lifecycle observer
        // are registered only once per process.
        if (context == null) {
            // The tenant is fixed on the first call; a different tenantApp passed later has no
            // effect.
            globalTenant = TenantForAppType.from(tenantApp)
            context = application

            // The host supplies the OkHttp builder before the Koin modules are built, so the
            // network stack inside belloAppModule is built from the host's configuration.
            val okHttpBuilder = inboxReceivedServiceImpl.getGlobalOkHttpBuilder(application)

            startKoin {
                androidContext(application)
                modules(belloAppModule(okHttpBuilder = okHttpBuilder))
            }
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifeCycleManager)
        }
    }

    override val isOpenConversationActivity: Boolean
        get() = ConversationActivity.OPEN_ACTIVITY

    override fun getConversationActivity(
        conversationId: String?,
        action: String?,
        bottomNavigationListener: BottomNavigationListener?,
        isDarkThemeEnabled: Boolean,
        isSystemModeColor: Boolean,
        retailListeners: RetailListeners?,
    ): ComponentActivity {
        // Precondition check only; the screen settings travel through the module-level properties,
        // not through the returned activity.
        context ?: throw IllegalStateException("initBelloInboxApplication() needs to be invoked before getConversationActivity()")
        au.com.sollatra.bellobasemodule.conversationId = conversationId
        au.com.sollatra.bellobasemodule.bottomNavigationListener = bottomNavigationListener
        au.com.sollatra.bellobasemodule.retailListeners = retailListeners
        au.com.sollatra.bellobasemodule.darkThemeEnabled = isDarkThemeEnabled
        au.com.sollatra.bellobasemodule.systemModeColor = isSystemModeColor

        return ConversationEntryActivity()
    }

    override fun getConversationFragment(
        conversationId: String?,
        action: String?,
        bottomNavigationListener: BottomNavigationListener?,
        inboxNavigator: IGlobalInboxNavigator,
        isDarkThemeEnabled: Boolean,
        isSystemModeColor: Boolean,
        retailListeners: RetailListeners?,
        unifiedInbox: Boolean?
    ): Fragment {
        val applicationContext = context ?: throw IllegalStateException("initBelloInboxApplication() needs to be invoked before getConversationFragment()")
        au.com.sollatra.bellobasemodule.conversationId = conversationId
        au.com.sollatra.bellobasemodule.bottomNavigationListener = bottomNavigationListener
        au.com.sollatra.bellobasemodule.retailListeners = retailListeners
        au.com.sollatra.bellobasemodule.navigator = inboxNavigator
        au.com.sollatra.bellobasemodule.darkThemeEnabled = isDarkThemeEnabled
        au.com.sollatra.bellobasemodule.systemModeColor = isSystemModeColor

        // Chooses the layout. For example, on a tablet whose tenant is not in
        // NON_CONVERSATION_LIST_TENANTS, the side-by-side container is returned. On a phone, or
        // for a listed tenant, the single entry fragment is returned.
        return if (isTablet(applicationContext) && !IBelloInboxService.NON_CONVERSATION_LIST_TENANTS.contains(globalTenant)) {
            SideBySideConversationContainerFragment().apply {
                if (conversationId != null) {
                    // The conversation id and action go into the arguments only when an id is
                    // given; otherwise only the unifiedInbox flag is passed, and it may be null.
                    arguments = bundleOf(
                        "arg_conversation_id" to conversationId,
                        "action" to action,
                        "unifiedInbox" to unifiedInbox,
                    )
                } else {
                    arguments = bundleOf(
                        "unifiedInbox" to unifiedInbox,
                    )
                }
            }
        } else {
            ConversationEntryFragment().apply {
                if (conversationId != null) {
                    // Unlike the tablet branch, the entry fragment also gets arg_pane set to right
                    // when it opens straight into a conversation.
                    arguments = bundleOf(
                        "arg_pane" to "right",
                        "arg_conversation_id" to conversationId,
                        "action" to action,
                        "unifiedInbox" to unifiedInbox,
                    )
                } else {
                    arguments = bundleOf(
                        "unifiedInbox" to unifiedInbox,
                    )
                }
            }
        }
    }

    override fun clearUnreadCount() {
        // Intentionally empty.
    }

    override val surveyFlow: Flow<RouterEvent<SurveyProperties>?>
        get() = callRepository.showSurveyFlow

    /**
     * The push is silently ignored unless audio calling is enabled and, on Android 13 or later,
     * the post-notifications permission for the current tenant is granted. Below Android 13 that
     * permission check is skipped.
     */
    override fun onNewIncomingCall(context: Context, payload: Map<String, String>) {
        if (isAudioCallingEnabled() &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || permissionsHelper.isGranted(
                FeaturePermission.Manifest.PostNotifications(globalTenant.name)
            ))
        ) {
            // A missing meetingId throws IllegalStateException. Every other payload field falls
            // back to an empty string.
            val meetingId = payload["meetingId"] ?: error("meetingId cannot be null")

            // While a call is engaged, the new meeting is declined in the background and the
            // current call state is left untouched.
            if (callRepository.callStatus.isEngaged()) {
                declineIncomingCall(meetingId)
            } else {
                val sessionDetails = ChimeSessionDetails(
                    meetingId = meetingId,
                    joinToken = payload["joinToken"] ?: "",
                    mediaRegion = payload["mediaRegion"] ?: "",
                    attendeeId = payload["attendeeId"] ?: "",
                    meetingFeatures = ChimeSessionFeatures(
                        ChimeSessionAudio(
                            echoReduction = "AVAILABLE"
                        )
                    ),
                    mediaPlacement = ChimeSessionMediaPlacement(
                        audioFallbackUrl = payload["audioFallbackUrl"] ?: "",
                        audioHostUrl = payload["audioHostUrl"] ?: ""
                    ),
                )
                // A missing or blank caller name, for example "  ", is replaced with the localized
                // unknown label.
                val callerName = payload["callerName"]
                    ?.takeIf { it.isNotBlank() }
                    ?: context.resources.getString(R.string.label_unknown)
                val vehicleName = payload["vehicleName"] ?: ""
                val conversationId = payload["conversationId"] ?: ""
                // Only the text "true", in any letter case, gives true; a missing key or a value
                // such as "yes" gives false.
                val isPreEnquiry = payload["isPreEnquiry"].toBoolean()
                // All call details are stored in the repository before the status becomes Incoming
                // and before the call service starts.
                callRepository.updateVehicle(vehicleName)
                callRepository.updateParticipant(callerName)
                callRepository.updateConversationId(conversationId)
                callRepository.updateSessionDetails(sessionDetails)
                callRepository.updateIsIncoming(true)
                callRepository.updateIsPreEnquiry(isPreEnquiry)
                callRepository.updateCallStatus(CallStatus.Incoming)
                context.startCallServiceForIncomingCall("incoming_call")
                // Scheduled for every accepted incoming call, so the call is handed to
                // AutoDisconnectIncomingCallWorker after 60 seconds with its meetingId.
                enqueueAutoDisconnectWorker(context, meetingId)
            }
        }
    }

    override suspend fun onPreEnquiryCall(context: Context, preEnquiryDetails: PreEnquiryCallDetails) {
        // A pre-enquiry request that arrives during an ongoing call is dropped without any signal
        // to the caller.
        if (!callRepository.hasOngoingCall) {
            startPreEnquiryCall(context, preEnquiryDetails)
        }
    }

    override fun setInboxNotification(openInboxSelraNo: OpenInboxSelraNo?) {
        val notifyIntent = Intent(
            context,
            InboxNotificationEventReceiver::class.java
        ).apply {
            // The notification value is attached under push_notification even when it is null; the
            // broadcast targets InboxNotificationEventReceiver directly.
            putExtra("push_notification", openInboxSelraNo)
        }
        context?.sendBroadcast(notifyIntent)
    }

    override fun setNavigator(inboxNavigator: IGlobalInboxNavigator?) {
        au.com.sollatra.bellobasemodule.navigator = inboxNavigator
    }

    override suspend fun updateDeviceSettings(deviceSettingsMap: Map<String, Boolean>?) {
        // A null or empty map skips the use case, so no update is sent for it.
        deviceSettingsMap?.takeUnless { it.isEmpty() }?.run {
            updatePermissionStatusUseCase(
                UpdatePermissionStatusUseCase.Request.DeviceSettingsMap(this)
            )
        }
    }

    override suspend fun onSignOut(deviceId: String, tokens: ArrayList<String>) {
        // The 120-second timeout is not caught here, so TimeoutCancellationException reaches the
        // caller. An API error, after one retry following a 500 ms pause, is swallowed by catch.
        withTimeout(120L.seconds.inWholeMilliseconds) {
            utilsRepository.unregisterDevice(deviceId, tokens).retry(1) {
                delay(RETRY_DELAY_MS.toLong())
                true
            }.catch {  }
            .collect {  }
        }
    }

    /**
     * Does nothing and returns Unit when audio calling is disabled. The parameter shadows the
     * module-level appInstallationId, which this method leaves unchanged.
     */
    override suspend fun registerInstallationId(appInstallationId: String) = if (isAudioCallingEnabled()) {
        try {
            withTimeout(120L.seconds.inWholeMilliseconds) {
                utilsRepository.registerDevice(appInstallationId)
                    .retry(MAX_RETRIES.toLong()) {
                        delay(RETRY_DELAY_MS.toLong())
                        true
                    }
                    .catch {
                        logDeviceRegistrationEvent(DeviceRegistrationStatus.Failure.APIFailure)
                    }
                    .collect {
                        // Success is logged once for each value the registration flow emits.
                        logDeviceRegistrationEvent(DeviceRegistrationStatus.Success)
                    }
            }
        } catch (_: TimeoutCancellationException) {
            logDeviceRegistrationEvent(DeviceRegistrationStatus.Failure.TimedOut)
        }
    } else Unit

    private suspend fun startPreEnquiryCall(
        context: Context,
        preEnquiryCallDetails: PreEnquiryCallDetails,
    ) {
        // Repeats the ongoing-call check, so the participant, vehicle and pre-enquiry flag are
        // only overwritten when no call is in progress. Missing username or item become empty
        // strings.
        if (!callRepository.hasOngoingCall) {
            callRepository.updateParticipant(preEnquiryCallDetails.username ?: "")
            callRepository.updateVehicle(preEnquiryCallDetails.item ?: "")
            callRepository.updateIsPreEnquiry(true)
        }
        val targetUrl = preEnquiryCallDetails.targetUrl
        // The post data is serialised to JSON with Gson and sent as the request payload.
        val postData = Gson().toJson(preEnquiryCallDetails.postData)
        val creationDescription = "pre_enquiry_outgoing_call"
        // If session creation throws, the call service and call screen below are not started.
        val sessionDetails =
            createPreEnquirySession(targetUrl, postData)

        // The session details are passed as a Serializable under session_details, and the same
        // bundle goes to both the call service and the call screen.
        val bundle = Bundle().apply {
            putSerializable("session_details", sessionDetails)
        }
        context.startCallService(creationDescription, bundle)
        context.showCallScreen(creationDescription, bundle)
    }

    /**
     * Creates a pre-enquiry session at the specified URL.
     *
     * @param url The URL of the pre-enquiry API endpoint.
     * @param payloadJson The JSON payload to be sent.
     * @return The [ChimeSessionDetails] object containing the session details.
     * @throws IllegalStateException If the URL is null or blank.
     */
    private suspend fun createPreEnquirySession(
        url: String?,
        payloadJson: String,
    ): ChimeSessionDetails {
        // A null or blank URL, for example "", throws IllegalStateException before any request is
        // made.
        val targetUrl = url.takeUnless { it.isNullOrBlank() }
            ?: error("URL for the pre-enquiry API endpoint should not be null or blank")
        // A failed result rethrows its exception through getOrThrow; a successful but null result
        // throws MeetingError.SessionDetailsNotReceived.
        return callRepository.createPreEnquirySession(targetUrl, payloadJson).getOrThrow()
            ?: throw MeetingError.SessionDetailsNotReceived()
    }

    private fun enqueueAutoDisconnectWorker(context: Context, meetingId: String) {
        // The 60-second initial delay sets how long an unanswered incoming call stays open before
        // the worker runs.
        val workRequest = OneTimeWorkRequestBuilder<AutoDisconnectIncomingCallWorker>()
            .setInitialDelay(60, TimeUnit.SECONDS)
            .setInputData(workDataOf("meetingId" to meetingId))
            .build()
        // The application context is used for WorkManager, so the work does not depend on the
        // caller's context.
        WorkManager.getInstance(context.applicationContext).enqueue(workRequest)
    }

    private fun declineIncomingCall(meetingId: String){
        // Runs in GlobalScope, so the push handler returns at once. endMeeting is cut off after 5
        // seconds, and any exception it throws is discarded.
        GlobalScope.launch {
            withTimeoutOrNull(5.seconds) {
                try {
                    callRepository.endMeeting(meetingId)
                } catch (e: Exception) {}
            }
        }
    }

    private fun logDeviceRegistrationEvent(status: DeviceRegistrationStatus) {
        // Nothing is logged when no inboxReceivedService has been set.
        inboxReceivedService?.logDeviceRegistrationEvent(status)
    }

    /**
     * Pause before each retry of registration and unregistration, in milliseconds.
     */
    private const val RETRY_DELAY_MS = 500

    /**
     * Retry count for registration only; unregistration on sign-out retries once.
     */
    private const val MAX_RETRIES = 3
}
