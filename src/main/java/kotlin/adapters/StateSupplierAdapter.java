/*
 * Deferred call holding one StateProvider; each invoke returns StateProvider.supplyState applied
 * to it, with nothing cached.
 */
package kotlin.adapters;

import app.functional.NullaryFunction;

class StateSupplierAdapter implements NullaryFunction {

	private final StateProvider target;

	public StateSupplierAdapter(StateProvider target) {
		this.target = target;
	}

	@Override
	public Object invoke() {
		return StateProvider.supplyState(target);
	}
}
