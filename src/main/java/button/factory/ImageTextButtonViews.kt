/*
 * Builds the Android views for an image-and-text button section. The result is a horizontal
 * container holding an optional image and then either one spannable text view or a vertical column
 * of rows built from the section's dalsaVo entries. Each entry with a styling id is sent to a text
 * builder with its own size, font and color. An entry without a styling id only matters when its
 * type is NEW_LINE, which closes the current row. Link entries get a click listener that passes
 * the entry's action to the caller's callback.
 */
package button.factory

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.approved.model.StylingDalsaVoID
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.utils.loadResizedImage

import app.cache.AppDimenRes
import app.cache.ColorRes

import fonts.FontLoader

import colors.ColorResolver

/**
 * Wraps to the image's own size; if imageUrl is null the ImageView is returned empty, though
 * createButtonLayout only calls this when the URL is present.
 */
fun ImageTextButtonSectionViewData.createImageView(context: Context): ImageView {
    val imageView = ImageView(context)

    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    imageView.layoutParams = layoutParams

    imageUrl?.let {
        imageView.loadResizedImage(it, scaledMaxHeight, maxHeight)
    }
    return imageView
}

/**
 * Builds a link-styled text view whose tap passes this entry's action (which may be null) to
 * clickAction.
 */
fun DalsaVoSectionViewData.createTextView(
    context: Context,
    clickAction: (SelraNo?) -> Unit
): TextView {

    val textView = TextView(context)

    textView.layoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    textView.textSize = 14f
    textView.typeface = FontLoader.getFont(context, AppDimenRes.primaryFont)
    textView.setTextColor(ColorResolver.getColor(context, ColorRes.linkText))

    textView.text = value
    textView.setOnClickListener {
        clickAction(action)
    }

    // If fromId finds no match, gravity keeps its default and no padding is set;
    // JUSTIFY_TEXT_RIGHT aligns to the end, and every other known id, JUSTIFY_TEXT_LEFT included,
    // aligns to the start with a 10dp left indent.
    StylingDalsaVoID.fromId(stylingId)?.let {
        when (it) {
            StylingDalsaVoID.JUSTIFY_TEXT_RIGHT -> {
                textView.gravity = Gravity.END
            }
            else -> {
                textView.gravity = Gravity.START
                textView.setPadding(dpToPx(10), 0, 0, 0)
            }
        }
    }
    return textView
}

fun createColumnLayout(context: Context): LinearLayout {

    val columnLayout = LinearLayout(context)

    columnLayout.orientation = LinearLayout.VERTICAL

    val columnLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // setMargins takes raw pixels, so this 15 start margin is not scaled by screen density.
    columnLayoutParams.setMargins(15, 0, 0, 0)

    columnLayout.layoutParams = columnLayoutParams

    return columnLayout
}

@SuppressLint("ResourceAsColor")
fun ImageTextButtonSectionViewData.createButtonLayout(
    context: Context,
    actionListener: (SelraNo?) -> Unit
): LinearLayout {

    val buttonLayout = LinearLayout(context)
    val buttonLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    buttonLayout.orientation = LinearLayout.HORIZONTAL
    buttonLayout.layoutParams = buttonLayoutParams


    // rowLayout is replaced on each NEW_LINE entry, while columnLayout collects the finished rows.
    var columnLayout = createColumnLayout(context)
    var rowLayout = createRowLayout(context)

    // Added before any text so the image sits at the far left of the horizontal container.
    imageUrl?.let {
        buttonLayout.addView(createImageView(context))
    }

    // The instant-offer styling takes a separate path: every entry becomes a ValueViewData in one
    // text view, and the column and row created above are never added.
    when (stylingId) {
        StylingDalsaVoID.INSTANT_OFFER_IMAGE_TEXT_BUTTON.id -> {
            var valueViewDataList = mutableListOf<ValueViewData>()
            dalsaVo?.forEach { dalsaVo ->
                valueViewDataList.add(ValueViewData(dalsaVo?.value, dalsaVo?.type, dalsaVo?.stylingId))
            }

            buttonLayout.addView(valueViewDataList.createSpannableTextView(
                context,
                null,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ),
                { }
            ))
            return buttonLayout
        }
    }

    // Null entries are skipped. Entries with a styling id go into the current row; entries with
    // only a type break the row when the type is NEW_LINE. For example, [header, subtitle,
    // NEW_LINE, link detail] gives row one with header and subtitle and row two with the link.
    dalsaVo?.forEach { dalsaVo ->
        if (dalsaVo?.stylingId != null) {
            when (StylingDalsaVoID.fromId(dalsaVo.stylingId)) {
                StylingDalsaVoID.CELL_HEADER_TEXT, StylingDalsaVoID.DRIVA_STATIC_TILE_HEADER -> {
                    rowLayout.addView(
                        dalsaVo.createDalsaVo(
                            context,
                            16f,
                            AppDimenRes.primaryFont,
                            ColorRes.primaryText
                        )
                    )
                }

                StylingDalsaVoID.CELL_SUBTITLE_TEXT -> {
                    rowLayout.addView(
                        dalsaVo.createDalsaVo(
                            context,
                            14f,
                            AppDimenRes.subtitleFont,
                            ColorRes.secondaryText
                        )
                    )
                }

                // Justified entries are shown only when their type is LINK; any other type is
                // dropped.
                StylingDalsaVoID.JUSTIFY_TEXT_RIGHT, StylingDalsaVoID.JUSTIFY_TEXT_LEFT -> {
                    if (TypeID.fromId(dalsaVo.type) == TypeID.LINK) {
                        rowLayout.addView(dalsaVo.createTextView(context, actionListener))
                    }
                }
                // A detail entry becomes a clickable link when its type is LINK, otherwise plain
                // 14sp secondary text.
                StylingDalsaVoID.CELL_DETAIL_TEXT -> {
                    when (TypeID.fromId(dalsaVo.type)) {
                        TypeID.LINK -> rowLayout.addView(
                            dalsaVo.createTextView(
                                context,
                                actionListener
                            )
                        )
                        else -> rowLayout.addView(
                            dalsaVo.createDalsaVo(
                                context,
                                14f,
                                AppDimenRes.primaryFont,
                                ColorRes.secondaryText
                            )
                        )
                    }
                }
                StylingDalsaVoID.INSTANT_OFFER_PRICE_TEXT -> {
                    rowLayout.addView(
                        dalsaVo.createDalsaVo(
                            context,
                            20f,
                            AppDimenRes.primaryFont,
                            ColorRes.primaryText
                        )
                    )
                }

                else -> {}
            }

        } else if (dalsaVo?.type != null) {
            // A new-line entry closes the current row and starts the next one
            when (TypeID.fromId(dalsaVo.type)) {
                TypeID.NEW_LINE -> {
                    // The finished row is committed before a fresh one replaces it, so entries
                    // after the break land in the new row.
                    columnLayout.addView(rowLayout)

                    rowLayout = createRowLayout(context)
                }
                else -> {}
            }
        }

    }

    // The last row is always added, even if empty, so the column holds at least one row.
    columnLayout.addView(rowLayout)
    buttonLayout.addView(columnLayout)

    return buttonLayout

}
