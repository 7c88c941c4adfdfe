/*
 * Resolves the ConversationMessageViewModel through Koin on each invocation, using the same steps
 * as the conversation model producer. The store comes from whatever owner the producer returns, so
 * that owner decides whose lifetime the model shares. The fragment gives both the fallback
 * creation extras and the Koin scope the model is looked up in.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@Instrumented
class ConversationMessageViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ConversationMessageViewModel {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): ConversationMessageViewModel {
        val store = ownerProducer().viewModelStore
        // The producer's extras win; a missing producer or a null result falls back to the
        // fragment's defaults.
        val defaultArgs = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            ConversationMessageViewModel::class,
            store,
            extras = defaultArgs,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
