package au.com.sollatra.bellobasemodule.compose.utils.styling

import java.io.Serializable

/**
 * Compose equivalent of XML Layout Spacing.
 */
data class Spacing(
    var margin: Space = Space(0f),
    var padding: Space = Space(0f),
    var separatorSpace: Separator = Separator(0f),
    var pagerSeparatorSpace: Separator = Separator(0f)
) : Serializable {

    /**
     * Easy model creation by Float values
     */
    constructor(
        padding: Float = 0f,
        margin: Float = 0f,
        separatorSpace: Float = 0f
    ) : this(
        margin = Space(all = margin),
        padding = Space(all = padding),
        separatorSpace = Separator(separatorSpace)
    )

    /**
     * Easy model creation by Int values
     */
    constructor(
        padding: Int = 0,
        margin: Int = 0,
        separatorSpace: Int = 0
    ) : this(
        padding.toFloat(),
        margin.toFloat(),
        separatorSpace.toFloat()
    )
}
