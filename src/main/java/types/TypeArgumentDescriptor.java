/*
 * Describes one type argument: whether it is a star projection, its variance and its type, plus a
 * refine step that returns a descriptor.
 */
package types;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import typesystem2.TypeArgumentProjectionMarker;

public interface TypeArgumentDescriptor extends TypeArgumentProjectionMarker {
   boolean isStarProjection();

   Variance getProjectionKind();

   GroupMelreTraHelper getType();

   TypeArgumentDescriptor refine(kotlin.reflect.jvm.internal.impl.types.checker.c_2 refiner);
}
