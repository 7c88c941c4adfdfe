/*
 * Turns ValueViewData items into Android text views, mostly TextViews whose text comes from the
 * item's value and whose size, font (through FontLoader) and colour (through resolveColor) are
 * fixed per factory. createSectionLayout is the main entry point. It walks a list in order and
 * sends each item by its stylingId, type or raw value either to createTextForStyle, which maps a
 * StylingDalsaVoID to one factory, or to a type-specific factory. It places the views in
 * horizontal rows from createRowLayout, stacked in one vertical LinearLayout.
 * createSpannableTextView and createComposeTextView instead merge a whole list into one text,
 * styling each segment with CustomTypefaceSpan; the Compose version starts a new line at each "\n"
 * entry. Clickable views pass the item's own action to the caller's clickAction.
 */
package button.factory

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.StylingDalsaVoID
import au.com.sollatra.basemodule.sectionview.approved.model.StylingTextIconSection
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID
import au.com.sollatra.basemodule.sectionview.approved.model.ValueType
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.utils.CustomTypefaceSpan
import colors.resolveColor
import au.com.sollatra.bellobasemodule.extension.empty
import fonts.FontLoader
import app.elmenia.TalraDorSectionView
import theme.R

/**
 * Builds 14sp text in the smokedstoneDD colour. The font comes from FontType.fromValue(type): bold
 * for BOLD_FONT, and regular for REGULAR_FONT or when fromValue yields no FontType. Any other
 * FontType sets neither typeface nor colour, so the view keeps TextView defaults for both.
 * createTextForStyle uses this for SECONDARY_TEXT and INSTANT_OFFER_VEHICLE_TEXT.
 */
fun ValueViewData.createRegularText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(14f)
        when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.bold)
                setTextColor(color)
            }
            FontType.REGULAR_FONT -> {
                typeface = FontLoader.load(context, R.font.regular)
                setTextColor(color)
            }
            null -> {
                typeface = FontLoader.load(context, R.font.regular)
                setTextColor(color)
            }
            else -> {
            }
        }
        text = value
    }
}

/**
 * Builds 16sp dark text with the semi_bold font. Both branches load the same font, so type has no
 * visible effect here, and the colour is set on every path. createTextForStyle uses this for
 * SECTION_HEADER.
 */
fun ValueViewData.createBodyText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(16f)
        val fontType = FontType.fromValue(type)
        when (fontType) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.semi_bold)
            }
            else -> {
                typeface = FontLoader.load(context, R.font.semi_bold)
            }
        }
        setTextColor(color)
        text = value
    }
}

/**
 * Builds a one-space TextView and ignores the item's own value; createSectionLayout adds it inline
 * to the current row for ValueType.SPACE items.
 */
fun ValueViewData.createSpacer(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        text = " "
    }
}
/**
 * Renders the whole list as one ComposeView. Nulls are dropped, and the items are split into lines
 * at every item whose value is exactly "\n". Each line becomes a Row with a single Text built from
 * an AnnotatedString, and each item's segment takes the SpanStyle of its own CustomTypefaceSpan.
 * Example: values "A", "\n", "B" give viewLines = [[A], null, [B]], which render as the Row "A", a
 * full-width spacer, then the Row "B". Items whose value is null are kept in their line but add no
 * text and no click handler.
 */
