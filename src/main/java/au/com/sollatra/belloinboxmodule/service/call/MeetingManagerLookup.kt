package au.com.sollatra.belloinboxmodule.service.call

import android.content.ComponentCallbacks
import au.com.sollatra.belloinboxmodule.websocket.MeetingManager

/**
 * Resolves MeetingManager for owner on every invoke, passing qualifier and parameters through
 * unchanged.
 */
class MeetingManagerLookup(
    private val owner: ComponentCallbacks,
    private val qualifier: UB.a_2?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? =
        JB.a_2.a(owner).e(MeetingManager::class, qualifier, parameters)
}
