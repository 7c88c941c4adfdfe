package au.com.sollatra.belloinboxmodule.service.call

import android.content.ComponentCallbacks
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository

/**
 * Resolves CallRepository for owner on every invoke. The qualifier and parameters are passed
 * through unchanged.
 */
class CallRepositoryLookup(
    private val owner: ComponentCallbacks,
    private val qualifier: UB.a_2?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? =
        JB.a_2.a(owner).e(CallRepository::class, qualifier, parameters)
}