@OptIn(ExperimentalLayoutApi::class)
fun List<ValueViewData?>.createComposeTextView(
    context: Context,
    stylingType: StylingTextIconSection?,
    textViewParentLayoutParams: ViewGroup.LayoutParams?,
    clickAction: (SelraNo?) -> Unit
): View {
    // The layout params are set after setContent, at the end of apply, so the ComposeView carries
    // them when the caller adds it to a parent.
    val view = ComposeView(context)
    return view.apply {
        // Reset at the start of each row. Each value with an action chains one more clickable onto
        // this modifier, and the row's Text is drawn with that chain.
        var mModifier = Modifier.wrapContentSize()
        // A null entry marks a line break between two rows of text
        val viewLines = arrayListOf<ArrayList<ValueViewData>?>(arrayListOf())
        // viewLines starts with one empty list, so items before the first "\n" go into that first
        // line.
        val valueViewDataList = filterNotNull()
        valueViewDataList.forEach {
            // Only an exact "\n" splits the text; "\n\n" or text that merely contains a newline
            // stays inside the segment. Two "\n" items in a row leave an empty line list between
            // the markers, which renders as a Row with empty text.
            if (it.value == "\n") {
                viewLines.add(null)
                // A fresh list always follows each null marker, so last() is never null at the add
                // below; the safe call only satisfies the nullable element type.
                viewLines.add(arrayListOf())
            } else {
                viewLines.last()?.add(it)
            }
        }
        setContent {
            FlowRow(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Center
            ) {
                viewLines.forEach { viewLineData ->
                    if (viewLineData == null) {
                        // A full-width item takes the whole FlowRow width, which forces the next
                        // Row onto a new line; the 0.5dp height keeps the gap between lines small.
                        Text(text = String.empty(), modifier = Modifier.fillMaxWidth().height(0.5.dp))
                    } else {
                        // A Row holds a single Text, so Arrangement.Center and CenterVertically
                        // position that one Text inside the Row's own bounds.
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .fillMaxHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // mModifier is one variable shared by every Row in this composition,
                            // so it must be reset here; otherwise the clickables gathered for one
                            // line would also be attached to the next line's Text.
                            mModifier = Modifier.wrapContentSize()
                            val text = buildAnnotatedString {
                                viewLineData.forEach { data ->
                                    data.value?.let { buildText ->
                                        val span =
                                            CustomTypefaceSpan(data, clickAction, stylingType, context)
                                        // The style covers only the characters appended inside
                                        // this block, so neighbouring items in the same line keep
                                        // their own styles.
                                        withStyle(span.getSpanStyle()) {
                                            append(buildText)
                                        }
                                        // Only items with a non-null action add a handler. Because
                                        // the handler sits on the modifier and not on the span, it
                                        // responds to taps on the whole line's Text, not only on
                                        // this item's characters.
                                        data.action?.let {
                                            mModifier = mModifier.clickable {
                                                clickAction.invoke(it)
                                            }
                                        }
                                    }

                                }
                            }
                            Text(text = text, modifier = mModifier)
                        }
                    }
                }
            }
        }

        // Uses the caller's parent layout params, with wrap-content in both directions given to
        // valueOrDefault as the default.
        layoutParams = textViewParentLayoutParams.valueOrDefault(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }
}
/**
 * Concatenates every non-null item into one TextView, each item wrapped in its own
 * CustomTypefaceSpan. Example: values "Hi" and "there" give the text "Hithere", with one span over
 * 0–2 and one over 2–7. stylingType defaults to null, and clickAction is passed into each span
 * rather than set on the view.
 */
