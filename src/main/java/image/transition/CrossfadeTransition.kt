package image.transition

import coil.decode.DataSource
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.drawable.CrossfadeDrawable

class CrossfadeTransition(
    private val target: Target,
    private val result: ImageResult,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean
) : Transition {

    init {
        // Zero or negative durations throw IllegalArgumentException at construction.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun execute() {
        // start is the target's current drawable and may be null. fadeStart is true for every
        // result that is not SuccessResult, and for SuccessResult results whose placeholder was not cached.
        val drawable = CrossfadeDrawable(
            start = target.getDrawable(),
            end = result.drawable,
            scale = result.request.scale,
            durationMillis = durationMillis,
            fadeStart = result !is SuccessResult || !result.isPlaceholderCached,
            preferExactIntrinsicSize = preferExactIntrinsicSize
        )

        // A result that is neither SuccessResult nor ErrorResult is never delivered to the target.
        when (result) {
            is SuccessResult -> target.onLoadSuccess(drawable)
            is ErrorResult -> target.onLoadError(drawable)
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

        override fun create(target: Target, result: ImageResult): Transition {
            // Only SuccessResult results that did not come from the memory cache are crossfaded.
            if (result !is SuccessResult) return Transition.Factory.DEFAULT.create(target, result)

            // Skip crossfading if the image came from the memory cache.
            return if (result.dataSource == DataSource.MEMORY_CACHE) {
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
