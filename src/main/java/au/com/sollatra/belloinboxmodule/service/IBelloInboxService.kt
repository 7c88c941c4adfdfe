package au.com.sollatra.belloinboxmodule.service

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import au.com.sollatra.bellobasemodule.TenantForAppType
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.bellobasemodule.renlevan.action.openinbox.OpenInboxSelraNo
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.belloinboxmodule.data.model.PreEnquiryCallDetails
import au.com.sollatra.belloinboxmodule.model.ConversationMenuItem
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker
import kotlinx.coroutines.flow.Flow

/**
 * Extends LifecycleObserver, so an implementation can be added to a lifecycle's observers.
 */
interface IBelloInboxService : LifecycleObserver {

    /**
     * getPermissionSharedPreferences defaults to getSharedPreferences, so without a separate
     * provider both lookups use the same preferences. With defaults the tenant is "autogate", the
     * menu holds Delete and Report, and no icons are set.
     */
    fun initBelloInboxApplication(
        application: Application,
        applicationInstallationId: String,
        inboxReceivedServiceImpl: IInboxReceivedService,
        belloAnalyticsTracker: IBelloAnalyticsTracker? = null,
        tenantApp: String = "autogate",
        onMessageSent: (() -> Unit)? = null,
        onCallEnded: (() -> Unit)? = null,
        conversationMenuItems: List<ConversationMenuItem> = listOf(ConversationMenuItem.Delete, ConversationMenuItem.Report),
        @DrawableRes iconToolbarMenu: Int? = null,
        @DrawableRes rounAppIconResId: Int? = null,
        getSharedPreferences: (Context) -> SharedPreferences,
        getPermissionSharedPreferences: (Context) -> SharedPreferences = getSharedPreferences
    )

    /**
     * Starts a Fragment of conversations within the conversation list.
     *
     * @param conversationId The conversation ID, defaults to null. If provided, will open on a speficed conversation
     * @param action The action on the fragment
     * @param bottomNavigationListener Callbacks for bottom navigation events
     * @param inboxNavigator Global instance of navigation class responsible for navigating within the app using the inbox module
     * @param isDarkThemeEnabled Indicates whether dark theme is enabled, defaults to false
     * @param isSystemModeColor Indicates whether the system mode color should be used, defaults to true
     * @param retailListeners Retail listeners, defaults to null
     * @param unifiedInbox Indicates whether the unified inbox is used, defaults to false
     * @return Returns the conversation Fragment
     */
    fun getConversationFragment(
        conversationId: String? = null,
        action: String? = null,
        bottomNavigationListener: BottomNavigationListener?,
        inboxNavigator: IGlobalInboxNavigator,
        isDarkThemeEnabled: Boolean = false,
        isSystemModeColor: Boolean = true,
        retailListeners: RetailListeners? = null,
        unifiedInbox: Boolean? = false
    ): Fragment

    /**
     * Starts an activity for a specific conversation details.
     *
     * @param conversationId The conversation ID. If provided, will open on a speficed conversation
     * @param action The corresponding action on the activity
     * @param bottomNavigationListener Callbacks for bottom navigation events
     * @param isDarkThemeEnabled Indicates whether dark theme is enabled
     * @param isSystemModeColor Indicates whether the system mode color should be used
     * @param retailListeners Retail listeners
     * @return Returns the conversation activity
     */
    fun getConversationActivity(
        conversationId: String?,
        action: String?,
        bottomNavigationListener: BottomNavigationListener?,
        isDarkThemeEnabled: Boolean,
        isSystemModeColor: Boolean,
        retailListeners: RetailListeners?
    ): ComponentActivity

    /**
     * Register token for a specific installation ID of the device.
     *
     * @param appInstallationId The installation ID of the app for device registration
     */
    suspend fun registerInstallationId(
        appInstallationId: String
    )

    /**
     * Update push settings for a device
     *
     * @param deviceSettingsMap Map of device settings to be updated
     */
    suspend fun updateDeviceSettings(
        deviceSettingsMap: Map<String, Boolean>?
    )

