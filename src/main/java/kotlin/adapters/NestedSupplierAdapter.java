/*
 * Deferred call holding one ReceiverProvider; each invoke runs
 * ReceiverProvider.NestedProvider.supply on it and returns that result.
 */
package kotlin.adapters;

import app.functional.NullaryFunction;

class NestedSupplierAdapter implements NullaryFunction {

	private final ReceiverProvider target;

	public NestedSupplierAdapter(ReceiverProvider target) {
		this.target = target;
	}

	@Override
	public Object invoke() {
		return ReceiverProvider.NestedProvider.supply(target);
	}
}
