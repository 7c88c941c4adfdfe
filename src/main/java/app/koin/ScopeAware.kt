/*
 * Extends KoinAware with a Koin Scope that each implementer must supply.
 */
package app.koin

import org.koin.core.scope.Scope

public interface ScopeAware : KoinAware {

    public val scope: Scope
}
