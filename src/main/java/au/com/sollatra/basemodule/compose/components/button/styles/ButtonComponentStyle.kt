/*
 * Builds the look of a button from two raw string ids: a styling id, resolved to a
 * StylingButtonID, and a section type id. The init block passes the resolved button type through
 * separate when expressions for shape, border colour, background and text colour, and each of
 * these has its own fallback branch. Three flags read from the raw ids choose font weight and
 * size, height, width and padding. Every value is computed once, during construction, and stored
 * in the overridden properties of BaseComponentStyleParams.
 */
package au.com.sollatra.basemodule.compose.components.button.styles

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionTypeID
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionTypeID.Companion.matchesType
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID.Companion.matchesType
import compose.styling.PercentShapeMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ButtonComponentStyle(stylingId: String?, sectionTypeId: String?) : BaseComponentStyleParams() {

    /**
     * These flags are declared above init because Kotlin runs property initialisers and init
     * blocks in source order. If they were moved below init, init would read them before they are
     * set.
     */
    private val isInfoDialogButton = SectionTypeID.INFO_DIALOG_BUTTON.matchesType(sectionTypeId)
    private val isWebLink = StylingButtonID.PLAIN_WEBLINK.matchesType(stylingId)
    private val isBold = StylingButtonID.TRANSPARENT_BOLD.matchesType(stylingId)

    /**
     * None of these has an initialiser, so init must assign every one on every path. The else
     * branch in each when below is what makes that true for unlisted button types.
     */
    override var shape: ComponentShape
    override var inactiveBorderStroke: Stroke
    override var primaryBgColor: ColorUtils
    override var textColor: ColorUtils
    override var primaryTextStyle: TextStyling
    override var componentSize: ComponentSize
    override var imageSize: ComponentSize
    override var spacing: Spacing

    private companion object {
        /**
         * This 8 serves two purposes: it is the fallback corner radius, and it is the vertical
         * padding in the spacing calculation at the end of init.
         */
        const val defaultCornerRadius = 8
        /**
         * A section type in this list makes the width wrap content. Any other section type fills
         * the width, unless the button is a web link.
         */
        private val fullWidthSectionTypes = listOf(
            SectionTypeID.FORM_CONTROL_BUTTON,
            SectionTypeID.FORM_CONTROL_FORM_BUTTON,
            SectionTypeID.INFO_DIALOG_BUTTON,
            SectionTypeID.CREATE_ADD_EDIT_SUMMARY_NEXT,
            SectionTypeID.ADVERT_SAVE_NEXT
        )
    }

    init {
        // Any type that is not named in a branch below takes that expression's else value.
        val buttonType = StylingButtonID.fromId(stylingId)
        shape = when (buttonType) {
            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON,
            StylingButtonID.PRIMARY_ROUNDED_BUTTON,
            StylingButtonID.PRIMARY_ROUNDED_BUTTON_CTA,
            StylingButtonID.PRIMARY_ROUNDED_SMALL_BUTTON_CTA,
            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA,
            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_SMALL_BUTTON_CTA,
            StylingButtonID.SECONDARY_OUTLINE_ROUNDED_BUTTON,
            StylingButtonID.SECONDARY_ROUNDED_BUTTON,
            StylingButtonID.PRIMARY,
            StylingButtonID.SECONDARY,
            StylingButtonID.TRANSPARENT_NORMAL,
            StylingButtonID.SELL_COPY_LINK_AD_BUTTON,
            StylingButtonID.SELL_BIG_BANNER_BUTTON_CTA,
            StylingButtonID.TRANSPARENT_BOLD -> {
                // The types listed above use the shape from PercentShapeMapper. All other types,
                // such as PRIMARY_BUTTON or PLAIN_WEBLINK, get rounded corners of radius 8.
                PercentShapeMapper.getHalfPercentShape()
            }

            else -> {
                RoundCornerComponentShape(defaultCornerRadius.toFloat())
            }
        }
        // The width is always 1. Non-outline types get a transparent colour, so their border still
        // takes up room but cannot be seen.
        inactiveBorderStroke = Stroke(1f, when (buttonType) {
            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON,
            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA,
            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_SMALL_BUTTON_CTA -> ColorUtils.tqBrand

            StylingButtonID.SECONDARY_OUTLINE_ROUNDED_BUTTON -> ColorUtils.tqAccentSecondary
            StylingButtonID.SELL_COPY_LINK_AD_BUTTON,
            StylingButtonID.PRIMARY_OUTLINE_BUTTON -> ColorUtils.tqBrand

            StylingButtonID.SELL_BIG_BANNER_BUTTON_CTA -> ColorUtils.tqWhite
            StylingButtonID.SECONDARY_OUTLINE_BUTTON -> ColorUtils.tqAccentSecondary
            else -> ColorUtils.tqTransparent
        })

        // For example, PRIMARY_ROUNDED_BUTTON gets a tqBrand background here. Because it is absent
        // from the textColor list, it falls through to white text.
        primaryBgColor = when (buttonType) {
            StylingButtonID.PRIMARY_ROUNDED_BUTTON,
            StylingButtonID.PRIMARY_ROUNDED_BUTTON_CTA,
            StylingButtonID.PRIMARY_ROUNDED_SMALL_BUTTON_CTA,
            StylingButtonID.PRIMARY_BUTTON -> ColorUtils.tqBrand

            StylingButtonID.SECONDARY_BUTTON -> ColorUtils.tqAccentSecondary
            StylingButtonID.SECONDARY_ROUNDED_BUTTON,
            StylingButtonID.SECONDARY -> ColorUtils.tqAccentSecondary

            StylingButtonID.PRIMARY -> ColorUtils.tqBrand

            StylingButtonID.TRANSPARENT_NORMAL,
            StylingButtonID.SELL_BIG_BANNER_BUTTON_CTA,
            StylingButtonID.TRANSPARENT_BOLD,
            StylingButtonID.PLAIN_WEBLINK -> ColorUtils.tqTransparent

            StylingButtonID.SELL_COPY_LINK_AD_BUTTON -> ColorUtils.tqWhite
            else -> ColorUtils.tqBackground
        }

        // For example, PRIMARY_OUTLINE_ROUNDED_BUTTON gets a tqBrand border. It has no background
        // match, so it uses tqBackground, and it gets tqBrand text.
        textColor = when (buttonType) {
            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON,
            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA,
            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_SMALL_BUTTON_CTA,
            StylingButtonID.TRANSPARENT_NORMAL,
            StylingButtonID.SELL_COPY_LINK_AD_BUTTON,
            StylingButtonID.TRANSPARENT_BOLD,
            StylingButtonID.PLAIN_WEBLINK,
            StylingButtonID.PRIMARY_OUTLINE_BUTTON -> ColorUtils.tqBrand

            StylingButtonID.SECONDARY_OUTLINE_ROUNDED_BUTTON,
            StylingButtonID.SECONDARY_OUTLINE_BUTTON -> ColorUtils.tqAccentSecondary

            else -> ColorUtils.tqWhite
        }
        // Only TRANSPARENT_BOLD gets bold 14; every other type gets medium 12.
        primaryTextStyle = TextStyling(
            fontType = if(isBold) FontType.BOLD_FONT else FontType.MEDIUM_FONT,
            fontSize = if (isBold) 14f else 12f
        )

        val mHeight = if(isWebLink) Size.WrapContent else Size.Fixed(45f)
        // For example, a non-link button in a listed section type is WrapContent wide and 45 high.
        // A web link wraps in both directions.
        val mWidth = if (fullWidthSectionTypes.contains(SectionTypeID.fromId(sectionTypeId)) || isWebLink) Size.WrapContent else Size.FillMaxSize
        componentSize = ComponentSize(mWidth, mHeight)

        imageSize = ComponentSize(Size.Fixed(35f))

        // The info dialog check is tested first, so an info dialog button with PLAIN_WEBLINK
        // styling gets 20 horizontal and 0 vertical. Other web links get 0 and 0, and everything
        // else gets 16 and 8.
        spacing = Spacing(space = Space(horizontal = if(isInfoDialogButton) 20f else if(isWebLink) 0f else 16f, vertical = if(isWebLink) 0f else defaultCornerRadius.toFloat()))
    }
}
