/*
 * Styles and handles clicks on one run of text described by a ValueViewData, for both the View
 * text system and Jetpack Compose. When a TextView draws the span it calls updateDrawState, which
 * passes its TextPaint to applyTextStyle to set size in pixels, colour, typeface and underline.
 * Compose code instead calls getSpanStyle, which builds a SpanStyle in sp units and gets its fonts
 * from resolveTypeface. Both style paths choose one branch in the same order, stylingId first,
 * then type, then value, and the first non-null field decides even when its id does not resolve.
 * onClick does its work only when type resolves to TypeID.LINK: it resets the TextView selection
 * and passes the data's action to the supplied callback.
 */
package au.com.sollatra.retailbasemodule.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.StylingDalsaVoID
import au.com.sollatra.basemodule.sectionview.approved.model.StylingTextIconSection
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID
import au.com.sollatra.basemodule.sectionview.approved.model.ValueType
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.util.spToPx
import au.com.sollatra.basemodule.util.valueOrDefault
import colors.ColorResolver
import design.R

/**
 * Converts a size written in sp, such as 16f, to the pixel value that TextPaint.textSize expects.
 * It calls the imported spToPx and turns the result back into a Float. This extension takes no
 * argument, so the one-argument call inside resolves to the imported function and does not
 * recurse.
 */
private fun Float.spToPx(): Float = spToPx(this).toFloat()
/**
 * One span instance serves one ValueViewData, and nothing in the class changes the constructor
 * values; every draw, style request and click reads them again. clickAction is invoked only from
 * onClick. stylingType picks the disclaimer and banner variants of sizes, colours and fonts, and
 * may be null, in which case the plain variants apply. The View path in applyTextStyle and the
 * Compose path in getSpanStyle keep separate tables, so changing a size or colour in one does not
 * change the other.
 */
