/*
 * Looks up a three-argument function from the Koin scope of a ComponentCallbacks each time it is
 * invoked. The result is star-projected, so callers must cast it before calling it.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ComponentInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Function3<*, *, *, *> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Function3<*, *, *, *> {
        // The optional qualifier and parameters are passed through unchanged to choose and build
        // the definition.
        return callbacks.getKoinScope().get<Function3<*, *, *, *>>(
            clazz = Function3::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
