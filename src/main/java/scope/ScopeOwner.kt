package scope

import org.koin.core.scope.Scope

/**
 * Implementations expose a Koin scope; onCloseScope is an optional hook.
 */
interface ScopeOwner {

    val scope: Scope

    // Does nothing unless an implementation overrides it.
    fun onCloseScope() {
    }
}
