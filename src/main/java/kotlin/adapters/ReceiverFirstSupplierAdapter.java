/*
 * Deferred call holding one ReceiverProvider; each invoke returns
 * ReceiverProvider.supplyFirstReceiver applied to it, evaluated anew every time.
 */
package kotlin.adapters;

import app.functional.NullaryFunction;

class ReceiverFirstSupplierAdapter implements NullaryFunction {

	private final ReceiverProvider target;

	public ReceiverFirstSupplierAdapter(ReceiverProvider target) {
		this.target = target;
	}

	@Override
	public Object invoke() {
		return ReceiverProvider.supplyFirstReceiver(target);
	}
}
