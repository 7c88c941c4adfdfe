package au.com.sollatra.belloinboxmodule.service

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import au.com.sollatra.bellobasemodule.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.model.util.tracking.DeviceRegistrationStatus
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The host app supplies this and passes it to initBelloInboxApplication as
 * inboxReceivedServiceImpl.
 */
interface IInboxReceivedService {
    fun setSessionObserver(
        lifecycleOwner: LifecycleOwner,
        sessionObserver: Observer<Boolean>
    )

    val configURL: String
    val token: String?
    /**
     * Results come through callbacks rather than a return value, and the interface does not fix
     * which thread runs them.
     */
    fun postRefreshToken(
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    )

    val appName: String

    val appId: String

    val appVersion: String

    val isUserSignedIn: Boolean
    val interceptor: Interceptor

    val baseAPIHost: String

    fun getGlobalOkHttpBuilder(context: Context): OkHttpClient.Builder

    /**
     * navHostId is nullable but has no default and follows defaulted parameters. Callers that skip
     * the defaults must pass it by name, even as null.
     */
    fun navigateByBuyingAction(
        showItemDetailsActionVD: ShowItemDetailsActionVD?,
        onDialogFragmentReady: ((DialogFragment?) -> Unit)? = null,
        root: Fragment? = null,
        navHostId: Int?
    )

    fun logDeviceRegistrationEvent(status: DeviceRegistrationStatus)

    val globalEntryFragment: Fragment?

    fun showSurvey(context: Context, surveyProperties: SurveyProperties)

    /**
     * Defaults to null, so implementers that don't override it supply no key.
     */
    val membershipAPIKEY: String? get() = null

    fun getOpenConversationIntent(context: Context,conversationId: String,action  : String?): Intent

    val smallIconForCallNotification: Int?

    val isComposeMessageInputEnabled: Boolean



    /**
     * Handles generic navigation actions.
     *
     * It allows the app to handle the navigation logic based on the provided
     * action JSON and the root fragment from which the action was initiated.
     *
     * @param actionJson A JSON string representing the navigation action to be performed.
     * @param root The root fragment from which the navigation action is being initiated.
     */
    fun handleMerlinGenericNavigation(actionJson: String, root: Fragment)
}
