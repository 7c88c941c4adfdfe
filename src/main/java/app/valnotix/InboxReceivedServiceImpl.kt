/*
 * Gives an inbox module the app-side data and behaviour it asks for through IInboxReceivedService:
 * session values, token and interceptor, an HTTP client builder, navigation into the app and
 * Qualtrics surveys. Most properties look up the current AppConfig on every read and ask the
 * session or membership service for a value. When the config or service is missing, they fall back
 * to an empty string or null. Navigation either builds a Router intent, posts a delayed call, or
 * turns a JSON action into a navigate action. showSurvey fills Qualtrics properties from
 * membership, preferences and the survey data, then displays the intercept only when targeting
 * passes.
 */
package app.valnotix

import dagger.hilt.android.EntryPointAccessors
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.evvovo.getMembershipService
import app.evvovo.getNotificationService
import app.evvovo.getSessionService
import app.network2.ClientBuilderProvider
import app.tracking2.toShowItemDetailsActionVD
import app.auth4.AuthInterceptorFactory
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.util.trackDeviceRegistration
import au.com.sollatra.bellobasemodule.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.model.util.tracking.DeviceRegistrationStatus
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.retailbasemodule.common.viewdata.action.navigate.NavigateActionVD
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.google.gson.Gson
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import inboxutils.InboxHelper
import inboxutils.PreferencesUtils
import router.Router
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import adapters.QualtricsHelper

class InboxReceivedServiceImpl : IInboxReceivedService {
    /**
     * In the code shown, only showSurvey uses this, to read the user name.
     */
    private val inboxHelper = InboxHelper()

    override val interceptor: Interceptor
        get() {
            // No fallback here: if the config, membership service or interceptor is missing, the
            // !! throws NullPointerException.
            return AppContextProvider.getAppConfig()?.let { getMembershipService(it) }?.getInterceptor()!!
        }

    override val appId: String
        get() {
            // "?: return" exits the getter early when there is no AppConfig, and a missing session
            // service or segment also gives an empty string. The string getters below follow the
            // same pattern.
            return getSessionService(AppContextProvider.getAppConfig() ?: return "")?.segment ?: ""
        }

    override val baseAPIHost: String
        get() { return getSessionService(AppContextProvider.getAppConfig() ?: return "")?.getBaseAPIHost() ?: "" }

    override val configURL: String
        get() { return getSessionService(AppContextProvider.getAppConfig() ?: return "")?.getConfigURL() ?: "" }

    override val membershipAPIKEY: String?
        get() {
            // This property is nullable, so a missing config gives null rather than an empty
            // string.
            return getSessionService(AppContextProvider.getAppConfig() ?: return null)?.getMembershipAPIKEY()
        }

    override val token: String?
        get() {
            return getMembershipService(AppContextProvider.getAppConfig() ?: return null)?.getToken()
        }

    override val appVersion: String
        get() {
            return getSessionService(AppContextProvider.getAppConfig() ?: return "")?.appVersion ?: ""
        }

    override val appName: String
        get() {
            return getSessionService(AppContextProvider.getAppConfig() ?: return "")?.appName ?: ""
        }

    override val globalEntryFragment: Fragment?
        get() {
            return getMembershipService(
                    AppContextProvider.getAppConfig()
                            ?: return null
            )?.getGlobalEntryFragment()
        }

    override val smallIconForCallNotification: Int?
        get() {
            return getSessionService(
                AppContextProvider.getAppConfig() ?: return null
            )?.timeoutSeconds
        }

    override val isUserSignedIn: Boolean
        get() {
            // The same !! rule as interceptor applies, so a missing config, service or login state
            // throws instead of giving false.
            return AppContextProvider.getAppConfig()?.let { getMembershipService(it) }?.getIsLoggedIn()!!
        }

    override val isComposeMessageInputEnabled: Boolean
        get() = false

    override fun postRefreshToken(onSuccess: () -> Unit, onError: (String) -> Unit) {}

    override fun getGlobalOkHttpBuilder(context: Context): OkHttpClient.Builder {
        // The builder comes from the Hilt ClientBuilderProvider entry point, resolved through the
        // application context so any Context works. An auth interceptor built for the current app
        // type's tenant is added to it.
        return EntryPointAccessors.fromApplication(context.applicationContext, ClientBuilderProvider::class.java)
                .provideClientBuilder().addInterceptor(AuthInterceptorFactory.createInterceptor(AppConfig.getTenantForAppType()))
    }

    override fun getOpenConversationIntent(context: Context, conversationId: String, action: String?): Intent {
        val appRoute = "app://globalapp/MainActivity"
        // The conversation id and optional inbox action reach the route as bundle extras, and a
        // null action is still stored under its key.
        val bundle = bundleOf("conversationId" to conversationId,
                "inboxAction" to action)
        // The !! throws if Router returns no intent for this route.
        return Router.createIntent(context, appRoute, bundle, null)!!
    }

