package au.com.sollatra.basemodule.compose.utils.styling

import java.io.Serializable

/**
 *  Used for setting the margin, padding and separator spacing with self descriptive and easy to memorize attribute names
 */
data class Spacing(
        var margin: Space = Space(0f),
        var padding: Space = Space(0f),
        val separatorSpace: Separator = Separator(0f),
        val pagerSeparatorSpace: Separator = Separator(0f),
) : Serializable {
    companion object{
        const val DEFAULT_VALUE = 8
    }
    /**
     * Parameter order is padding, margin, separator, but margin goes to the first primary slot.
     * For example, (padding=4f, margin=2f) gives margin Space(2f) and padding Space(4f).
     * pagerSeparatorSpace stays at its default.
     */
    constructor(padding: Float = 0f, margin: Float = 0f, separatorSpace: Float = 0f) : this(Space(margin), Space(padding), Separator(separatorSpace))
    /**
     * Ints are converted to Float and passed to the Float overload.
     */
    constructor(padding: Int = 0, margin: Int = 0, separatorSpace: Int = 0) : this(padding.toFloat(), margin.toFloat(), separatorSpace.toFloat())

    /** Padding of space on each side as given; no margin. */
    constructor(space: Space) : this(Space(0f), space)

    /**
     * Padding on the sides named; the others and the margin are 0. Number keeps a single positional
     * Float or Int going to the padding/margin constructors above.
     */
    constructor(top: Number = 0, bottom: Number = 0, start: Number = 0, end: Number = 0) :
        this(Space(0f), Space(top.toFloat(), bottom.toFloat(), start.toFloat(), end.toFloat()))

    /** Padding on the sides named, as above, with the separator space given; a null separator is 0. */
    constructor(top: Number, bottom: Number, start: Number, end: Number, separatorSpace: Number?) :
        this(Space(0f), Space(top.toFloat(), bottom.toFloat(), start.toFloat(), end.toFloat()), Separator(separatorSpace?.toFloat() ?: 0f))

    /** Padding of horizontal at the start and end and vertical at the top and bottom; no margin. */
    constructor(horizontal: Number, vertical: Number) : this(Space(horizontal.toFloat(), vertical.toFloat()))
}