    /**
     * This function should be called when a user signs out of the app.
     *
     * @param deviceId The device ID of the signed-out user
     * @param tokens The tokens to clear on sign out
     */
    suspend fun onSignOut(
        deviceId: String,
        tokens: ArrayList<String>
    )

    /**
     * This function should be called when a new incoming call is received within the app.
     *
     * @param context The context of the app
     * @param payload The data payload for the incoming call
     */
    fun onNewIncomingCall(
        context: Context,
        payload: Map<String, String>
    )

    /**
     * This function should be called when a user initiates a pre-enquiry call.
     *
     * @param context The context of the app
     * @param preEnquiryDetails The details of the pre-enquiry call
     */
    suspend fun onPreEnquiryCall(
        context: Context,
        preEnquiryDetails: PreEnquiryCallDetails
    )

    /**
     * This function returns a Flow of Routing Events for survey events.
     *
     * @return The flow of routing events for survey events
     */
    val surveyFlow: Flow<RouterEvent<SurveyProperties>?>

    /**
     * This function sets the navigator for the BelloInbox module.
     *
     * @param inboxNavigator The navigator for the BelloInbox module
     */
    fun setNavigator(inboxNavigator: IGlobalInboxNavigator?)

    /**
     * Sets the notification action data for opening an inbox.
     *
     * This method is used to define the action data required to open an inbox
     * from a notification.
     *
     * @param openInboxSelraNo The action data required to open the inbox.
     */
    fun setInboxNotification(openInboxSelraNo: OpenInboxSelraNo?)

    /**
     * Not suspending, unlike the registration and sign-out calls, so callers need no coroutine
     * scope.
     */
    fun clearUnreadCount()
    val isOpenConversationActivity: Boolean


    companion object {

        const val ACTION = "action"
        const val ARG_CONVERSATION_ID = "arg_conversation_id"
        const val ARG_CONVERSATION_HEADER_TITLE = "conversation_header_title"
        const val ARG_CONVERSATION_HEADER_IMAGE_URL = "conversation_header_image_url"

        const val ACTION_SHOW_ACTIVE_CALL = "show_active_call"

        /**
         * The KEY_ values are camelCase while the ARG_ values are snake_case. Changing a value
         * breaks any code that writes or reads that literal string.
         */
        const val KEY_VEHICLE_NAME = "vehicleName"
        const val KEY_ATTENDEE_ID = "attendeeId"
        const val KEY_MEETING_ID = "meetingId"
        /**
         * "conversationId" differs from ARG_CONVERSATION_ID's "arg_conversation_id", so the two
         * keys are not interchangeable.
         */
        const val KEY_CONVERSATION_ID = "conversationId"
        const val KEY_CALLER_NAME = "callerName"
        const val KEY_JOIN_TOKEN = "joinToken"
        const val KEY_IS_PRE_ENQUIRY_CALL = "isPreEnquiry"
        const val KEY_MEDIA_PLACEMENT = "mediaPlacement"
        const val KEY_MEETING_FEATURES = "meetingFeatures"
        const val KEY_MEDIA_REGION = "mediaRegion"
        const val KEY_AUDIO_HOST_URL = "audioHostUrl"
        const val KEY_AUDIO_FALLBACK_URL = "audioFallbackUrl"
        /**
         * Unlike the other ARG_ values, this one has no "arg_" prefix.
         */
        const val ARG_UNIFIED_INBOX = "unifiedInbox"
        const val ARG_PANE = "arg_pane"
        /**
         * The stored string is "arg_open_inbox_action_key", not a form of the constant's name.
         */
        const val ARG_PUSH_ACTION = "arg_open_inbox_action_key"
        /**
         * Contains only TenantForAppType.AUTOGATE; the list is built once, when the companion
         * object is initialised.
         */
        val NON_CONVERSATION_LIST_TENANTS = listOf(TenantForAppType.AUTOGATE)
    }
}