fun List<ValueViewData?>.createSpannableTextView(
    context: Context,
    stylingType: StylingTextIconSection? = null,
    textViewParentLayoutParams: ViewGroup.LayoutParams?,
    clickAction: (SelraNo?) -> Unit
): TextView {
    val view = TextView(context).apply {
        layoutParams = textViewParentLayoutParams.valueOrDefault(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    val spannableText = arrayListOf<SpannableString>().apply {
        this@createSpannableTextView.forEach {
            it?.let {
                // A null value becomes an empty string, so that item still gets a span but covers
                // no characters and adds no visible text.
                val spannableString = SpannableString(it.value.orEmpty())
                val span = CustomTypefaceSpan(it, clickAction, stylingType, context)
                // SPAN_EXCLUSIVE_EXCLUSIVE over the full length keeps the span to exactly this
                // item's characters; text appended later by the builder does not extend it.
                spannableString.setSpan(
                    span,
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                add(spannableString)
            }
        }
    }

    return view.apply {
        text = SpannableStringBuilder().apply {
            spannableText.forEach {
                // SpannableStringBuilder.append keeps the spans of each appended SpannableString,
                // so every item's styling survives in the merged text.
                append(it)
            }
        }
        isSingleLine = false
        clipToOutline = true
        isFocusable = false
        imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        // LinkMovementMethod sends taps on the text to any ClickableSpan in it, and the
        // transparent highlight colour stops the tapped range from being tinted.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        // This colour applies to characters whose span does not set its own colour.
        setTextColor(context.resolveColor(R.color.smokedstoneDD))
        requestFocus()
    }
}


/**
 * Maps stylingId through StylingDalsaVoID.fromId to exactly one factory and returns that view, or
 * null for a null item or for SMALL_TEXT. Ids with no branch of their own fall through to
 * createTextByStyling. Of the extra arguments, textSize is used only by TITLE2_TEXT; widgetId by
 * SECTION_PLAIN_WEB_LINK and SUB_HEADLINE_TEXT; clickAction by CAPTION_TEXT,
 * SECTION_PLAIN_WEB_LINK and TITLE4_TEXT. Factory names often differ from the ids they serve, so
 * check the called factory's body before changing a mapping.
 */
private fun Context.createTextForStyle(
    valueItem: ValueViewData?,
    stylingId: String?,
    stylingType: StylingTextIconSection?,
    textSize: Float?,
    widgetId: String?,
    clickAction: (SelraNo?) -> Unit
): View? {
    val value = valueItem ?: return null
    return when (StylingDalsaVoID.fromId(stylingId)) {
        // Returning null here means createSectionLayout adds no view and does not end the current
        // row, so SMALL_TEXT items disappear from the layout.
        StylingDalsaVoID.SMALL_TEXT -> {
            null
        }

        StylingDalsaVoID.BODY_TEXT -> {
            value.createMediumText(this)
        }

        StylingDalsaVoID.SECONDARY_TEXT -> {
            value.createRegularText(this)
        }

        StylingDalsaVoID.CAPTION_TEXT -> {
            // createLinkText becomes clickable only when the item's type equals TypeID.LINK.id;
            // otherwise this gives plain 12sp grey text.
            value.createLinkText(this, clickAction)
        }

        StylingDalsaVoID.HEAD_LINE_TEXT -> {
            value.createSubtitleText(this)
        }

        StylingDalsaVoID.HEAD_LINE_PLAIN_TEXT -> {
            value.createCaptionBoldText(this)
        }

        StylingDalsaVoID.SELECT_BANNER_GRID_ITEM -> {
            value.createTextByStyling(this, stylingType)
        }

        StylingDalsaVoID.SECTION_PLAIN_WEB_LINK -> {
            // widgetId is forwarded so that, for the TalraDor section id, the link is drawn grey
            // and underlined instead of blue.
            value.createLinkTextView(this, clickAction, widgetId = widgetId)
        }

        StylingDalsaVoID.SECTION_HEADER -> {
            value.createBodyText(this)
        }

        StylingDalsaVoID.CELL_HEADER_TEXT -> {
            value.createSizedText(this)
        }

        StylingDalsaVoID.CELL_DETAIL_TEXT -> {
            value.createSemiBoldText(this)
        }

        StylingDalsaVoID.CELL_SUBTITLE_TEXT -> {
            value.createSemiBoldLargeText(this)
        }

        // The three subhead ids map to factories of different colours: GREEN_INFO uses avocado9E,
        // ERROR uses amberE1 and WARNING uses the warning colour, all as 14sp medium text.
        StylingDalsaVoID.GREEN_INFO_SUBHEAD_TEXT -> {
            value.createWarningText(this)
        }

        StylingDalsaVoID.ERROR_SUBHEAD_TEXT -> {
            value.createPromoText(this)
        }

        StylingDalsaVoID.WARNING_SUBHEAD_TEXT -> {
            value.createLabelText(this)
        }

        StylingDalsaVoID.ICON_TEXT_ICON -> {
            value.createCaptionText(this)
        }

        StylingDalsaVoID.SUB_HEAD_TEXT -> {
            value.createCaptionText(this)
        }

        StylingDalsaVoID.TITLE_HEADER -> {
            value.createTitle20Text(this)
        }

        StylingDalsaVoID.SECTION_BODY -> {
            value.createTextByStyling(this, stylingType)
        }

        StylingDalsaVoID.TITLE1_TEXT -> {
            value.createLargeTitleText(this)
        }

        StylingDalsaVoID.TITLE2_TEXT -> {
            // This is the only branch that passes textSize along; the price factory is given 20sp
            // as its default.
            value.createPriceText(this, textSize)
        }

        StylingDalsaVoID.TITLE3_TEXT -> {
            value.createItalicText(this)
        }

        StylingDalsaVoID.TITLE4_TEXT -> {
            value.createClickableTitle(this, clickAction)
        }

        StylingDalsaVoID.TITLE5_TEXT -> {
            value.createSmallTitleText(this)
        }

        StylingDalsaVoID.LARGE_TITLE_TEXT -> {
            value.createHeadline18Text(this)
        }

        StylingDalsaVoID.SUB_HEADLINE_TEXT -> {
            // widgetId decides both the size (15sp or 14sp) and the default font in
            // createAccountText.
            value.createAccountText(this, widgetId)
        }

        StylingDalsaVoID.SECONDARY_CAPTION_TEXT -> {
            value.createCaptionTextSmall(this)
        }

        StylingDalsaVoID.SUB_SECTION_HEADER -> {
            value.createHeadlineText(this)
        }

        StylingDalsaVoID.PEOPLE_ALSO_ASK_QUESTION_LABEL -> {
            value.createChipText(this)
        }

        StylingDalsaVoID.ITALIC_TEXT -> {
            value.createItalicSmallText(this)
        }

        StylingDalsaVoID.SUB_SECTION_BODY -> {
            value.createSubCaptionText(this)
        }

        StylingDalsaVoID.INSTANT_OFFER_VEHICLE_TEXT -> {
            value.createRegularText(this)
        }

        StylingDalsaVoID.INSTANT_OFFER_PRICE_TEXT -> {
            // Reuses the cell header factory with 20sp instead of its 16sp default.
            value.createSizedText(this, 20f)
        }

        StylingDalsaVoID.MY_ACCOUNT_SECTION_TITLE -> {
            value.createMediumTitleText(this)
        }

        StylingDalsaVoID.MY_ACCOUNT_BARCODE_SMALL_TEXT -> {
            value.createSmallCaptionText(this)
        }
        else -> {
            // Also covers SELECT_BANNER_GRID_ITEM and SECTION_BODY, which call the same factory,
            // so stylingType decides the colour and padding for all three.
            value.createTextByStyling(this, stylingType)
        }
    }
}

/**
 * Builds 14sp grey (smokestoneAA) text. The font is bold only for BOLD_FONT and regular in every
 * other case, including no FontType, and the colour is set on every path. createTextForStyle uses
 * this for both ICON_TEXT_ICON and SUB_HEAD_TEXT.
 */
fun ValueViewData.createCaptionText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokestoneAA)
        setTextSize(14f)
        setTextColor(color)
        when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.bold)
            }
            FontType.REGULAR_FONT -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
            else -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
        }
        text = value
    }
}

