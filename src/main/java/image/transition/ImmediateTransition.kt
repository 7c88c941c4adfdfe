package image.transition

import coil.request.e_2
import coil.request.h_2
import coil.request.o_2

class ImmediateTransition(
    private val target: Target,
    private val result: h_2
) : Transition {

    override fun execute() {
        // The result drawable is set without animation. Any other result type delivers nothing.
        if (result is o_2) {
            target.onLoadSuccess(result.a())
        } else if (result is e_2) {
            target.onLoadError(result.a())
        }
    }

    class Factory : Transition.Factory {

        override fun create(target: Target, result: h_2): Transition {
            return ImmediateTransition(target, result)
        }

        /**
         * Factories hold no state, so any two compare equal. hashCode uses the class to stay
         * consistent with that.
         */
        override fun equals(other: Any?): Boolean {
            return other is Factory
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }
}
