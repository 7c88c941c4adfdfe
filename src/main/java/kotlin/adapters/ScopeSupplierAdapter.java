/*
 * Deferred call holding one ScopeProvider; each invoke returns ScopeProvider.supplyScope applied
 * to it, recomputed on every call.
 */
package kotlin.adapters;

import app.functional.NullaryFunction;

class ScopeSupplierAdapter implements NullaryFunction {

	private final ScopeProvider target;

	public ScopeSupplierAdapter(ScopeProvider target) {
		this.target = target;
	}

	@Override
	public Object invoke() {
		return ScopeProvider.supplyScope(target);
	}
}