/**
 * Ignores the item's type and always uses 16sp bold dark text; createTextForStyle uses it for
 * SUB_SECTION_HEADER.
 */
fun ValueViewData.createHeadlineText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(16f)
        setTextColor(color)
        typeface = FontLoader.load(context, R.font.bold)
        text = value
    }
}

/**
 * Gives the same result as createCaptionText (14sp grey, bold only for BOLD_FONT);
 * createTextForStyle uses it for SUB_SECTION_BODY.
 */
fun ValueViewData.createSubCaptionText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextSize(14f)
        setTextColor(context.resolveColor(R.color.smokestoneAA))
        when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.bold)
            }
            FontType.REGULAR_FONT -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
            else -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
        }
        text = value
    }
}

/**
 * Builds 14sp white text on the background_tocbids_btn drawable, bold only for BOLD_FONT;
 * createTextForStyle uses it for PEOPLE_ALSO_ASK_QUESTION_LABEL.
 */
fun ValueViewData.createChipText(context: Context): TextView {
    return TextView(context).apply {
        setTextSize(14f)
        background = ContextCompat.getDrawable(
            context,
            R.drawable.background_tocbids_btn
        )
        setTextColor(context.resolveColor(R.color.white))
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        text = value
        typeface = when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> FontLoader.load(context, R.font.bold)
            FontType.REGULAR_FONT -> FontLoader.load(context, R.font.regular)
            else -> FontLoader.load(context, R.font.regular)
        }
    }
}

/**
 * Builds a TextView from section data rather than from a ValueViewData. The caller supplies the
 * size in sp, a font resource id for FontLoader and a colour resource id, which is resolved here;
 * no function in this file calls it.
 */
fun DalsaVoSectionViewData.createDalsaVo(
    context: Context,
    size: Float,
    typeFace: Int,
    color: Int
): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextSize(size)
        typeface = FontLoader.load(context, typeFace)
        setTextColor(context.resolveColor(color))
        text = value
    }
}

/**
 * Builds 32sp dark text with the medium font for TITLE1_TEXT, whatever the item's type.
 */
fun ValueViewData.createLargeTitleText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(32f)
        typeface = FontLoader.load(context, R.font.medium)
        setTextColor(color)
        text = value
    }
}

/**
 * Builds dark text with the book font. The size is the caller's textSize, with 20sp given to
 * valueOrDefault as the default; used for TITLE2_TEXT.
 */
fun ValueViewData.createPriceText(context: Context, textSize: Float?): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(textSize.valueOrDefault(20f))
        typeface = FontLoader.load(context, R.font.book)
        setTextColor(color)
        text = value
    }
}


