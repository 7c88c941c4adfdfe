/*
 * Deferred call holding one StateProvider; each invoke returns StateProvider.supplyStateValue
 * applied to it, with nothing cached.
 */
package kotlin.adapters;

import app.functional.NullaryFunction;

class StateValueSupplierAdapter implements NullaryFunction {

	private final StateProvider target;

	public StateValueSupplierAdapter(StateProvider target) {
		this.target = target;
	}

	@Override
	public Object invoke() {
		return StateProvider.supplyStateValue(target);
	}
}
