package scope

import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope

/**
 * Implementations expose a Koin scope; onCloseScope is an optional hook.
 */
interface ScopeOwner : AndroidScopeComponent {

    override val scope: Scope

    // Does nothing unless an implementation overrides it.
    override fun onCloseScope() {
    }
}