/**
 * Builds 20sp dark text for TITLE3_TEXT, bold for BOLD_FONT and regular otherwise; no italic font
 * is loaded here.
 */
fun ValueViewData.createItalicText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(20f)
        setTextColor(color)
        when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.bold)
            }
            else -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
        }
        text = value
    }
}

/**
 * Builds 15sp blue (PicsPixBlue) book-font text. A tap passes this item's action, which may be
 * null, to clickAction; used for TITLE4_TEXT.
 */
fun ValueViewData.createClickableTitle(
    context: Context,
    clickAction: (SelraNo?) -> Unit
): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextSize(15f)
        typeface = FontLoader.load(context, R.font.book)
        setTextColor(context.resolveColor(R.color.PicsPixBlue))
        text = value
        setOnClickListener {
            clickAction.invoke(action)
        }
    }
}

/**
 * Builds 12sp dark regular text for TITLE5_TEXT.
 */
fun ValueViewData.createSmallTitleText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(12f)
        typeface = FontLoader.load(context, R.font.regular)
        setTextColor(color)
        text = value
    }
}

/**
 * Builds 20sp dark book-font text for TITLE_HEADER.
 */
fun ValueViewData.createTitle20Text(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(20f)
        typeface = FontLoader.load(context, R.font.book)
        setTextColor(color)
        text = value
    }
}

/**
 * Lays the items out top to bottom in a vertical LinearLayout made of horizontal rows. Each item
 * takes the first branch that applies: a non-null stylingId, else a non-null type, else a non-null
 * value; items with all three null, and null items, are skipped. A styled item ends its row, while
 * bold, link, italic, space and plain-value views stay inline. Example: plain "a" then styled "B"
 * gives one row holding "a" and "B", after which a new row begins. Empty rows are still added, for
 * example when NEW_LINE follows a styled item.
 */
fun List<ValueViewData?>.createSectionLayout(
    context: Context,
    stylingType: StylingTextIconSection? = null,
    clickAction: (SelraNo?) -> Unit,
    center: Boolean = false,
    textSize: Float? = null,
    widgetId: String? = null,
    parentStylingId: String? = null
): LinearLayout {
    val linearLayout = LinearLayout(context)
    val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    linearLayout.orientation = LinearLayout.VERTICAL
    linearLayout.layoutParams = layoutParams
    var rowLayout = createRowLayout(context, center)
    // For this one widget id, the header is the first item with stylingId "sectionHeader" and the
    // superscript is the first item of type "superscript".
    if(widgetId == "homepageTalraDorSection") {
        // Appends the superscript text to the header unless it is already part of it
        val header = firstOrNull { it?.stylingId == "sectionHeader" }
        val superScript = firstOrNull { it?.type == "superscript" }
        if(superScript?.value != null && header?.value != null && !header.value!!.contains(superScript.value!!)) {
            // This writes into the list's own item, so the joined text remains for any later build
            // from the same list. The contains check stops a second build from appending again.
            // Example: "Deals" plus "*" becomes "Deals*", and the next call leaves it as is.
            header.value = header.value + superScript.value
        }
    }
    forEach { valueItem ->
        if (valueItem?.stylingId != null) {
            // Superscript items that carry a stylingId are never drawn on their own, for any
            // widget.
            if (valueItem.type != "superscript") {
                val textStyled = context.createTextForStyle(
                    valueItem,
                    valueItem.stylingId,
                    stylingType,
                    textSize,
                    widgetId,
                    clickAction
                )
                // A null view (SMALL_TEXT or a null item) leaves the current row open and adds
                // nothing.
                if (textStyled != null) {
                    rowLayout.addView(textStyled)
                    // The styled view shares its row with any inline views already gathered, then
                    // the row is closed and a new one started.
                    linearLayout.addView(rowLayout)
                    rowLayout = createRowLayout(context, center)
                }
            }
        } else if (valueItem?.type != null) {
            // Type-driven items go into the current row, except NEW_LINE and NEW_PARAGRAPH, which
            // close it. Types TypeID does not handle add nothing.
            when (TypeID.fromId(valueItem.type)) {
                TypeID.BOLD_TYPE -> {
                    val textView = valueItem.createBoldTypeText(context, stylingType)
                    rowLayout.addView(textView)
                }
                TypeID.LINK -> {
                    val textView =
                        valueItem.createLinkTextView(context, clickAction, textSize)
                    rowLayout.addView(textView)
                }
                TypeID.NEW_LINE -> {
                    linearLayout.addView(rowLayout)
                    rowLayout = createRowLayout(context, center)
                }
                TypeID.NEW_PARAGRAPH -> {
                    // Bottom padding is set in raw pixels (20 for "\n\n", 10 for "\n"), unlike the
                    // 4dp row margin. Other values add no padding, but the row is still closed.
                    when (valueItem.value) {
                        "\n\n" -> {
                            rowLayout.setPadding(0, 0, 0, 20)
                        }
                        "\n" -> {
                            rowLayout.setPadding(0, 0, 0, 10)
                        }
                    }
                    linearLayout.addView(rowLayout)
                    rowLayout = createRowLayout(context, center)
                }
                TypeID.ITALIC_TYPE -> {
                    val italicText = valueItem.createItalicSmallText(context)
                    rowLayout.addView(italicText)
                }
                else -> {
                }
            }
        } else if (valueItem?.value != null) {
            // The value text itself is matched by ValueType; anything other than a space or a
            // newline marker is styled through parentStylingId, so plain text takes the parent's
            // style.
            when (ValueType.fromId(valueItem.value)) {
                ValueType.SPACE -> {
                    val spacerView = valueItem.createSpacer(context)
                    rowLayout.addView(spacerView)
                }
                ValueType.NEW_LINE -> {
                    linearLayout.addView(rowLayout)
                    rowLayout = createRowLayout(context, center)
                }
                else -> {
                    val textStyled =
                        context.createTextForStyle(
                            valueItem,
                            parentStylingId,
                            stylingType,
                            textSize,
                            widgetId,
                            clickAction
                        )
                    // A null result here adds nothing and keeps the row open.
                    textStyled?.let { rowLayout.addView(it) }
                }
            }
        }
    }
    // The last row is always added, even when empty, so the result holds at least one row.
    linearLayout.addView(rowLayout)
    return linearLayout
}

