/*
 * Deferred call holding one StateProvider; each invoke returns StateProvider.supplyStateResult
 * applied to it, recomputed on every call.
 */
package kotlin.adapters;

import app.functional.NullaryFunction;

class StateResultSupplierAdapter implements NullaryFunction {

	private final StateProvider target;

	public StateResultSupplierAdapter(StateProvider target) {
		this.target = target;
	}

	@Override
	public Object invoke() {
		return StateProvider.supplyStateResult(target);
	}
}
