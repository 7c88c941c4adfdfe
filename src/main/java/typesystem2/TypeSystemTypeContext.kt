/*
 * Declares the queries and conversions that a type system implementation must supply over the
 * marker interfaces. These cover argument and parameter lookup, supertypes, nullability changes,
 * capture, flexible bounds and classifier tests. The interface inherits the constructor-equality
 * check, so a single implementation answers both. Parameters are marker types or the reflection
 * library's type-model types, which leaves concrete representations to implementors. Many lookups
 * have nullable results, and callers must handle null before using them.
 */
package typesystem2

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

interface TypeSystemTypeContext : TypeEqualityChecker {

    /**
     * Accepts any marker, unlike getSizeOfArguments, which requires a type base marker.
     */
    fun getArgumentCount(type: TypeMarker): Int

    fun isDenotableConstructor(constructor: TypeConstructorMarker): Boolean

    fun isNothingType(type: SimpleTypeMarker): Boolean

    /**
     * Indexes into a type argument marker rather than a type, and its result is nullable.
     */
    fun getArgumentAt(type: TypeArgumentMarker, index: Int): TypeArgumentProjectionMarker?

    fun makeDefinitelyNotNull(type: FlexibleTypeMarker): DefinitelyNotNullMarker

    fun isStubType(type: TypeBaseMarker): Boolean

    fun getSupertypes(type: SimpleTypeMarker): Collection<TypeBaseMarker>

    fun isInlineClass(type: TypeMarker): Boolean

    /**
     * Making an intersection nullable returns a simple type marker, the supertype of
     * IntersectionTypeMarker.
     */
    fun makeNullable(type: IntersectionTypeMarker): SimpleTypeMarker

    fun isMarkedNullable(type: TypeBaseMarker): Boolean

    fun isDynamic(type: TypeBaseMarker): Boolean

    /**
     * Unlike getSupertypes, this accepts any marker, and the returned collection may contain null
     * entries.
     */
    fun getSupertypesOf(type: TypeMarker): Collection<TypeBaseMarker?>

    fun getCapturedArgument(type: CapturedTypeMarker): TypeArgumentProjectionMarker?

    fun getLowerBoundIfFlexible(type: TypeBaseMarker): SimpleTypeMarker?

    fun isCapturedType(type: SimpleTypeMarker): Boolean

    fun equalTypes(a: TypeMarker, b: TypeMarker): Boolean

    fun isError(type: SimpleTypeMarker): Boolean

    fun isPrimitiveType(type: TypeBaseMarker): Boolean

    fun isIntegerConstant(type: TypeMarker): Boolean

    fun captureState(type: SimpleTypeMarker): TypeCheckerState.b_2

    fun isSingleClassifierType(type: SimpleTypeMarker): Boolean

    fun getUpperBoundIfFlexible(type: TypeBaseMarker): SimpleTypeMarker?

    fun isStarProjection(type: TypeBaseMarker): Boolean

    /**
     * The type parameter comes first and the candidate type second.
     */
    fun isSubtypeOfTypeParameter(typeParameter: TypeParameterMarker, type: TypeMarker): Boolean

    fun getVariance(parameter: TypeParameterMarker): TypeVariance?

    fun getTypeProjection(type: TypeBaseMarker): TypeArgumentProjectionMarker

    /**
     * The result is nullable here, whereas withNullabilityOf declares a non-null return.
     */
    fun withMarkedNullability(type: TypeBaseMarker, marked: Boolean): TypeBaseMarker?

    fun asRawType(type: FlexibleTypeMarker): SimpleTypeMarker?

    fun getArgumentsOfSuper(type: SimpleTypeMarker, superType: TypeMarker): List<SimpleTypeMarker>?

    fun withNullabilityFlag(type: SimpleTypeMarker, nullable: Boolean): SimpleTypeMarker

    fun isPrimitiveArray(type: TypeBaseMarker): Boolean

    /**
     * Returns a plain TypeMarker, while getTypeConstructor returns a TypeConstructorMarker for the
     * same kind of input.
     */
    fun getConstructorOf(type: SimpleTypeMarker): TypeMarker

    fun getClassifierKind(constructor: TypeConstructorMarker): TypeBaseMarker?

