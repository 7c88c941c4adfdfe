package au.com.sollatra.belloinboxmodule.service.call

import android.content.ComponentCallbacks

/**
 * Each invoke resolves CallerToneManager for owner. The result is returned untyped.
 */
class CallerToneManagerLookup(
    private val owner: ComponentCallbacks,
    private val qualifier: UB.a_2?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? =
        JB.a_2.a(owner).e(CallerToneManager::class, qualifier, parameters)
}
