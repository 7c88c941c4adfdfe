/*
 * Mapper bound to one Source: it casts each argument to ValueItem and returns
 * ScopeFunctions.mapFromSource called with the source and the item.
 */
package kotlin.adapters;

import app.functional.UnaryFunction;

import sources.Source;

import values.ValueItem;

class SourceMapperAdapter implements UnaryFunction {

	private final Source source;

	public SourceMapperAdapter(Source source) {
		this.source = source;
	}

	@Override
	public Object invoke(Object p1) {
		return ScopeFunctions.mapFromSource(source, (ValueItem)p1);
	}
}
