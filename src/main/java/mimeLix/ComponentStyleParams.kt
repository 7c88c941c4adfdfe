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

/**
 * The text style getters turn the TextStyling properties into TextStyle through TextStyleMapper.
 */
interface ComponentStyleParams {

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

    val isTextAllCaps: Boolean

    /**
     * This and maxTextLength are the only var properties, so callers may change them after
     * creation.
     */
    var isNonEditable: Boolean

    val primaryTextStyle: TextStyling

    val verticalArrangementSpace: Float

    val shape: ComponentShape

    val tertiaryTextStyle: TextStyling

    val focusedIndicatorColor: ColorUtils

    val placeholderTextColor: ColorUtils

    val imageSize: ComponentSize

    val activeBorderStroke: Stroke

    val errorTextColor: ColorUtils

    val errorTextStyle: TextStyling

    val primaryBgColor: ColorUtils

    val inactiveBorderStroke: Stroke

    val spacing: Spacing

    val titleTextStyle: TextStyling

    val secondaryBgColor: ColorUtils

    val titleTextColor: ColorUtils

    val textColor: ColorUtils

    val iconColor: ColorUtils

    val unfocusedIndicatorColor: ColorUtils

    /**
     * Nullable here; implementations may hold a non-null size.
     */
    val componentSize: ComponentSize?

    var maxTextLength: Int

    val tertiaryBgColor: ColorUtils

    val secondaryTextStyle: TextStyling

}
