package app.error

import android.content.Context
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/** Maps a failure to what an error view shows; the same mapping as app.extensions.toApiErrorViewData. */
fun toApiErrorViewData(context: Context?, exception: Throwable?, defaultErrorMsg: String? = null): APIErrorViewData =
    app.extensions.toApiErrorViewData(context, exception, defaultErrorMsg)
