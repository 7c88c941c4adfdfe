/*
 * Hands an image result straight to its target with no animation. The factory wraps each target
 * and result pair, and execute passes the result drawable to the success or error callback.
 */
package image.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

class ImmediateTransition(
    private val target: Target,
    private val result: ImageResult
) : Transition {

    /**
     * A result of any other type reaches neither callback.
     */
    override fun execute() {
        if (result is SuccessResult) {
            target.onLoadSuccess(result.drawable)
        } else if (result is ErrorResult) {
            target.onLoadError(result.drawable)
        }
    }

    class Factory : Transition.Factory {

        override fun create(target: Target, result: ImageResult): Transition {
            return ImmediateTransition(target, result)
        }

        override fun equals(other: Any?): Boolean {
            return other is Factory
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }
}
