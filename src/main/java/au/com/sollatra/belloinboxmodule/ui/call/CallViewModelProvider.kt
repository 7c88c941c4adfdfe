/*
 * Builds a CallViewModel through Koin and exposes that work as a plain () -> CallViewModel
 * function. The instance is tied to the activity's ViewModelStore, so every invocation against the
 * same store should yield the same view model. Qualifier, extras and parameters are optional and
 * let callers steer which definition Koin picks and how it is built.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CallViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CallViewModel {
        val owner = activity
        val store = owner.viewModelStore
        val extras =
            extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        // The activity's Koin scope supplies the dependencies for the view model definition.
        val scope = owner.getKoinScope()

        return resolveViewModel(
            CallViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
