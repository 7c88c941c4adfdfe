package image.transition

import coil.decode.DataSource
import coil.request.e_2
import coil.request.h_2
import coil.request.o_2
import image.drawable.CrossfadeDrawable

class CrossfadeTransition(
    private val target: Target,
    private val result: h_2,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean
) : Transition {

    init {
        // Zero or negative durations throw IllegalArgumentException at construction.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun execute() {
        // start is the target's current drawable and may be null. fadeStart is true for every
        // result that is not o_2, and for o_2 results whose d() is false.
        val drawable = CrossfadeDrawable(
            start = target.getDrawable(),
            end = result.a(),
            scale = result.b().J(),
            durationMillis = durationMillis,
            fadeStart = result !is o_2 || !result.d(),
            preferExactIntrinsicSize = preferExactIntrinsicSize
        )

        // A result that is neither o_2 nor e_2 is never delivered to the target.
        when (result) {
            is o_2 -> target.onLoadSuccess(drawable)
            is e_2 -> target.onLoadError(drawable)
        }
    }

    /**
     * A factory that creates a [CrossfadeTransition] for successful results that did not come
     * from the memory cache and falls back to [Transition.Factory.DEFAULT] otherwise.
     *
     * @param durationMillis The duration of the crossfade animation in milliseconds.
     * @param preferExactIntrinsicSize Passed on to the [CrossfadeDrawable].
     */
    class Factory(
        private val durationMillis: Int = 100,
        private val preferExactIntrinsicSize: Boolean = false
    ) : Transition.Factory {

        init {
            // The same check as the transition, so a bad duration fails when the factory is
            // created.
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: Target, result: h_2): Transition {
            // Only o_2 results that did not come from the memory cache are crossfaded.
            if (result !is o_2) return Transition.Factory.DEFAULT.create(target, result)

            // Skip crossfading if the image came from the memory cache.
            return if (result.c() == DataSource.MEMORY_CACHE) {
                Transition.Factory.DEFAULT.create(target, result)
            } else {
                CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
            }
        }

        /**
         * Factories with the same settings compare equal, and hashCode uses the same two fields.
         */
        override fun equals(other: Any?): Boolean {
            return other is Factory &&
                durationMillis == other.durationMillis &&
                preferExactIntrinsicSize == other.preferExactIntrinsicSize
        }

        override fun hashCode(): Int {
            // With the defaults this gives 31 * 100 + false.hashCode() = 3100 + 1237 = 4337.
            var result = durationMillis
            result = 31 * result + preferExactIntrinsicSize.hashCode()
            return result
        }
    }
}
