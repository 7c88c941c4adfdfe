/*
 * Deferred call holding one ValueProvider; each invoke returns ValueProvider.supplyThirdValue
 * applied to it, with nothing cached.
 */
package kotlin.adapters;

import app.functional.NullaryFunction;

class ThirdValueSupplierAdapter implements NullaryFunction {

	private final ValueProvider target;

	public ThirdValueSupplierAdapter(ValueProvider target) {
		this.target = target;
	}

	@Override
	public Object invoke() {
		return ValueProvider.supplyThirdValue(target);
	}
}
