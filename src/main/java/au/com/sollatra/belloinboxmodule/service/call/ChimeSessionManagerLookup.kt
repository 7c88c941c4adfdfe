/*
 * Resolves a ChimeCallSessionManager from the owner's Koin scope, deferred until invoked as a
 * no-argument function. Each call repeats the lookup with the stored qualifier and parameters.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ChimeSessionManagerLookup(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? =
        owner.getKoinScope().get(ChimeCallSessionManager::class, qualifier, parameters)
}
