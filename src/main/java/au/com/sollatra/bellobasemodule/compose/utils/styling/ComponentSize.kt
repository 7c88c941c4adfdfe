/*
 * Holds width and height as Size values plus an optional weight and aspect ratio, all mutable and
 * serializable. The secondary constructors build it from two floats, one float, a SizeInit or one
 * Size, and none of them sets aspectRatio.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import java.io.Serializable

class ComponentSize constructor(var width: Size, var height: Size, var weight: Float? = null, var aspectRatio: Float? = null): Serializable {

    constructor(width:Float, height:Float, weight: Float? = null): this(Size.Fixed(value = width),Size.Fixed(value = height), weight)

    constructor(all: Float, weight: Float? = null) : this(Size.Fixed(value = all), Size.Fixed(value = all), weight)

    /**
     * Both axes get the same mapping, so FILL_MAX_SIZE gives FillMaxSize for both width and
     * height.
     */
    constructor(sizeInit: SizeInit, weight: Float? = null): this(
        when(sizeInit) {
            SizeInit.WRAP_CONTENT -> Size.WrapContent
            SizeInit.FILL_MAX_SIZE -> Size.FillMaxSize
        }, when(sizeInit) {
            SizeInit.WRAP_CONTENT -> Size.WrapContent
            SizeInit.FILL_MAX_SIZE -> Size.FillMaxSize
        }, weight
    )

    constructor(all: Size, weight: Float? = null): this(all, all, weight)
}
