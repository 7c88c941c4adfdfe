/*
 * Deferred call holding one ValueProvider; each invoke returns ValueProvider.supplyValue applied
 * to it, with nothing cached.
 */
package kotlin.adapters;

import app.functional.NullaryFunction;

class ValueSupplierAdapter implements NullaryFunction {

	private final ValueProvider target;

	public ValueSupplierAdapter(ValueProvider target) {
		this.target = target;
	}

	@Override
	public Object invoke() {
		return ValueProvider.supplyValue(target);
	}
}
