/*
 * Mapper bound to one ReceiverProvider: it casts each argument to c_2, failing with
 * ClassCastException otherwise, and returns ReceiverProvider.mapReceiver on both.
 */
package kotlin.adapters;

import app.functional.UnaryFunction;

class ReceiverMapperAdapter implements UnaryFunction {

	private final ReceiverProvider target;

	public ReceiverMapperAdapter(ReceiverProvider target) {
		this.target = target;
	}

	@Override
	public Object invoke(Object p1) {
		return ReceiverProvider.mapReceiver(target, (kotlin.reflect.jvm.internal.impl.types.checker.c_2)p1);
	}
}
