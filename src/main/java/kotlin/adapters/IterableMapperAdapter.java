/*
 * Stateless neighbor function with a shared INSTANCE: it casts each node to Element and returns
 * ScopeFunctions.toIterable of it.
 */
package kotlin.adapters;

import elements.Element;

import graph.Traversal;

class IterableMapperAdapter implements Traversal.Neighbors {

	public static final IterableMapperAdapter INSTANCE = new IterableMapperAdapter();

	public IterableMapperAdapter() {
	}

	@Override
	public Iterable getNeighbors(Object p1) {
		return ScopeFunctions.toIterable((Element)p1);
	}
}
