package au.com.sollatra.belloinboxmodule.service.call

import android.content.ComponentCallbacks

/**
 * Each invoke resolves ChimeCallSessionManager for owner with the given qualifier.
 */
class ChimeSessionManagerLookup(
    private val owner: ComponentCallbacks,
    private val qualifier: UB.a_2?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? =
        JB.a_2.a(owner).e(ChimeCallSessionManager::class, qualifier, parameters)
}
