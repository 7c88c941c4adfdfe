/*
 * Registers and unregisters a push token through two use cases. postToken records the token and
 * sends it in a params map. deleteToken later sends the recorded token as registrationToken.
 * membershipId starts from the core component's getDeviceToken, and a successful post updates it.
 */
package notifications.token

import android.util.Log
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.notificationsmodule.api.domain.usecase.GetNotificationListUseCase
import au.com.sollatra.notificationsmodule.api.domain.usecase.GetPagedNotificationsUseCase
import au.com.sollatra.notificationsmodule.getCoreComponent
import app.devicetoken.DeleteDeviceTokenRequest
import app.devicetoken.PostDeviceTokenRequest
import app.extensions.isUnauthorizedException
import io.reactivex.subscribers.DisposableSubscriber
import api.response.SuccessResponse

class PushTokenViewModel constructor(
    private val postTokenUseCase: GetNotificationListUseCase,
    private val deleteTokenUseCase: GetPagedNotificationsUseCase
) : BaseViewModel() {

    /**
     * Holds the last posted token, which is sent as registrationToken when deleting.
     */
    private var token: String? = null
    /**
     * Key under which the token is put into the post request's params map.
     */
    private val tokenKey = "registrationToken"

    private var membershipId: String? = null

    init {
        // The safe calls leave membershipId null when there is no app context or core component.
        membershipId = AppContextProvider
            .getAppContext()
            ?.getCoreComponent()
            ?.getDeviceToken()
    }

    /**
     * If postToken was never called, registrationToken is sent as null.
     */
    fun deleteToken(deviceId: String?, onComplete: (() -> Unit)?) {
        val deleteRequest = DeleteDeviceTokenRequest(
            service = appVersion,
            device = environmentName,
            registrationToken = token,
            deviceId = deviceId
        )
        deleteTokenUseCase.execute(DeleteTokenSubscriber(onComplete), deleteRequest)
    }

    fun postToken(token: String) {
        // Stored before the request, so a delete issued while the post is in flight still uses
        // this token.
        this.token = token
        val map = HashMap<String, String>()
        map.put(tokenKey, token)
        val request = PostDeviceTokenRequest(service = appVersion, params = map)
        postTokenUseCase.execute(PostTokenSubscriber(token, membershipId), request)
    }

    fun setMembershipId(membershipId: String?) {
        this.membershipId = membershipId
    }

    inner class PostTokenSubscriber(
        private val token: String?,
        private val membershipId: String?
    ) : DisposableSubscriber<SuccessResponse>() {

        override fun onNext(t: SuccessResponse?) {
            Log.i("Token", "Success")
        }

        override fun onComplete() {
            Log.i("Token", "Complete")
            // Copies back the values captured when the post started; if a second post came later,
            // this can overwrite its token.
            this@PushTokenViewModel.token = token
            setMembershipId(membershipId)
        }

        override fun onError(exception: Throwable) {
            Log.i("Token Test", "Error" + exception)
            exception.isUnauthorizedException()
        }
    }

    /**
     * onComplete runs for each item and once on error, but not on completion, so a stream that
     * ends with no item never calls it.
     */
    inner class DeleteTokenSubscriber(
        private val onComplete: (() -> Unit)?
    ) : DisposableSubscriber<SuccessResponse>() {

        override fun onNext(t: SuccessResponse?) {
            onComplete?.invoke()
        }

        override fun onComplete() {
            Log.i("Token", "Complete")
        }

        override fun onError(exception: Throwable) {
            Log.i("Token Test", "Error" + exception)
            exception.isUnauthorizedException()
            // The callback still runs on failure, so callers continue whether or not the delete
            // succeeded.
            onComplete?.invoke()
        }
    }
}
