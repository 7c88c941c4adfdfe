/*
 * Resolves a ConversationViewModel through Koin each time it is invoked, so an instance can be
 * passed wherever a function returning the model is expected, such as a lazy delegate. Each call
 * gets the store from the owner producer, chooses creation extras, takes the fragment's Koin scope
 * and passes them with the qualifier and parameters to resolveViewModel.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@Instrumented
class ActivityConversationViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ConversationViewModel {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): ConversationViewModel {
        // The owner is asked on every call, so the store follows the owner; with the activity as
        // owner, fragments of one activity share one model.
        val store = ownerProducer().viewModelStore
        // Extras from the producer are used when it exists and returns non-null; otherwise the
        // fragment's default creation extras apply.
        val defaultArgs = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            ConversationViewModel::class,
            store,
            extras = defaultArgs,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