class CustomTypefaceSpan(
    private val valueViewData: ValueViewData,
    private val clickAction: (SelraNo?) -> Unit,
    private val stylingType: StylingTextIconSection?,
    private val context: Context
) : ClickableSpan() {

    // Maps a FontType to one of the design module's font resources for the Compose path;
    // getSpanStyle wraps the result in a FontFamily. Only REGULAR_FONT looks at mStylingType, and
    // only equality with MY_ACCOUNT_DISCLAIMER changes its choice. A null FontType, or one not
    // listed here, takes the else branch and gets the regular font.
    private fun resolveTypeface(from: FontType?, mStylingType: StylingTextIconSection?): Typeface {
        // ResourcesCompat.getFont returns a nullable Typeface, so whichever lookup the when picks
        // goes to valueOrDefault with Typeface.DEFAULT as the fallback, which keeps the return
        // type non-null.
        return valueOrDefault(when (from) {
            FontType.LIGHT_FONT -> {
                ResourcesCompat.getFont(
                    context,
                    R.font.light
                )
            }
            FontType.REGULAR_FONT -> {
                // Example: from = REGULAR_FONT with mStylingType = MY_ACCOUNT_DISCLAIMER gives
                // regular_disclaimer; the same font with a null or any other styling type gives
                // regular.
                if (mStylingType == StylingTextIconSection.MY_ACCOUNT_DISCLAIMER)
                    ResourcesCompat.getFont(
                    context,
                    R.font.regular_disclaimer
                )
                else
                    ResourcesCompat.getFont(
                        context,
                        R.font.regular
                    )
            }
            FontType.ITALIC_FONT -> {
                ResourcesCompat.getFont(
                    context,
                    R.font.italic
                )
            }
            FontType.SEMI_BOLD_FONT -> {
                ResourcesCompat.getFont(
                    context,
                    R.font.semi_bold
                )
            }
            FontType.MEDIUM_FONT -> {
                ResourcesCompat.getFont(
                    context,
                    R.font.medium
                )
            }
            FontType.BOLD_FONT -> {
                ResourcesCompat.getFont(
                    context,
                    R.font.bold
                )
            }
            FontType.EXTRA_BOLD_FONT -> {
                ResourcesCompat.getFont(
                    context,
                    R.font.extra_bold
                )
            }
            else -> {
                // Reached when from is null or is a FontType not listed above. getSpanStyle often
                // passes FontType.fromId(type) straight in, so whatever that lookup yields ends up
                // here unless it is one of the listed faces.
                ResourcesCompat.getFont(
                    context,
                    R.font.regular
                )
            }
        }, Typeface.DEFAULT)
    }

    // Changes the TextPaint that a TextView is about to draw this span with, and is the only work
    // updateDrawState does. Exactly one of three branches runs, chosen by the first non-null of
    // stylingId, type and value. The paint keeps the values the TextView gave it when all three
    // are null, when the chosen id does not resolve, or when its enum value has no case here.
    // Sizes pass through the Float.spToPx extension because TextPaint.textSize is in pixels.
    private fun applyTextStyle(textPaint: TextPaint) {
        // Resolved once before the branches because most styling cases share it; the cases that
        // need link_text, banner_text or caption_text resolve those themselves.
        val titleTextColor = ColorResolver.resolve(
            context,
            R.color.title_text
        )
        // A non-null stylingId decides on its own. If StylingDalsaVoID.fromId cannot map it, the
        // let below does nothing, and type and value are never consulted.
        if (valueViewData.stylingId != null) {
            val textTypeID = StylingDalsaVoID.fromId(valueViewData.stylingId)
            textTypeID?.let {
                when (it) {
                    // Cases that call applyFontType take their face from the data's type: only a
                    // type that FontType.fromId maps to BOLD_FONT gives the bold font, and every
                    // other result gives body_regular. Cases that assign typeface directly ignore
                    // type.
                    StylingDalsaVoID.HEAD_LINE_TEXT -> {
                        textPaint.run {
                            textSize = 16f.spToPx()
                            // Every case that matches turns underline off on the given paint; a
                            // case that matches nothing leaves the flag as it was.
                            isUnderlineText = false
                            color = titleTextColor
                            applyFontType(FontType.fromId(valueViewData.type), this)
                        }
                    }
                    // Assigns the bold font directly rather than through applyFontType, so this
                    // style is bold whatever type the data carries.
                    StylingDalsaVoID.LARGE_TITLE_TEXT -> {
                        textPaint.run {
                            textSize = 20f.spToPx()
                            isUnderlineText = false
                            color = titleTextColor
                            typeface = ResourcesCompat.getFont(
                                context,
                                R.font.bold
                            )
                        }
                    }
                    // Same 16 sp and title colour as HEAD_LINE_TEXT; only the face depends on the
                    // data's type.
                    StylingDalsaVoID.SMALL_TEXT ->
                        textPaint.run {
                            textSize = 16f.spToPx()
                            isUnderlineText = false
                            color = titleTextColor
                            applyFontType(FontType.fromId(valueViewData.type), this)
                        }
                    // Drawn in the title colour at 12 sp with body_regular, and the type plays no
                    // part.
                    StylingDalsaVoID.SECONDARY_TEXT ->
                        textPaint.run {
                            textSize = 12f.spToPx()
                            isUnderlineText = false
                            color = titleTextColor
                            typeface = ResourcesCompat.getFont(
                                context,
                                R.font.body_regular
                            )
                        }
                    StylingDalsaVoID.TITLE_HEADER ->
                        textPaint.run {
                            textSize = 20f.spToPx()
                            isUnderlineText = false
                            color = titleTextColor
                            typeface = ResourcesCompat.getFont(
                                context,
                                R.font.medium
                            )
                        }
                    StylingDalsaVoID.CELL_HEADER_TEXT ->
                        textPaint.run {
                            textSize = 16f.spToPx()
                            isUnderlineText = false
                            color = titleTextColor
                            applyFontType(FontType.fromId(valueViewData.type), this)
                        }
                    StylingDalsaVoID.CAPTION_TEXT ->
                        textPaint.run {
                            textSize = 12f.spToPx()
                            isUnderlineText = false
                            // Example: a caption whose type equals TypeID.LINK.id is drawn in
                            // link_text at 12 sp, and any other type in the title colour. The same
                            // type string then goes to FontType.fromId to pick the face.
                            if (valueViewData.type == TypeID.LINK.id) {
                                color = ColorResolver.resolve(context, R.color.link_text)
                            } else {
                                color = titleTextColor
                            }

                            applyFontType(FontType.fromId(valueViewData.type), this)
                        }
                    // Follows the CAPTION_TEXT rules: link colour only when type equals
                    // TypeID.LINK.id, and 12 sp either way.
                    StylingDalsaVoID.SECONDARY_CAPTION_TEXT ->
                        textPaint.run {
                            textSize = 12f.spToPx()
                            isUnderlineText = false
                            if (valueViewData.type == TypeID.LINK.id) {
                                color = ColorResolver.resolve(context, R.color.link_text)
                            } else {
                                color = titleTextColor
                            }

                            applyFontType(FontType.fromId(valueViewData.type), this)
                        }
                    StylingDalsaVoID.HEAD_LINE_PLAIN_TEXT ->
                        textPaint.run {
                            textSize = 14f.spToPx()
                            isUnderlineText = false
                            color = titleTextColor
                            applyFontType(FontType.fromId(valueViewData.type), this)
                        }
                    StylingDalsaVoID.TITLE2_TEXT ->
                        textPaint.run {
                            textSize = 20f.spToPx()
                            isUnderlineText = false
                            color = ColorResolver.resolve(
                                context,
                                R.color.title_text
                            )
                            typeface = ResourcesCompat.getFont(
                                context,
                                R.font.medium
                            )
                        }
                    // The only styling case on this path that always uses the link colour whatever
                    // the type, at 15 sp in title_semi_bold.
                    StylingDalsaVoID.TITLE4_TEXT ->
                        textPaint.run {
                            textSize = 15f.spToPx()
                            isUnderlineText = false
                            color = ColorResolver.resolve(
                                context,
                                R.color.link_text
                            )
                            typeface = ResourcesCompat.getFont(
                                context,
                                R.font.title_semi_bold
                            )
                        }
                    StylingDalsaVoID.TITLE5_TEXT ->
                        textPaint.run {
                            textSize = 12f.spToPx()
                            isUnderlineText = false
                            color = titleTextColor
                            typeface = ResourcesCompat.getFont(
                                context,
                                R.font.body_regular
                            )
                        }
                    StylingDalsaVoID.BODY_TEXT ->
                        textPaint.run {
                            textSize = 16f.spToPx()
                            isUnderlineText = false
                            color = titleTextColor
                            applyFontType(FontType.fromId(valueViewData.type), this)
                        }
                    StylingDalsaVoID.SECTION_HEADER ->
                        textPaint.run {
                            textSize = 16f.spToPx()
                            isUnderlineText = false
                            color = titleTextColor
                            typeface = ResourcesCompat.getFont(
                                context,
                                R.font.medium
                            )
                        }
                    StylingDalsaVoID.SUB_HEAD_TEXT ->
                        textPaint.run {
                            textSize = 14f.spToPx()
                            isUnderlineText = false
                            color = titleTextColor
                            applyFontType(FontType.fromId(valueViewData.type), this)
                        }
                    StylingDalsaVoID.CELL_SUBTITLE_TEXT ->
                        textPaint.run {
                            textSize = 14f.spToPx()
                            isUnderlineText = false
                            color = titleTextColor
                            typeface = ResourcesCompat.getFont(
                                context,
                                R.font.regular
                            )
                            // This overwrites the regular font assigned just above, so the face
                            // that gets drawn follows the data's type: bold for BOLD_FONT,
                            // body_regular otherwise.
                            applyFontType(FontType.fromId(valueViewData.type), this)
                        }
                    // A fixed 20 sp semi-bold style. getSpanStyle has no case for
                    // INSTANT_OFFER_PRICE_TEXT, so on the Compose path this id gets an empty
                    // SpanStyle.
                    StylingDalsaVoID.INSTANT_OFFER_PRICE_TEXT ->
                        textPaint.run {
                            textSize = 20f.spToPx()
                            isUnderlineText = false
                            color = ColorResolver.resolve(
                                context,
                                R.color.title_text
                            )
                            typeface = ResourcesCompat.getFont(
                                context,
                                R.font.semi_bold
                            )
                        }
                    StylingDalsaVoID.CELL_DETAIL_TEXT ->
                        textPaint.run {
                            textSize = 14f.spToPx()
                            isUnderlineText = false
                            color = titleTextColor
                            typeface = ResourcesCompat.getFont(
                                context,
                                R.font.regular
                            )
                            // As with CELL_SUBTITLE_TEXT, applyFontType replaces the regular font
                            // set above, so the data's type picks between bold and body_regular.
                            applyFontType(FontType.fromId(valueViewData.type), this)
                        }
                    StylingDalsaVoID.SUB_HEADLINE_TEXT ->
                        textPaint.run {
                            textSize = 14f.spToPx()
                            isUnderlineText = false
                            color = ColorResolver.resolve(
                                context,
                                R.color.title_text
                            )
                            applyFontType(FontType.fromId(valueViewData.type), this)
                        }
                    StylingDalsaVoID.SUB_SECTION_HEADER -> {
                        textPaint.run {
                            textSize = 16f.spToPx()
                            isUnderlineText = false
                            color = ColorResolver.resolve(
                                context,
                                R.color.title_text
                            )
                            // Passes the literal id "BOLD_TYPE" instead of the data's type, so the
                            // face depends only on what FontType.fromId makes of that string. The
                            // header is bold only if that string maps to BOLD_FONT.
                            applyFontType(FontType.fromId("BOLD_TYPE"), this)
                        }
                    }
                    else -> {}
                }
            }
        } else if (valueViewData.type != null) {
            // Reached only when stylingId is null. The paint keeps the TextView's values when
            // TypeID.fromId cannot map the id, or when the TypeID has no case here.
            TypeID.fromId(valueViewData.type)?.let {
                when (it) {
                    // Paragraph and line breaks get only a 16 sp size and no underline; colour and
                    // typeface stay as the TextView set them.
                    TypeID.NEW_PARAGRAPH -> {
                        textPaint.run {
                            textSize = 16f.spToPx()
                            isUnderlineText = false
                        }
                    }
                    TypeID.NEW_LINE -> {
                        textPaint.run {
                            textSize = 16f.spToPx()
                            isUnderlineText = false
                        }
                    }
                    // No size is set, so bold runs keep whatever text size the paint already has.
                    TypeID.BOLD_TYPE ->
                        textPaint.run {
                            isUnderlineText = false
                            color = titleTextColor
                            typeface =
                                ResourcesCompat.getFont(
                                    context,
                                    R.font.bold
                                )
                        }
                    // Links use 11 sp and regular_disclaimer inside a MY_ACCOUNT_DISCLAIMER
                    // section, and 14 sp and body_regular everywhere else, always in link_text.
                    // The checks compare stylingType's id with that section's id.
                    TypeID.LINK -> {
                        textPaint.run {
                            textSize =
                                if (stylingType?.id ==
                                    StylingTextIconSection.MY_ACCOUNT_DISCLAIMER.id
                                ) {
                                    11f.spToPx()
                                } else {
                                    14f.spToPx()
                                }

                            isUnderlineText = false
                            color = ColorResolver.resolve(
                                context,
                                R.color.link_text
                            )
                            typeface = if (stylingType?.id == StylingTextIconSection.MY_ACCOUNT_DISCLAIMER.id) ResourcesCompat.getFont(
                                context,
                                R.font.regular_disclaimer
                            ) else ResourcesCompat.getFont(
                                context,
                                R.font.body_regular
                            )
                        }
                    }
                    else -> {}
                }
            }
        } else {
            // Reached only when both stylingId and type are null; a null value as well leaves the
            // paint untouched. Values other than a space are styled from stylingType alone.
            valueViewData.value?.let {
                // A value that ValueType.fromId recognises as SPACE gets only 16 sp and no
                // underline. Because let is inline, the return then leaves applyTextStyle entirely
                // and skips the plain-value styling below.
                if (ValueType.fromId(valueViewData.value) == ValueType.SPACE) {
                    textPaint.run {
                        textSize = 16f.spToPx()
                        isUnderlineText = false
                    }
                    return
                }
                textPaint.run {
                    textSize =
                        if (stylingType?.id == StylingTextIconSection.MY_ACCOUNT_DISCLAIMER.id) {
                            11f.spToPx()
                        } else {
                            14f.spToPx()
                        }

                    isUnderlineText = false
                    // The banner check compares the enum itself, while the size and font checks
                    // compare ids. Example: a plain value inside SELECT_BANNER_ITEM is banner_text
                    // at 14 sp in body_regular; the same value inside MY_ACCOUNT_DISCLAIMER is
                    // caption_text at 11 sp in regular_disclaimer.
                    color = if (stylingType == StylingTextIconSection.SELECT_BANNER_ITEM) {
                        ColorResolver.resolve(
                            context,
                            R.color.banner_text
                        )
                    } else {
                        ColorResolver.resolve(
                            context,
                            R.color.caption_text
                        )
                    }
                    typeface =
                        if (stylingType?.id == StylingTextIconSection.MY_ACCOUNT_DISCLAIMER.id) {
                            ResourcesCompat.getFont(
                                context,
                                R.font.regular_disclaimer
                            )
                        } else {
                            ResourcesCompat.getFont(
                                context,
                                R.font.body_regular
                            )
                        }
                }
            }
        }
    }

    // Sets only the typeface, for the View-path cases that follow the data's type. BOLD_FONT maps
    // to the bold font, and every other value, null included, maps to body_regular, so light,
    // medium, italic and the other FontTypes all draw as body_regular here. The Compose path uses
    // the finer mapping in resolveTypeface instead.
    private fun applyFontType(from: FontType?, textPaint: TextPaint) {
        textPaint.apply {
            if (from == FontType.BOLD_FONT) {
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.bold
                )
            } else {
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.body_regular
                )
            }
        }
    }

    // Builds the Compose SpanStyle for this run. A SpanStyle applies to a range of an
    // AnnotatedString. The function is @Composable because it resolves colours through
    // resolveComposable, so it can only be called from composition. It chooses a branch in the
    // same stylingId, type, value order as applyTextStyle. Every fall-through returns an empty
    // SpanStyle, whose unspecified fields leave the surrounding text style in effect.
    @Composable
    fun getSpanStyle(): SpanStyle {
        // An unmapped stylingId makes the let yield null, and valueOrDefault is given SpanStyle()
        // as the fallback; type and value are not consulted.
        return if (valueViewData.stylingId != null) {
            val textTypeID = StylingDalsaVoID.fromId(valueViewData.stylingId)
            valueOrDefault(textTypeID?.let {
                when (it) {
                    StylingDalsaVoID.HEAD_LINE_TEXT -> {
                        // Sizes here are plain sp values, so spToPx is not used. Faces go through
                        // resolveTypeface wrapped in a single-typeface FontFamily, so
                        // FontType.fromId(type) can select any face listed there, not only bold or
                        // body_regular.
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.title_text),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.fromId(valueViewData.type), stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    StylingDalsaVoID.LARGE_TITLE_TEXT -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.title_text),
                            fontSize = 20.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.BOLD_FONT,
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    StylingDalsaVoID.SMALL_TEXT -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.title_text),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.fromId(valueViewData.type),
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    // REGULAR_FONT goes through resolveTypeface, so inside a MY_ACCOUNT_DISCLAIMER
                    // section this style uses regular_disclaimer instead of regular.
                    StylingDalsaVoID.SECONDARY_TEXT -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.secondary_text),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.REGULAR_FONT,
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    StylingDalsaVoID.TITLE_HEADER -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.title_text),
                            fontSize = 20.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.MEDIUM_FONT,
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    StylingDalsaVoID.CELL_HEADER_TEXT -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.title_text),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.fromId(valueViewData.type),
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    // Example: a type equal to TypeID.LINK.id gives link_text at 12 sp, and any
                    // other type gives caption_text at 12 sp. The face comes from FontType.fromId
                    // of that same type.
                    StylingDalsaVoID.CAPTION_TEXT -> {
                        SpanStyle(
                            color = if (valueViewData.type == TypeID.LINK.id) {
                                ColorResolver.resolveComposable(context, R.color.link_text)
                            } else {
                                ColorResolver.resolveComposable(context, R.color.caption_text)
                            },
                            fontSize = 12.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.fromId(valueViewData.type),
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    StylingDalsaVoID.SECONDARY_CAPTION_TEXT -> {
                        SpanStyle(
                            color = if (valueViewData.type == TypeID.LINK.id) {
                                ColorResolver.resolveComposable(context, R.color.link_text)
                            } else {
                                ColorResolver.resolveComposable(context, R.color.caption_text)
                            },
                            fontSize = 12.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.fromId(valueViewData.type),
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    StylingDalsaVoID.HEAD_LINE_PLAIN_TEXT -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.title_text),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.fromId(valueViewData.type),
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    StylingDalsaVoID.TITLE2_TEXT -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.title_text),
                            fontSize = 20.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.MEDIUM_FONT,
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    // Always link_text at 15 sp in the semi-bold face, whatever the data's type.
                    StylingDalsaVoID.TITLE4_TEXT ->
                        {
                            SpanStyle(
                                color = ColorResolver.resolveComposable(
                                    context,
                                    R.color.link_text
                                ),
                                fontSize = 15.sp,
                                fontFamily = FontFamily(
                                   resolveTypeface(
                                        FontType.SEMI_BOLD_FONT,
                                        stylingType
                                    )
                                ),
                                textDecoration = TextDecoration.None
                            )
                        }
                    StylingDalsaVoID.TITLE5_TEXT -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.title_text),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.REGULAR_FONT,
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    StylingDalsaVoID.BODY_TEXT -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.title_text),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.fromId(valueViewData.type), stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    StylingDalsaVoID.SECTION_HEADER -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.title_text),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.MEDIUM_FONT,
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    StylingDalsaVoID.SUB_HEAD_TEXT -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.secondary_text),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.fromId(valueViewData.type),
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    StylingDalsaVoID.CELL_SUBTITLE_TEXT -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.title_text),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.fromId(valueViewData.type),
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }

                    StylingDalsaVoID.CELL_DETAIL_TEXT -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.secondary_text),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.fromId(valueViewData.type),
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }
                    StylingDalsaVoID.SUB_HEADLINE_TEXT ->
                        {
                            SpanStyle(
                                color = ColorResolver.resolveComposable(
                                    context,
                                    R.color.title_text
                                ),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(
                                   resolveTypeface(
                                        FontType.fromId(valueViewData.type),
                                        stylingType
                                    )
                                ),
                                textDecoration = TextDecoration.None
                            )
                        }
                    // Bold comes from FontType.BOLD_FONT directly here, not from looking up an id
                    // string.
                    StylingDalsaVoID.SUB_SECTION_HEADER -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(context, R.color.title_text),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                resolveTypeface(
                                    FontType.BOLD_FONT,
                                    stylingType
                                )
                            ),
                            textDecoration = TextDecoration.None
                        )
                    }

                    else -> SpanStyle()

                }
            }, SpanStyle())
        } else if (valueViewData.type != null) {
            // Reached only when stylingId is null. An unmapped type id, or a TypeID without a
            // case, gives SpanStyle().
            valueOrDefault(TypeID.fromId(valueViewData.type)?.let {
                when (it) {
                    // Break types set only size and decoration, so colour and font come from the
                    // surrounding style.
                    TypeID.NEW_PARAGRAPH -> {
                        SpanStyle(
                            fontSize = 16.sp,
                            textDecoration = TextDecoration.None
                        )
                    }
                    TypeID.NEW_LINE -> {
                        SpanStyle(
                            fontSize = 16.sp,
                            textDecoration = TextDecoration.None
                        )
                    }
                    // No fontSize is given, so bold runs keep the surrounding text size.
                    TypeID.BOLD_TYPE ->
                        SpanStyle(
                            color = ColorResolver.resolveComposable(
                                context,
                                R.color.title_text
                            ),
                            fontFamily =
                                FontFamily(
                                    resolveTypeface(
                                        FontType.BOLD_FONT,
                                        stylingType
                                    )
                                ),
                            textDecoration = TextDecoration.None
                        )
                    // Example: inside MY_ACCOUNT_DISCLAIMER a link is 11 sp and uses
                    // regular_disclaimer, because resolveTypeface checks the same styling type for
                    // REGULAR_FONT. Anywhere else it is 14 sp in the regular font.
                    TypeID.LINK -> {
                        SpanStyle(
                            color = ColorResolver.resolveComposable(
                                context,
                                R.color.link_text
                            ),
                            fontSize = if (stylingType?.id ==
                                StylingTextIconSection.MY_ACCOUNT_DISCLAIMER.id
                            ) {
                                11.sp
                            } else {
                                14.sp
                            },
                            fontFamily =
                                FontFamily(
                                    resolveTypeface(
                                        FontType.REGULAR_FONT,
                                        stylingType
                                    )
                                ),
                            textDecoration = TextDecoration.None
                        )
                    }

                    else -> SpanStyle()
                }
            }, SpanStyle())
        } else if (valueViewData.value != null) {
            // NOTE: a space value only gets a font size and no decoration
            if (ValueType.fromId(valueViewData.value) == ValueType.SPACE) {
                SpanStyle(
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.None
                )
            } else {
                // Values other than a space are banner_text inside SELECT_BANNER_ITEM and
                // title_text otherwise. They are 11 or 14 sp depending on the disclaimer check,
                // and use REGULAR_FONT through resolveTypeface, which switches to
                // regular_disclaimer only for MY_ACCOUNT_DISCLAIMER.
                SpanStyle(
                    color = if (stylingType == StylingTextIconSection.SELECT_BANNER_ITEM) {
                        ColorResolver.resolveComposable(
                            context,
                            R.color.banner_text
                        )
                    } else {
                        ColorResolver.resolveComposable(
                            context,
                            R.color.title_text
                        )
                    },
                    fontSize = if (stylingType?.id ==
                        StylingTextIconSection.MY_ACCOUNT_DISCLAIMER.id
                    ) {
                        11.sp
                    } else {
                        14.sp
                    },
                    fontFamily =
                        FontFamily(
                            resolveTypeface(
                                FontType.REGULAR_FONT,
                                stylingType
                            )
                        ),
                    textDecoration = TextDecoration.None
                )
            }
        } else {
            // All three fields are null, so the empty style makes the run render exactly like its
            // surroundings.
            SpanStyle()
        }
    }

    // Runs when this span is clicked. Every click makes the widget non-focusable first, whatever
    // the type. Only a type that TypeID.fromId maps to LINK goes on to reset the text selection
    // and call clickAction; an unmapped or missing type does nothing more.
    override fun onClick(widget: View) {
        widget.isFocusable = false
        valueViewData.type?.let {
            TypeID.fromId(valueViewData.type)?.let {
                when (it) {
                    TypeID.LINK -> {
                        // Precondition: the span must be in a TextView whose text is a Spannable.
                        // Otherwise these casts throw ClassCastException before clickAction is
                        // reached.
                        val selectableTextView = widget as TextView
                        val spannableText = selectableTextView.text
                        // Collapses the selection to a cursor at offset 0 so the tapped range does
                        // not stay selected; invalidate then redraws the view with that change.
                        Selection.setSelection(spannableText as Spannable, 0)
                        selectableTextView.invalidate()
                        // Runs last, after the view is updated. valueViewData.action may be null
                        // and is passed through unchanged, so the callback must accept null.
                        clickAction.invoke(valueViewData.action)
                    }
                    else -> {
                        // Only links react to clicks
                    }
                }
            }

        }
    }

    // Does not call super, so ClickableSpan's default link colour and underline are never applied.
    // All View-path styling comes from applyTextStyle, and a case that sets nothing leaves the
    // paint as the TextView prepared it.
    override fun updateDrawState(textPaint: TextPaint) {
        applyTextStyle(textPaint)
    }
}
