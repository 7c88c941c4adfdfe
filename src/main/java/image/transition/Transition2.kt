package image.transition

import coil.request.ImageResult

/** An animation for bringing the result of an image request into a [Target]. */
interface Transition {

    /** A factory interface for creating [Transition] instances. */
    interface Factory {

        /** Create a new [Transition] instance. */
        fun create(target: Target, result: ImageResult): Transition

        companion object {
            /** Get a [Transition] that immediately renders the result drawable. */
            @JvmField
            val DEFAULT: Factory = ImmediateTransition.Factory()
        }
    }

    /** Start the animation. */
    fun execute()
}
