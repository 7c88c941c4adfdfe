/*
 * Runs a check on the lower bound of a possibly flexible type, using a checker state that
 * ActionHandler builds with flags false and true.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.a_2
import typemodel.ConcreteType
import typemodel.lowerIfFlexible

object SubtypeChecker {

    fun isSubtype(type: ConcreteType): Boolean =
        a_2.a.a(
            ActionHandler.instance.createCheckerState(false, true),
            type.lowerIfFlexible(),
            TypeCheckerState.b_2.b_3.a
        )
}
