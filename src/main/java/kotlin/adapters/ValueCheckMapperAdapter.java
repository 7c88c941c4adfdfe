/*
 * Stateless mapper with a shared INSTANCE that casts its argument to ValueItem and returns
 * ScopeFunctions.checkValue of it.
 */
package kotlin.adapters;

import app.functional.UnaryFunction;

import values.ValueItem;

class ValueCheckMapperAdapter implements UnaryFunction {

	public static final ValueCheckMapperAdapter INSTANCE = new ValueCheckMapperAdapter();

	public ValueCheckMapperAdapter() {
	}

	@Override
	public Object invoke(Object p1) {
		return ScopeFunctions.checkValue((ValueItem)p1);
	}
}
