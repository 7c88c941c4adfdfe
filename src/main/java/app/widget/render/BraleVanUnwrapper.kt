package app.widget.render

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData

/**
 * Unwraps a [TQBraleVanViewData] wrapper to its content; any other [TQTypeBase] is returned as is.
 */
fun TQTypeBase.unwrap(): TQTypeBase = when {
    // Only one level is removed, so a padded box nested inside another is returned still wrapped.
    this is TQBraleVanViewData -> viewData
    else -> this
}

/** Call form for callers that unwrap through a receiver-less helper. */
object BraleVanUnwrapper {
    fun unwrap(data: TQTypeBase): TQTypeBase = data.unwrap()
}
