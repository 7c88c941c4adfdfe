package deeplink

import app.detail.action.SelraNoMapper
import app.functional.UnaryFunction
import app.result.ViewResult
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import data.media.MediaSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import repository.DeepLinkApi

/**
 * Turns a link or a push notification into the action it stands for: the request goes to the
 * translate endpoint through [deepLinkApi], and the action of the answer is mapped to its
 * [SelraNo] by [actionMapper]. The result reaches the caller on the main thread, as a Success with
 * the action, or as an Error when the call fails or the answer holds no action.
 */
class DeepLinkConfig(
    private val deepLinkApi: DeepLinkApi,
    private val actionMapper: SelraNoMapper,
) {

    /**
     * A notification is sent as the media source's key, with the source it was opened from
     * (e.g. "pushnotification"), under the same "v1" version as links.
     */
    fun fetchNotificationAction(
        notificationId: String,
        source: String?,
        resultBlock: UnaryFunction<in ViewResult<SelraNo>, Unit>
    ) {
        fetchAction(Pair(API_VERSION, MediaSource(key = notificationId, source = source)), resultBlock)
    }

    /**
     * [request] pairs the API version with the media source that is posted.
     */
    fun fetchAction(
        request: Pair<String, MediaSource>,
        resultBlock: UnaryFunction<in ViewResult<SelraNo>, Unit>
    ) {
        deepLinkApi.getDeepLink(request.first, request.second)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val action = actionMapper.executeMapping(response.action)
                resultBlock(
                    if (action != null) ViewResult.success(action)
                    else ViewResult.error(null)
                )
            }, { error ->
                resultBlock(ViewResult.error(error.message, error = error))
            })
    }

    private companion object {
        const val API_VERSION = "v1"
    }
}
