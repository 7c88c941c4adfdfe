package au.com.sollatra.belloinboxmodule.service.call

import android.content.ComponentCallbacks
import au.com.sollatra.belloinboxmodule.util.calls.NotificationHelper

/**
 * Resolves NotificationHelper for owner on every invoke, passing qualifier and parameters through
 * unchanged.
 */
class NotificationHelperLookup(
    private val owner: ComponentCallbacks,
    private val qualifier: UB.a_2?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? =
        JB.a_2.a(owner).e(NotificationHelper::class, qualifier, parameters)
}
