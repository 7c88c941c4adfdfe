/*
 * Stateless mapper with a shared INSTANCE that casts its argument to ProtoMember and applies
 * ScopeFunctions.mapProto.
 */
package kotlin.adapters;

import app.functional.UnaryFunction;

import proto.ProtoMember;

class ProtoMapper implements UnaryFunction {

	public static final ProtoMapper INSTANCE = new ProtoMapper();

	public ProtoMapper() {
	}

	@Override
	public Object invoke(Object p1) {
		return ScopeFunctions.mapProto((ProtoMember)p1);
	}
}