    fun asSimpleType(type: FlexibleTypeMarker): SimpleTypeMarker?

    fun isUnresolved(type: TypeMarker): Boolean

    fun getAsFlexible(type: TypeBaseMarker): SimpleTypeMarker?

    fun captureFromArguments(type: SimpleTypeMarker, status: CaptureStatus): SimpleTypeMarker?

    fun isFunctionType(type: SimpleTypeMarker): Boolean

    fun getOriginal(type: TypeBaseMarker): TypeBaseMarker

    fun getTypeConstructor(type: SimpleTypeMarker): TypeConstructorMarker

    fun asCapturedType(constructor: TypeConstructorMarker): CapturedTypeMarker

    /**
     * This is one of several index lookups. It takes a type base marker and may return null.
     */
    fun getArgumentAtIndex(type: TypeBaseMarker, index: Int): TypeArgumentProjectionMarker?

    fun isMarkedDefinitelyNotNull(type: TypeBaseMarker): Boolean

    fun asFlexibleType(type: TypeBaseMarker): FlexibleTypeMarker?

    fun getArguments(type: TypeBaseMarker): List<TypeArgumentProjectionMarker>?

    fun asIntersectionType(type: SimpleTypeMarker): IntersectionTypeMarker?

    fun getArgumentIndex(argument: TypeArgumentMarker): Int

    fun isClassConstructor(constructor: TypeConstructorMarker): Boolean

    /**
     * The return type is non-null, so every projection must report a variance; getVariance on a
     * parameter may return null instead.
     */
    fun getProjectionVariance(projection: TypeArgumentProjectionMarker): TypeVariance

    fun isDefinitelyNotNull(type: TypeBaseMarker): Boolean

    fun isCapturedStar(type: SimpleTypeMarker): Boolean

    fun isTypeVariable(type: TypeBaseMarker): Boolean

    fun isNotNullable(type: TypeBaseMarker): Boolean

    fun getCaptureStatusOf(constructor: TypeConstructorMarker): CaptureStatus?

    fun isAnyType(type: TypeMarker): Boolean

    fun isStarProjectionType(type: SimpleTypeMarker): Boolean

    /**
     * The list is never null, but each of its entries may be.
     */
    fun getParameters(type: TypeMarker): List<TypeParameterMarker?>

    fun getParameterAt(type: SimpleTypeMarker, index: Int): TypeArgumentProjectionMarker?

    fun getUpperBounds(parameter: TypeParameterMarker): List<TypeBaseMarker?>

    fun isPrimitive(type: TypeMarker): Boolean

    fun isNothingConstructor(type: TypeMarker): Boolean

    fun getTypeParameterOf(symbol: TypeSymbolMarker): TypeParameterMarker?

    fun isStarProjectionArgument(argument: TypeArgumentProjectionMarker): Boolean

    fun isInnerType(type: TypeBaseMarker): Boolean

    fun isUnitType(type: TypeMarker): Boolean

    fun getTypeConstructorOf(type: TypeBaseMarker): TypeMarker

    fun isSameType(type: TypeBaseMarker): Boolean

    /**
     * The signature returns a non-null marker for any collection that is passed in.
     */
    fun intersectTypes(types: Collection<TypeBaseMarker>): TypeBaseMarker

    /**
     * The return type is non-null, unlike withMarkedNullability and withNullabilityFlag's
     * simple-type counterpart.
     */
    fun withNullabilityOf(type: TypeBaseMarker, nullable: Boolean): TypeBaseMarker

    fun getTypeArgumentOf(type: SimpleTypeMarker): TypeArgumentMarker?

    fun getParameterOfIndex(type: TypeMarker, index: Int): TypeParameterMarker?

    fun getRepresentativeType(type: SimpleTypeMarker): SimpleTypeMarker

    /**
     * The result is nullable and must be checked before use.
     */
    fun getFirstTypeParameter(type: TypeMarker): TypeParameterMarker?

    fun getSizeOfArguments(type: TypeBaseMarker): Int

    /**
     * The result is nullable, so callers must check it before using the projected type.
     */
    fun getTypeOfProjection(projection: TypeArgumentProjectionMarker): TypeBaseMarker?

}
