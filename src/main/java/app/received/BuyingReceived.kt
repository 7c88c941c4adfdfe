/*
 * Declares what the buying screens can ask of the session and the app. It covers member and device
 * details as getters, some nullable and some not, and getting and setting the app configuration.
 * It also covers observers for session, saved-item, alert and inbox data, and network calls made
 * either with callbacks or as one suspend call. Each observe method pairs a lifecycle owner with
 * an androidx Observer, and the observer's type parameter fixes the payload.
 */
package app.received

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.inbox.InboxTarget
import app.mapping.result.Result2
import app.result.ViewResult
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.buyingmodule.service.received.JoinCenterSource
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.model.BuyingSavedCarType
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig.AppConfigModel
import buying.data.ListingResults
import buying.data.SavedSearchDataView
import model.sortmethods.SortMethodDataView
import network.model.SuccessResponse
import okhttp3.Interceptor

/**
 * What the buying screens receive from the signed-in session: the member's details, the app's
 * configuration, and observers for saved items, alerts and inbox messages. [app.membership.BuyingReceivedImpl]
 * answers it from the application's services.
 */
interface BuyingReceived {
    /**
     * Nullable Boolean, so null is distinct from false; compare with == true when null should
     * count as no.
     */
    fun getLoginStatus(): Boolean?
    fun getAuthToken(): String?
    fun getFirstName(): String?
    fun getUserEmail(): String?
    fun getPhoneNumber(): String?
    fun getMembershipId(): String?
    fun getRegistrationStatus(): Boolean?
    fun getCountryCode(): String
    /**
     * Non-null, unlike getFirstName, so an implementation cannot report a missing value as null.
     */
    fun getLastName(): String
    fun getSiteName(): String
    fun getPostcode(): String
    fun getRegionCode(): String?
    fun getBrand(): String
    fun getPlatform(): String?
    fun getSellerName(): String
    fun getSollatraId(): String
    fun getSessionToken(): String
    fun getEnvironment(): String
    fun getIsPremiumUser(): Boolean?
    fun getAccountType(): String?
    fun getScreenDensity(): Int
    fun getLocale(): String
    fun getAppBuildNumber(): Int
    fun getDeviceId(): String
    fun getUserRole(): String
    fun getIsFeatureEnabled(): Boolean
    fun getBuildEnvironment(): FeatureToggleManager.BuildEnvironmentToggle
    /**
     * Nullable, so callers must cope with no inbox service.
     */
    fun getBellInboxService(): IBelloInboxService?
    fun getLanguage(): String
    @Composable
    fun isDarkModeEnabledMerlin(): Boolean
    fun getAppName(): String
    fun getConfigURL(): String
    fun getAppVersion(): String
    fun getMembershipAPIKEY(): String?
    fun getBaseAPIHost(): String?
    fun getUserId(): String
    fun getDealerId(): String
    /**
     * An OkHttp interceptor that may be null, so a client built with it must allow for none.
     */
    val interceptor: Interceptor?
    val hostActivity: AppCompatActivity
    val isNotificationsEnabled: Boolean?
    val savedSearchesAlertCount: Boolean
    val environmentName: String
    fun clearSession()
    fun setNetworkId(networkId: String)
    /**
     * The owner is passed with the observer so that an implementation can bind delivery to that
     * owner's lifecycle.
     */
    fun observeContactUpdates(
            fragment: androidx.lifecycle.LifecycleOwner,
            observer: androidx.lifecycle.Observer<ViewResult<SavedSearchDataView>>
        )
    fun observeNotifications(
            fragment: androidx.lifecycle.LifecycleOwner,
            observer: androidx.lifecycle.Observer<ViewResult<ListingResults>>
        )
    /**
     * The payload is a bare list of triples of a string, a saved-car type and a flag, not wrapped
     * in ViewResult.
     */
    fun observeLanviRa(
            fragment: androidx.lifecycle.LifecycleOwner,
            observer: androidx.lifecycle.Observer<ArrayList<Triple<String, BuyingSavedCarType, Boolean>>>
        )
    fun observeSavedSearchItems(
            fragment: androidx.lifecycle.LifecycleOwner,
            observer: androidx.lifecycle.Observer<ViewResult<au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView>>
        )
    fun observeCarAlerts(
            fragment: androidx.lifecycle.LifecycleOwner,
            observer: androidx.lifecycle.Observer<ViewResult<buying.data.DranoRenDataView>>
        )
    /**
     * Session state arrives as Boolean?, so observers must handle null as well as true and false.
     */
    fun observeSessionState(fragment: LifecycleOwner, sessionObserver: Observer<Boolean?>)
    fun observeInboxMessages(
            viewOwner: androidx.lifecycle.LifecycleOwner,
            observer: androidx.lifecycle.Observer<ViewResult<SortMethodDataView>>
        )
    /**
     * The result may be null, so callers must check it before navigating.
     */
    fun getGlobalConversationContainer(
            navHostId: Int,
            conversationId: String?,
            action: String?,
            bottomNavigationListener: BottomNavigationListener?,
            openInActivity: Boolean,
            unifiedInbox: Boolean?
        ): InboxTarget?
    fun onServicesRefresh(fragment: LifecycleOwner, observer: Observer<Boolean>)
    fun getIsDebugBuild(): Boolean
    /**
     * May return null, so callers must check before showing the fragment.
     */
    fun createMembershipFragment(joinCenterSource: JoinCenterSource): Fragment?
    val activity: AppCompatActivity
    /**
     * Must be called from a coroutine; it yields null or a Result2 of SuccessResponse or a
     * subtype.
     */
    suspend fun fetchOdometerValue(id: String?, odometer: String?): Result2<out SuccessResponse>?
    fun setKey(key: String?)
    /**
     * Callback based: onSuccess receives a String and onError an Exception, and the interface does
     * not fix the thread either runs on.
     */
    fun requestService(service: String, url: String, onSuccess: (String) -> Unit, onError: (Exception) -> Unit)
    fun postService(service: String, url: String, onSuccess: (String) -> Unit, onError: (Exception) -> Unit)
    /**
     * Delivers the profile as raw JSON text for the caller to parse, with no error callback.
     */
    fun fetchUserProfile(onCompleted: (json: String) -> Unit)
    fun registerLoginObserver(owner: LifecycleOwner)
    fun updateContactDetails(name: String?, email: String?, phone: String?, postcode: String?)
    fun clearCache()
    fun setAppConfig(appConfigModel: AppConfigModel?)
    fun getAppConfig(): AppConfigModel?
    fun refreshSession()
}
