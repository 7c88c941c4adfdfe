/*
 * Mapper bound to an owner and a Scope: it casts each argument to ScopedProvider.Entry and returns
 * ScopedProvider.mapScoped with owner, scope and entry in that order.
 */
package kotlin.adapters;

import app.functional.UnaryFunction;

import scopes.Scope;

class ScopedMapperAdapter implements UnaryFunction {

	private final ScopedProvider owner;
	private final Scope scope;

	public ScopedMapperAdapter(ScopedProvider owner,
							   Scope scope) {
		this.owner = owner;
		this.scope = scope;
	}

	@Override
	public Object invoke(Object p1) {
		return ScopedProvider.mapScoped(owner, scope, (ScopedProvider.Entry)p1);
	}
}
