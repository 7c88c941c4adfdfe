/*
 * Describes the visual settings a Compose component reads: colours, strokes, shape, spacing,
 * sizes, text styles and flags such as all-caps or non-editable. Implementations supply every
 * property, and the five @Composable getters turn the stored TextStyling values into Compose
 * TextStyle objects through TextStyleMapper, so those getters can only be called from composition.
 */
package mimeLix

import compose.styling.TextStyleMapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling

interface ComponentStyleParams {

    /**
     * Each getter reads its TextStyling property on every call, so overriding a text style
     * property changes what the matching getter returns without overriding the getter.
     */
    @Composable
    fun getPrimaryTextStyle(): TextStyle = TextStyleMapper.getTextStyle(primaryTextStyle)

    @Composable
    fun getSecondaryTextStyle(): TextStyle = TextStyleMapper.getTextStyle(secondaryTextStyle)

    @Composable
    fun getTertiaryTextStyle(): TextStyle = TextStyleMapper.getTextStyle(tertiaryTextStyle)

    @Composable
    fun getTitleTextStyle(): TextStyle = TextStyleMapper.getTextStyle(titleTextStyle)

    @Composable
    fun getErrorTextStyle(): TextStyle = TextStyleMapper.getTextStyle(errorTextStyle)

    var isTextAllCaps: Boolean

    /**
     * The var properties may be changed after creation; the colours, text styles and image size
     * other than those are fixed by the implementation.
     */
    var isNonEditable: Boolean

    val primaryTextStyle: TextStyling

    var verticalArrangementSpace: Float

    var shape: ComponentShape

    val tertiaryTextStyle: TextStyling

    var focusedIndicatorColor: ColorUtils

    val placeholderTextColor: ColorUtils

    val imageSize: ComponentSize

    var activeBorderStroke: Stroke

    val errorTextColor: ColorUtils

    val errorTextStyle: TextStyling

    var primaryBgColor: ColorUtils

    var inactiveBorderStroke: Stroke

    var spacing: Spacing

    val titleTextStyle: TextStyling

    val secondaryBgColor: ColorUtils

    val titleTextColor: ColorUtils

    val textColor: ColorUtils

    val iconColor: ColorUtils

    var unfocusedIndicatorColor: ColorUtils

    var componentSize: ComponentSize

    /**
     * maxTextLength is a plain Int with no bound or sentinel value defined here, and nothing in
     * this interface checks it.
     */
    var maxTextLength: Int

    val tertiaryBgColor: ColorUtils

    val secondaryTextStyle: TextStyling

}
