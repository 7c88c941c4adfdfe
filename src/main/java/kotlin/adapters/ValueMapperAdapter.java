/*
 * Stateless mapper with a shared INSTANCE that casts its argument to ValueNode and returns
 * ScopeFunctions.mapValue of it.
 */
package kotlin.adapters;

import app.functional.UnaryFunction;

import model.ValueNode;

class ValueMapperAdapter implements UnaryFunction {

	public static final ValueMapperAdapter INSTANCE = new ValueMapperAdapter();

	public ValueMapperAdapter() {
	}

	@Override
	public Object invoke(Object p1) {
		return ScopeFunctions.mapValue((ValueNode)p1);
	}
}