    override fun navigateByBuyingAction(showItemDetailsActionVD: ShowItemDetailsActionVD?, onDialogFragmentReady: ((DialogFragment?) -> Unit)?,
                                        root: Fragment?, navHostId: Int?) {
        // The no-argument Handler binds to the calling thread's Looper, so the caller needs a
        // thread with one. Navigation then runs after 500 ms, not at once.
        Handler().postDelayed({ navigateToItemDetails(showItemDetailsActionVD, onDialogFragmentReady, root, navHostId) }, 500)
    }

    override fun handleMerlinGenericNavigation(actionJson: String, root: Fragment) {
        // Returns before any parsing when the fragment is not added, since navigation below calls
        // requireActivity on it.
        if (!root.isAdded) return
        // Of the parsed SelraNo, only detailActionData is used: its id becomes the key, its
        // targetUrl the target, and the whole object is copied onto the navigate action.
        val selraNo = Gson().fromJson(actionJson, SelraNo::class.java)
        val navigateSelraNo = NavigateActionVD(KeyActionType.NAVIGATE_ACTION.id, key = selraNo.detailActionData?.id, target = selraNo.detailActionData?.targetUrl)
        navigateSelraNo.detailActionData = selraNo.detailActionData
        navigateForAction(navigateSelraNo, fragment = root, context = root.requireActivity())
    }

    override fun setSessionObserver(lifecycleOwner: LifecycleOwner, sessionObserver: Observer<Boolean>) {
        // With no AppConfig the method returns without registering the observer.
        getMembershipService(AppContextProvider.getAppConfig() ?: return)?.setSessionObserver(lifecycleOwner, sessionObserver)
    }

    override fun logDeviceRegistrationEvent(status: DeviceRegistrationStatus) {
        trackDeviceRegistration(status)
    }

    override fun showSurvey(context: Context, surveyProperties: SurveyProperties) {
        val qualtrics = Qualtrics.instance()
        val membershipService = AppContextProvider.getAppConfig()?.let { getMembershipService(it) }
        // A missing service or token gives an empty string, and membershipId is still set with it,
        // unlike the optional properties below.
        val membershipToken = membershipService?.getMembershipToken() ?: ""
        val customerIdentifier = membershipService?.getRegion() ?: ""
        val customerName = PreferencesUtils.getUserName(inboxHelper.getUserName())
        qualtrics.properties.setString("membershipId", membershipToken)

        // Only non-blank values are passed on as survey properties
        val conversationId = surveyProperties.conversationId
        conversationId.takeIf { !it.isNullOrBlank() }?.let {
            qualtrics.properties.setString("conversationId", it)
        }
        customerName.takeIf { !it.isNullOrBlank() }?.let {
            qualtrics.properties.setString("customerName", it)
        }
        customerIdentifier.takeIf { it.isNotBlank() }?.let {
            qualtrics.properties.setString("userName", it)
        }
        AppConfig.getTenantForAppType().tenant.takeIf { !it.isNullOrBlank() }?.let {
            qualtrics.properties.setString("vertical", it)
        }
        // Duration and call type are set without any blank check.
        qualtrics.properties.setNumber("callDuration", surveyProperties.durationInSeconds)
        qualtrics.properties.setString("callType", surveyProperties.callType.value)
        // All properties are set before evaluateIntercept, and whether to display is decided in
        // its callback.
        qualtrics.evaluateIntercept(surveyProperties.surveyId) { targetResult ->
            showSurveyIfPassed(context, surveyProperties, targetResult)
        }
    }

    companion object {
        @JvmField
        val moduleId: Int = InboxHelper.MODULE_ID

        private fun navigateToItemDetails(showItemDetailsActionVD: ShowItemDetailsActionVD?, listener: ((DialogFragment?) -> Unit)?,
                                          fragment: Fragment?, navHostId: Int?) {
            // Does nothing without AppConfig. The action is converted with
            // toShowItemDetailsActionVD, and a null fragment also passes a null context.
            getNotificationService(AppContextProvider.getAppConfig() ?: return)
                    ?.navigateToAction(showItemDetailsActionVD?.toShowItemDetailsActionVD(), listener, fragment, fragment?.context, navHostId)
        }

        private fun showSurveyIfPassed(context: Context, surveyProperties: SurveyProperties, targetingResult: TargetingResult) {
            // A failed targeting result shows nothing and records no tracking event.
            if (targetingResult.passed()) {
                Tracker().track(QualtricsHelper.trackingViewData)
                Qualtrics.instance().displayIntercept(context, surveyProperties.surveyId)
            }
        }
    }
}