/**
 * Builds 14sp medium text in the warning colour; createTextForStyle uses it for
 * WARNING_SUBHEAD_TEXT.
 */
fun ValueViewData.createLabelText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextSize(14f)
        typeface = FontLoader.load(context, R.font.medium)
        setTextColor(context.resolveColor(R.color.warning))
        text = value
    }
}

/**
 * Uses the same font rules as createRegularText but at 16sp, and sets the colour on every path. A
 * FontType with no branch keeps the default typeface. Used for BODY_TEXT.
 */
fun ValueViewData.createMediumText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(16f)
        setTextColor(color)
        when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.bold)
            }
            FontType.REGULAR_FONT -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
            null -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
            else -> {
            }
        }
        text = value
    }
}

/**
 * Builds 12sp grey text with the same font rules as createMediumText. Both checks below read the
 * same type field: first as a FontType, then compared with TypeID.LINK.id.
 */
fun ValueViewData.createLinkText(
    context: Context,
    clickAction: (SelraNo?) -> Unit
): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokestoneAA)
        setTextSize(12f)
        setTextColor(color)
        when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.bold)
            }
            FontType.REGULAR_FONT -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
            null -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
            else -> {
            }
        }
        // Only for link-typed items does this override the size to 14sp, the colour to blue and
        // add a click handler that passes the item's action.
        if (type == TypeID.LINK.id) {
            setTextSize(14f)
            setTextColor(context.resolveColor(R.color.PicsPixBlue))
            setOnClickListener {
                clickAction.invoke(action)
            }
        }
        text = value
    }
}

/**
 * Builds 14sp grey text. The font is bold for BOLD_FONT, semi_bold for SEMI_BOLD_FONT and medium
 * in every other case, including no FontType. Used for CELL_DETAIL_TEXT.
 */
fun ValueViewData.createSemiBoldText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokestoneAA)
        setTextSize(14f)
        setTextColor(color)
        when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.bold)
            }
            FontType.SEMI_BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.semi_bold)
            }
            else -> {
                typeface = FontLoader.load(context, R.font.medium)
            }
        }
        text = value
    }
}

/**
 * Builds dark text at textSize, with 16sp both as the parameter default and as the value given to
 * valueOrDefault. Without a FontType it uses the book font; a FontType with no branch keeps the
 * default typeface. Used for CELL_HEADER_TEXT (16sp) and INSTANT_OFFER_PRICE_TEXT (20sp).
 */
fun ValueViewData.createSizedText(context: Context, textSize: Float? = 16.0F): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(textSize.valueOrDefault(16f))
        setTextColor(color)
        when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.bold)
            }
            FontType.REGULAR_FONT -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
            null -> {
                typeface = FontLoader.load(context, R.font.book)
            }
            else -> {
            }
        }
        text = value
    }
}

