/*
 * Holds a component's width and height as Size values, plus an optional weight and aspect ratio.
 * Only height can be reassigned after construction.
 */
package au.com.sollatra.basemodule.compose.utils.styling

import java.io.Serializable

class ComponentSize(
        val width: Size,
        var height: Size = Size.WrapContent,
        val weight: Float? = null,
        val aspectRatio: Float? = null
) : Serializable {

    /**
     * Both floats become Size.Fixed, so (100f, 40f) gives Fixed(100f) wide and Fixed(40f) high.
     */
    constructor(width: Float, height: Float, weight: Float? = null, aspectRatio: Float? = null) : this(Size.Fixed(width), Size.Fixed(height), weight, aspectRatio)
    /**
     * One SizeInit sets both axes alike: FILL_MAX_SIZE gives FillMaxSize for width and height.
     */
    constructor(sizeInit: SizeInit, weight: Float? = null, aspectRatio: Float? = null) : this(
            width = when (sizeInit) {
                SizeInit.WRAP_CONTENT -> Size.WrapContent
                SizeInit.FILL_MAX_SIZE -> Size.FillMaxSize
            },
            height = when (sizeInit) {
                SizeInit.WRAP_CONTENT -> Size.WrapContent
                SizeInit.FILL_MAX_SIZE -> Size.FillMaxSize
            },
            weight = weight,
            aspectRatio = aspectRatio
    )

    /**
     * The same Size is used for width and height.
     */
    constructor(all: Size, weight: Float? = null, aspectRatio: Float? = null) : this(all, all, weight, aspectRatio)

    companion object{
        const val DEFAULT_VALUE = 8
    }
}
