package repository

import app.badges.BadgeCountsViewData
import app.mapping.result.ApiResult
import app.mapping.result.Result2

/**
 * The member's inbox: the unread counts the account screens show as badges.
 */
interface InboxRepository {

    suspend fun getBadgesCount(): ApiResult<BadgeCountsViewData>

    /** Runs the call and wraps its value, or the exception it threw, in an ApiResult. */
    suspend fun <T> execute(call: suspend () -> T): ApiResult<T> = try {
        Result2.success(call())
    } catch (ex: Exception) {
        Result2.error(ex)
    }
}