/**
 * Uses the same font rules as createSemiBoldText but with 16sp dark text; used for
 * CELL_SUBTITLE_TEXT.
 */
fun ValueViewData.createSemiBoldLargeText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(16f)
        setTextColor(color)
        when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.bold)
            }
            FontType.SEMI_BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.semi_bold)
            }
            else -> {
                typeface = FontLoader.load(context, R.font.medium)
            }
        }
        text = value
    }
}

/**
 * Builds 14sp medium amberE1 text; createTextForStyle uses it for ERROR_SUBHEAD_TEXT.
 */
fun ValueViewData.createPromoText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextSize(14f)
        typeface = FontLoader.load(context, R.font.medium)
        setTextColor(context.resolveColor(R.color.amberE1))
        text = value
    }
}

/**
 * Builds 14sp medium avocado9E text; createTextForStyle uses it for GREEN_INFO_SUBHEAD_TEXT.
 */
fun ValueViewData.createWarningText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextSize(14f)
        typeface = FontLoader.load(context, R.font.medium)
        setTextColor(context.resolveColor(R.color.avocado9E))
        text = value
    }
}

/**
 * Uses the same font rules as createRegularText, but the dark colour is set on every path; used
 * for HEAD_LINE_PLAIN_TEXT.
 */
fun ValueViewData.createCaptionBoldText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(14f)
        setTextColor(color)
        when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.bold)
            }
            FontType.REGULAR_FONT -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
            null -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
            else -> {
            }
        }
        text = value
    }
}

/**
 * Builds 16sp dark text, bold or regular by FontType. Without a FontType it uses semi_bold, and
 * any other FontType keeps the default typeface. Used for HEAD_LINE_TEXT.
 */
fun ValueViewData.createSubtitleText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(16f)
        setTextColor(color)
        when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.bold)
            }
            FontType.REGULAR_FONT -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
            null -> {
                typeface = FontLoader.load(context, R.font.semi_bold)
            }
            else -> {
            }
        }
        text = value
    }
}

/**
 * Builds 14sp grey italic text. It serves both the ITALIC_TEXT styling id and the ITALIC_TYPE type
 * in createSectionLayout.
 */
fun ValueViewData.createItalicSmallText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokestoneAA)
        setTextSize(14f)
        setTextColor(color)
        typeface = FontLoader.load(context, R.font.italic)
        text = value
    }
}

/**
 * Builds 18sp bold text in redF9 for LARGE_TITLE_TEXT.
 */
fun ValueViewData.createHeadline18Text(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.redF9)
        setTextSize(18f)
        typeface = FontLoader.load(context, R.font.bold)
        setTextColor(color)
        text = value
    }
}

/**
 * Builds a clickable regular-font link at textSize, with 14sp given to valueOrDefault as the
 * default. A tap always calls clickAction with this item's action, even when that action is null.
 * The TalraDor section id switches the style from blue to grey underlined.
 */
fun ValueViewData.createLinkTextView(
    context: Context,
    clickAction: (SelraNo?) -> Unit,
    textSize: Float? = null,
    widgetId: String? = null
): TextView =
    TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextSize(textSize.valueOrDefault(14f))
        typeface = FontLoader.load(context, R.font.regular)
        if (widgetId == TalraDorSectionView.talraDorSectionId) {
            setTextColor(context.resolveColor(R.color.smokestoneAA))
            // OR-ing the flag adds the underline and keeps the paint flags already set.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else
            setTextColor(context.resolveColor(R.color.PicsPixBlue))
        text = value
        setOnClickListener { clickAction.invoke(action) }
    }

/**
 * Builds 12sp grey regular text for SECONDARY_CAPTION_TEXT.
 */
fun ValueViewData.createCaptionTextSmall(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokestoneAA)
        setTextSize(12f)
        setTextColor(color)
        typeface = FontLoader.load(context, R.font.regular)
        text = value
    }
}

/**
 * Builds dark text that is 15sp when widgetId is MY_ACCOUNT and 14sp otherwise. Without a FontType
 * it uses my_account_subheadline for MY_ACCOUNT or book otherwise; a FontType with no branch keeps
 * the default typeface.
 */
