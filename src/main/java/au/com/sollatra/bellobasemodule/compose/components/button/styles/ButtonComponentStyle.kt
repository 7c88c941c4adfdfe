/*
 * Turns a styling ID and an optional section type ID into the full look of a button: shape,
 * border, fill and text colors, text style, size, image size and padding. Every overridden
 * property is computed once in init, mostly by switching on StylingButtonID.from(stylingId). The
 * section type only affects width and horizontal padding. Three flags taken from the IDs are
 * worked out first and reused by the text style, size and padding rules. Any ID not named in a
 * branch falls to that when's else value.
 */
package au.com.sollatra.bellobasemodule.compose.components.button.styles

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Space
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentCircleShape
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.SectionTypeID
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.SectionTypeID.ADVERT_SAVE_NEXT
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.SectionTypeID.CREATE_ADD_EDIT_SUMMARY_NEXT
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.SectionTypeID.FORM_CONTROL_BUTTON
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.SectionTypeID.FORM_CONTROL_FORM_BUTTON
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.SectionTypeID.INFO_DIALOG_BUTTON
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.PLAIN_WEBLINK
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.PRIMARY
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.PRIMARY_BUTTON
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.PRIMARY_OUTLINE_BUTTON
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.PRIMARY_OUTLINE_ROUNDED_SMALL_BUTTON_CTA
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.PRIMARY_ROUNDED_BUTTON
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.PRIMARY_ROUNDED_BUTTON_CTA
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.PRIMARY_ROUNDED_SMALL_BUTTON_CTA
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.SECONDARY
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.SECONDARY_BUTTON
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.SECONDARY_OUTLINE_BUTTON
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.SECONDARY_OUTLINE_ROUNDED_BUTTON
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.SECONDARY_ROUNDED_BUTTON
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.TRANSPARENT_BOLD
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID.TRANSPARENT_NORMAL

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ButtonComponentStyle(
    stylingId: String?,
    sectionTypeId: String? = null,
) : BaseComponentStyleParams() {

    private companion object {
        /**
         * Section types whose buttons wrap their width instead of filling it. The list is checked
         * against SectionTypeID.from(sectionTypeId) when componentSize is built.
         */
        private val FORM_CONTROL_BUTTON_SECTIONS = listOf(
            FORM_CONTROL_BUTTON,
            FORM_CONTROL_FORM_BUTTON,
            INFO_DIALOG_BUTTON,
            CREATE_ADD_EDIT_SUMMARY_NEXT,
            ADVERT_SAVE_NEXT,
        )
    }

    /**
     * These overrides have no initializer, so each one must be assigned in init below. All eight
     * are set there from the two constructor IDs.
     */
    override var shape: ComponentShape
    override var primaryBgColor: ColorUtils
    override var inactiveBorderStroke: Stroke
    override var componentSize: ComponentSize
    override var primaryTextStyle: TextStyling
    override var textColor: ColorUtils
    override var imageSize: ComponentSize
    override var spacing: Spacing

    // Whether the button is an informational dialog button, a web link or bold
    private val isInfoDialogButton = with(SectionTypeID) { INFO_DIALOG_BUTTON.isEqualTo(sectionTypeId) }
    /**
     * These flags sit above init because property initializers and init run in declaration order,
     * and init reads them. isWebLink drives wrap-content height and width and zero padding; isBold
     * picks the larger bold font.
     */
    private val isWebLink = with(StylingButtonID) { PLAIN_WEBLINK.isEqualTo(stylingId) }
    private val isBold = with(StylingButtonID) { TRANSPARENT_BOLD.isEqualTo(stylingId) }

    init {
        // The rounded, plain PRIMARY/SECONDARY and transparent IDs get ComponentCircleShape. Every
        // other ID gets 8-unit rounded corners, including PRIMARY_BUTTON, SECONDARY_BUTTON, the
        // non-rounded outline IDs and PLAIN_WEBLINK.
        shape = when (StylingButtonID.from(stylingId)) {
            PRIMARY_ROUNDED_BUTTON,
            PRIMARY_ROUNDED_BUTTON_CTA,
            PRIMARY_ROUNDED_SMALL_BUTTON_CTA,
            PRIMARY_OUTLINE_ROUNDED_BUTTON,
            PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA,
            PRIMARY_OUTLINE_ROUNDED_SMALL_BUTTON_CTA,
            SECONDARY_OUTLINE_ROUNDED_BUTTON,
            SECONDARY_ROUNDED_BUTTON,
            PRIMARY,
            SECONDARY,
            TRANSPARENT_NORMAL,
            TRANSPARENT_BOLD,
            -> ComponentCircleShape

            else -> {
                RoundCornerComponentShape(
                    all = 8f,
                )
            }
        }

        // The width is 1 in every branch, so only the color varies. Primary outline IDs get Brand
        // and secondary outline IDs get AccentSecondary. Everything else gets Transparent, so
        // those buttons keep the same stroke width but show no visible border.
        inactiveBorderStroke = when (StylingButtonID.from(stylingId)) {
            PRIMARY_OUTLINE_BUTTON -> Stroke(
                width = 1f,
                color = ColorUtils.Brand,
            )

            SECONDARY_OUTLINE_BUTTON -> Stroke(
                width = 1f,
                color = ColorUtils.AccentSecondary,
            )

            PRIMARY_OUTLINE_ROUNDED_BUTTON,
            PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA,
            PRIMARY_OUTLINE_ROUNDED_SMALL_BUTTON_CTA,
            -> Stroke(
                width = 1f,
                color = ColorUtils.Brand,
            )

            SECONDARY_OUTLINE_ROUNDED_BUTTON -> Stroke(
                width = 1f,
                color = ColorUtils.AccentSecondary,
            )

            TRANSPARENT_NORMAL,
            TRANSPARENT_BOLD,
            PLAIN_WEBLINK,
            -> Stroke(
                width = 1f,
                color = ColorUtils.Transparent,
            )

            else -> {
                Stroke(
                    width = 1f,
                    color = ColorUtils.Transparent,
                )
            }
        }

        // Outline IDs are not listed here, so they fall to Background. For example,
        // PRIMARY_OUTLINE_ROUNDED_BUTTON ends up with a circle shape, a 1-wide Brand stroke, a
        // Background fill and Brand text.
        primaryBgColor = when (StylingButtonID.from(stylingId)) {
            PRIMARY_BUTTON -> ColorUtils.Brand
            SECONDARY_BUTTON -> ColorUtils.AccentSecondary
            PRIMARY,
            PRIMARY_ROUNDED_BUTTON,
            PRIMARY_ROUNDED_BUTTON_CTA,
            PRIMARY_ROUNDED_SMALL_BUTTON_CTA,
            -> ColorUtils.Brand

            SECONDARY,
            SECONDARY_ROUNDED_BUTTON,
            -> ColorUtils.AccentSecondary

            TRANSPARENT_NORMAL,
            TRANSPARENT_BOLD,
            PLAIN_WEBLINK,
            -> ColorUtils.Transparent

            else -> {
                ColorUtils.Background
            }
        }

        // Brand or AccentSecondary text goes on the transparent and outline styles, whose fill is
        // Transparent or Background. Any ID not listed, including the filled Brand and
        // AccentSecondary styles, gets White text.
        textColor = when (StylingButtonID.from(stylingId)) {
            SECONDARY_OUTLINE_BUTTON -> ColorUtils.AccentSecondary
            SECONDARY_OUTLINE_ROUNDED_BUTTON -> ColorUtils.AccentSecondary
            PRIMARY_OUTLINE_BUTTON -> ColorUtils.Brand
            PLAIN_WEBLINK -> ColorUtils.Brand
            TRANSPARENT_NORMAL,
            TRANSPARENT_BOLD,
            PRIMARY_OUTLINE_ROUNDED_BUTTON,
            PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA,
            PRIMARY_OUTLINE_ROUNDED_SMALL_BUTTON_CTA,
            -> ColorUtils.Brand

            else -> {
                ColorUtils.White
            }
        }

        // Only TRANSPARENT_BOLD switches to bold at size 14. Every other ID, including
        // TRANSPARENT_NORMAL, uses medium at size 12.
        primaryTextStyle = if (isBold) {
            TextStyling(
                fontType = FontType.BOLD_FONT,
                fontSize = 14f,
            )
        } else {
            TextStyling(
                fontType = FontType.MEDIUM_FONT,
                fontSize = 12f,
            )
        }

        // Height is fixed at 45 except for web links, which wrap their height. Width wraps when
        // the section type is in FORM_CONTROL_BUTTON_SECTIONS, whatever the styling, or when the
        // button is a web link; otherwise it fills the available space. For example, an
        // INFO_DIALOG_BUTTON section with PRIMARY_BUTTON styling is 45 high and wraps its width.
        componentSize = ComponentSize(
            height = if (isWebLink) Size.WrapContent else Size.Fixed(45f),
            width = when {
                FORM_CONTROL_BUTTON_SECTIONS
                    .contains(SectionTypeID.from(sectionTypeId)) -> Size.WrapContent

                isWebLink -> Size.WrapContent
                else -> {
                    Size.FillMaxSize
                }
            },
        )

        // Only one dimension, 35, is passed, so the other ComponentSize dimension takes the
        // default its declaration gives.
        imageSize = ComponentSize(
            Size.Fixed(35f),
        )


        // The info dialog check comes first. So a PLAIN_WEBLINK in an INFO_DIALOG_BUTTON section
        // gets 20 horizontal but 0 vertical padding. A web link elsewhere gets 0 and 0, and every
        // other button gets 16 and 8.
        spacing = Spacing(
            padding = Space(
                horizontal =
                    if (isInfoDialogButton) {
                        // If the button is an Info Dialog Button then add 20dp horizontal space
                        20f
                    } else if (isWebLink) {
                        0f
                    } else {
                        16f
                    },
                vertical = if (isWebLink) 0f else 8f,
            ),
        )
    }
}
