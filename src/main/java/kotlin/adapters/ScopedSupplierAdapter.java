/*
 * Deferred call holding a Scope and a ScopedProvider; each invoke returns
 * ScopedProvider.supplyScoped, passing the scope first and the owner second.
 */
package kotlin.adapters;

import app.functional.NullaryFunction;

import scopes.Scope;

class ScopedSupplierAdapter implements NullaryFunction {

	private final Scope scope;
	private final ScopedProvider owner;

	public ScopedSupplierAdapter(Scope scope,
								 ScopedProvider owner) {
		this.scope = scope;
		this.owner = owner;
	}

	@Override
	public Object invoke() {
		return ScopedProvider.supplyScoped(scope, owner);
	}
}
