/*
 * Resolves a CallRepository from the owner's Koin scope, wrapped as a no-argument function so the
 * lookup waits until it is invoked. Each invocation queries the scope again with the stored
 * qualifier and parameters.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository

class CallRepositoryLookup(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? =
        owner.getKoinScope().get(CallRepository::class, qualifier, parameters)
}
