/*
 * Deferred call holding one ValueProvider; each invoke returns ValueProvider.supplySecondValue
 * applied to it, recomputed on every call.
 */
package kotlin.adapters;

import app.functional.NullaryFunction;

class SecondValueSupplierAdapter implements NullaryFunction {

	private final ValueProvider target;

	public SecondValueSupplierAdapter(ValueProvider target) {
		this.target = target;
	}

	@Override
	public Object invoke() {
		return ValueProvider.supplySecondValue(target);
	}
}
