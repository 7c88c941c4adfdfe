/*
 * Deferred call holding one ReceiverProvider; each invoke returns ReceiverProvider.supplyReceiver
 * applied to it, with nothing cached between calls.
 */
package kotlin.adapters;

import app.functional.NullaryFunction;

class ReceiverSupplierAdapter implements NullaryFunction {

	private final ReceiverProvider target;

	public ReceiverSupplierAdapter(ReceiverProvider target) {
		this.target = target;
	}

	@Override
	public Object invoke() {
		return ReceiverProvider.supplyReceiver(target);
	}
}
