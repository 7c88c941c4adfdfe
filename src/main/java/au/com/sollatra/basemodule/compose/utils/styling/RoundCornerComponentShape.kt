package au.com.sollatra.basemodule.compose.utils.styling

/**
 * Float corner sizes. An omitted corner defaults to 0 and stays square.
 */
data class RoundCornerComponentShape(
        val topStart: Float = 0f,
        val topEnd: Float = 0f,
        val bottomEnd: Float = 0f,
        val bottomStart: Float = 0f
) : ComponentShape() {
    constructor(all: Float) : this(all, all, all, all)
    /**
     * The Int is widened to Float, then applied to all four corners.
     */
    constructor(all: Int) : this(all.toFloat())

    /** The same radius on all four corners, under the name some styles pass it. */
    constructor(cornerRadius: Number) : this(cornerRadius.toFloat())
}