fun ValueViewData.createAccountText(context: Context, widgetId: String?): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(
            if (widgetId == StylingWidgetID.MY_ACCOUNT.widgetId) 15f else 14f
        )
        setTextColor(color)
        when (FontType.fromValue(type)) {
            FontType.REGULAR_FONT -> typeface = FontLoader.load(
                context,
                R.font.regular
            )
            FontType.BOLD_FONT -> typeface = FontLoader.load(
                context,
                R.font.bold
            )
            null -> typeface = FontLoader.load(
                context,
                if (widgetId == StylingWidgetID.MY_ACCOUNT.widgetId) R.font.my_account_subheadline else R.font.book
            )
            else -> {
            }
        }
        text = value
    }
}

/**
 * Builds 15sp dark text in the my_account_title font for MY_ACCOUNT_SECTION_TITLE.
 */
fun ValueViewData.createMediumTitleText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextColor(context.resolveColor(R.color.smokedstoneDD))
        setTextSize(15f)
        typeface = FontLoader.load(context, R.font.my_account_title)
        text = value
    }
}

/**
 * Builds 12sp dark text in the my_account_barcode font for MY_ACCOUNT_BARCODE_SMALL_TEXT.
 */
fun ValueViewData.createSmallCaptionText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextColor(context.resolveColor(R.color.smokedstoneDD))
        setTextSize(12f)
        typeface = FontLoader.load(context, R.font.my_account_barcode)
        text = value
    }
}

/**
 * Each row fills the parent's width, so Gravity.CENTER centres its children across the full width.
 * The 4dp bottom margin, read by the vertical parent in createSectionLayout, separates rows.
 * Without center the default gravity applies.
 */
fun createRowLayout(context: Context, center: Boolean = false): LinearLayout {
    return LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            setMargins(0, 0, 0, 4.dpToPx())
        }
        if (center) {
            gravity = Gravity.CENTER
        }
    }
}

/**
 * Builds 14sp regular text whose colour and padding depend on mStylingType. Tooltip title and body
 * become 12sp with 10dp bottom padding, SELECT_WHAT_IS_HEADER is blue, and anything else,
 * including null, is dark. This is also the fallback for unmapped styling ids.
 */
fun ValueViewData.createTextByStyling(
    context: Context,
    mStylingType: StylingTextIconSection?
): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextSize(14f)
        val defaultColor = context.resolveColor(R.color.smokedstoneDD)
        when (mStylingType) {
            StylingTextIconSection.TOOLTIP_TITLE_TEXT, StylingTextIconSection.TOOLTIP_BODY_TEXT -> {
                setTextColor(defaultColor)
                setPadding(0, 0, 0, 10.dpToPx())
                // This replaces the 14sp set above, because it runs later.
                setTextSize(12f)
            }
            StylingTextIconSection.SELECT_WHAT_IS_HEADER -> {
                setTextColor(context.resolveColor(R.color.PicsPixBlue))
            }
            else -> {
                setTextColor(defaultColor)
            }
        }

        typeface = FontLoader.load(context, R.font.regular)
        text = value
    }
}

/**
 * Builds bold text that is blue by default, including when stylingType is null.
 * SELECT_BANNER_GRID_ITEM uses banner_highlight, and TOP_ALIGNED_SECTION uses 16sp dark text.
 * createSectionLayout uses it for BOLD_TYPE items.
 */
fun ValueViewData.createBoldTypeText(
    context: Context,
    stylingType: StylingTextIconSection?
): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokedstoneDD)
        setTextSize(14f)
        when (stylingType) {
            StylingTextIconSection.SELECT_BANNER_GRID_ITEM -> {
                setTextColor(context.resolveColor(R.color.banner_highlight))
            }
            StylingTextIconSection.TOP_ALIGNED_SECTION -> {
                setTextSize(16f)
                setTextColor(color)
            }
            else -> {
                setTextColor(context.resolveColor(R.color.PicsPixBlue))
            }
        }
        typeface = FontLoader.load(context, R.font.bold)
        text = value
    }
}

/**
 * Builds 14sp grey text, bold only for BOLD_FONT and regular otherwise; no function in this file
 * calls it.
 */
fun ValueViewData.createSmallBodyText(context: Context): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val color = context.resolveColor(R.color.smokestoneAA)
        setTextSize(14f)
        setTextColor(color)
        when (FontType.fromValue(type)) {
            FontType.BOLD_FONT -> {
                typeface = FontLoader.load(context, R.font.bold)
            }
            FontType.REGULAR_FONT -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
            else -> {
                typeface = FontLoader.load(context, R.font.regular)
            }
        }
        text = value
    }
}
