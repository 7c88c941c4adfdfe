/*
 * Declares the contract through which feature code reaches the host app's session. It covers
 * identity and account fields, region and locale settings, app configuration, network calls and
 * observable streams. The observe functions take a LifecycleOwner together with an Observer, the
 * pattern LiveData observation uses. requestService and postService report back through success
 * and error callbacks rather than return values, while fetchOdometerValue is a suspend call
 * returning a nullable Result2. Several status getters return nullable Booleans, so callers must
 * treat null separately from false.
 */
package app.session.api

import buying.data.DranoRenDataView
import buying.data.ListingResults
import buying.data.SavedSearchDataView
import model.sortmethods.SortMethodDataView
import app.result.ViewResult
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.buyingmodule.service.received.JoinCenterSource
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.model.BuyingSavedCarType
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig.AppConfigModel
import app.inbox.InboxTarget
import okhttp3.Interceptor
import app.mapping.result.Result2
import network.model.SuccessResponse

interface SessionApi {
    fun getUserId(): String
    fun getAppConfig(): AppConfigModel?
    fun clearSession()
    fun setNetworkId(networkId:String)
    fun getLoginStatus(): Boolean?
    fun getMembershipId(): String
    fun refreshSession()
    val deviceId:String
    fun observeLanviRa(fragment: LifecycleOwner, observer: Observer<ArrayList<Triple<String, BuyingSavedCarType, Boolean>>>)
    fun getRegion(): String
    fun observeSavedSearches(fragment: LifecycleOwner, observer: Observer<Boolean>)
    fun getUserEmail(): String
    fun setAppConfig(appConfigModel:AppConfigModel)
    fun setDaveClientSideKey(daveClientSideKey: String?)
    fun getRegistrationStatus(): Boolean?
    val environment: String
    fun registerLoginObserver(owner: LifecycleOwner)
    fun getPostcode(): String
    fun clearValue(key: String)
    fun getLocale(): String
    fun observeInboxMessages(viewOwner: LifecycleOwner, observer: Observer<ViewResult<SortMethodDataView>>)
    fun getDealerId(): String
    fun observeContactUpdates(fragment: LifecycleOwner, observer: Observer<ViewResult<SavedSearchDataView>>)
    fun observeNotifications(fragment: LifecycleOwner, observer: Observer<ViewResult<ListingResults>>)
    fun getCountryCode(): String
    fun createMembershipFragment(joinCenterSource: JoinCenterSource): Fragment?
    fun isFeatureEnabled():Boolean
    val brand: String
    fun getSessionToken(): String
    val sollatraId: String
    fun isUserPremium(): Boolean?
    fun getBuildEnvironment(): FeatureToggleManager.BuildEnvironmentToggle
    fun observeCarAlerts(fragment: LifecycleOwner, observer: Observer<ViewResult<DranoRenDataView>>)
    val activity: AppCompatActivity
    /**
     * Only navHostId and action lack defaults. The defaults declared here apply to every
     * implementation, because Kotlin forbids overriding functions from redeclaring them.
     */
    fun getGlobalConversationContainer(
        navHostId: Int,
        conversationId: String? = null,
        action: String?,
        bottomNavigationListener: BottomNavigationListener? = null,
        openInActivity: Boolean = false,
        unifiedInbox: Boolean? = false
    ): InboxTarget?

    fun isDebug(): Boolean
    fun getSessionRole(): String
    fun fetchUserProfile(onCompleted: (String) -> Unit)
    val accountType: String
    /**
     * Has the same signature as requestService; any difference between the two lies in
     * implementations.
     */
    fun postService(
        service: String,
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    )
    fun clearCache()
    val appName: String
    val appVersion: String
    fun getBaseAPIHost(): String
    val configURL: String
    /**
     * Nullable, so an implementation may supply no OkHttp interceptor, and callers must check
     * before adding it to a client.
     */
    val interceptor: Interceptor?
    val membershipAPIKEY: String
    fun isLoggedInUser(): Boolean
    fun observeSavedSearchItems(
        fragment: LifecycleOwner,
        observer: Observer<ViewResult<BuyingGetSavedSearchDataView>>
    )
    fun getAuthToken(): String
    fun observeSessionState(
        fragment: LifecycleOwner,
        sessionObserver: Observer<Boolean>
    )
    val firstName: String
    val lastName: String
    val hostActivity: AppCompatActivity
    fun isNotificationsEnabled(): Boolean?
    fun getPhoneNumber(): String
    fun getSellerName(): String
    val appBuildNumber:Int
    val bellInboxService: IBelloInboxService?
    val platform: String
    val screenDensity:Int
    fun requestService(
        service: String,
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    )
    /**
     * Must be called from a coroutine, and a null result has to be handled apart from the Result2
     * outcome.
     */
    suspend fun fetchOdometerValue(
        id: String,
        odometer: String
    ): Result2<SuccessResponse>?

    fun getLanguage(): String
    @Composable
    fun isComposeThemeApplied(): Boolean
    fun updateContactDetails(
        name: String,
        email: String,
        phone: String,
        postcode: String
    )
    val siteName: String
    fun getRegionCode(): String
}
