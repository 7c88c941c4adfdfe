/*
 * Builds a progress-ring rating cell: a ConstraintLayout holding a circular progress bar pinned
 * top-center and, pinned bottom-center, a vertical layout with a "progress/complete" score text
 * and an optional row of star icons. The ring's colors and widths come from cached color
 * resources, and its fill comes from the rating's value and maxValue. Each star is filled or
 * unfilled by comparing its position with the rating value. createProgressRingCell is the entry
 * point. It adds each child to the cell before reading that child's params as ConstraintLayout
 * params.
 */
package button.factory

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData
import au.com.sollatra.basemodule.sectionview.progressringrating.model.RatingSectionViewData
import au.com.sollatra.basemodule.util.dpToPx

import app.cache.AppDimenRes
import app.cache.ColorRes
import app.cache.DrawableRes
import app.cache.ViewResources

import com.mikhaellopez.circularprogressbar.CircularProgressBar

import colors.ColorResolver

import fonts.FontLoader

/**
 * Draws one star per position from 1 to maxValue; a star is unfilled when the value is below its
 * position. For example, value 3 and maxValue 5 give three filled stars and then two unfilled
 * ones. A null maxValue gives no loop, and a null value adds nothing.
 */
fun RatingSectionViewData.createStarRating(context: Context): LinearLayout {

    val starRatingLayout = LinearLayout(context)

    val starRatingLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    starRatingLayout.layoutParams = starRatingLayoutParams

    starRatingLayout.orientation = LinearLayout.HORIZONTAL

    for (currentStarNumber in 1 .. (maxValue?.toInt() ?: 0)) {
        if (value != null) {
            if (value!!.toInt() < currentStarNumber) {
                starRatingLayout.addView(createStarIcon(context, true))
            } else {
                starRatingLayout.addView(createStarIcon(context, false))
            }
        }
    }

    return starRatingLayout
}

/**
 * Stacks the score text above the optional stars; the 5 in the bottom margin is in raw pixels.
 */
fun ProgressRingRatingSectionViewData.createProgressRingLayout(context: Context): LinearLayout {

    val progressRingLayout = LinearLayout(context)

    val progressRingLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    progressRingLayoutParams.setMargins(0 , 0, 0 , 5)
    progressRingLayout.layoutParams = progressRingLayoutParams

    progressRingLayout.orientation = LinearLayout.VERTICAL
    progressRingLayout.id = ViewResources.progressRingLayout

    progressRingLayout.addView(createScoreText(context))
    rating?.let { progressRingLayout.addView(it.createStarRating(context)) }

    return progressRingLayout

}

/**
 * The ring is a square of size dp on each side.
 */
fun ProgressRingRatingSectionViewData.createProgressRing(
    context: Context
): CircularProgressBar {

    val layoutParams = LinearLayout.LayoutParams(
        dpToPx(size),
        dpToPx(size)
    )

    val progressRingView = CircularProgressBar(context)
    progressRingView.layoutParams = layoutParams
    progressRingView.id = ViewResources.progressRing

    progressRingView.apply {
        startAngle = -90f
        backgroundProgressBarColor = ColorResolver.getColor(context, ColorRes.progressBackground)
        progressBarColor = ColorResolver.getColor(context, ColorRes.progressHighlight)
        backgroundProgressBarWidth = 10f
        progressBarWidth = 10f
        this@createProgressRing.rating?.value?.let {
            progress = it.toFloat()
        }
        this@createProgressRing.rating?.maxValue?.let {
            // progressMax is twice maxValue, so a value equal to maxValue fills half the ring's
            // sweep; for example, value 5 with maxValue 5 gives progress 5 of 10.
            progressMax = 2*it.toFloat()
        }
        roundBorder = false
    }

    return progressRingView
}

fun createStarIcon(context: Context, unfilled: Boolean): ImageView {

    val star = ImageView(context)

    star.layoutParams = LinearLayout.LayoutParams(dpToPx(17), dpToPx(17))

    if (unfilled) {
        star.setImageDrawable(
            ContextCompat.getDrawable(context, DrawableRes.starUnfilled)
        )
    } else {
        star.setImageDrawable(
            ContextCompat.getDrawable(context, DrawableRes.starFilled)
        )
    }

    return star
}

/**
 * Shows e.g. "7/10" for progress 7 and completeProgress 10, then colors only the leading progress
 * digits ("7", span 0 to 1) with the highlight color.
 */
fun ProgressRingRatingSectionViewData.createScoreText(context: Context): TextView {

    val textView = TextView(context)

    val textLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    textView.layoutParams = textLayoutParams
    textView.text = String.format(
        "%s/%s",
        progress.toString(),
        completeProgress.toString()
    )
    textView.gravity = Gravity.CENTER
    textView.textSize = 16f
    textView.typeface = FontLoader.getFont(context, AppDimenRes.scoreFont)

    val spannableString = SpannableString(textView.text)

    spannableString.setSpan(
        ForegroundColorSpan(ColorResolver.getColor(context, ColorRes.progressHighlight)),
        0,
        progress.toString().length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE)

    textView.text = spannableString

    return textView
}

fun ProgressRingRatingSectionViewData.createProgressRingCell(
    context: Context
): ConstraintLayout {

    val progressRingCell = ConstraintLayout(context)

    // Cell height is radius dp if set, else half of diameter (diameter 120 gives 60dp), else 0,
    // which collapses the cell.
    val progressRingCellLayoutParams = when {
        radius != null ->
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(radius!!))
        diameter != null ->
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(diameter!!/2))
        else ->
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(0))
    }

    progressRingCell.layoutParams = progressRingCellLayoutParams
    progressRingCell.id = ViewResources.progressRingCell

    val progressRingView = createProgressRing(context)

    progressRingCell.addView(progressRingView)
    // The cast holds only after addView: the ConstraintLayout replaces the LinearLayout params set
    // in createProgressRing with its own type, and casting before adding would fail.
    val progressRingLayoutParams = progressRingView.layoutParams as ConstraintLayout.LayoutParams
    // Pins the ring to the top and centers it horizontally by tying both side edges to the cell.
    with(progressRingLayoutParams) {
        endToEnd = progressRingCell.id
        startToStart = progressRingCell.id
        topToTop = progressRingCell.id

    }

    // The params were changed in place, so a new layout pass is requested for the constraints to
    // take effect.
    progressRingView.requestLayout()

    val progressRingLayout = createProgressRingLayout(context)
    progressRingCell.addView(progressRingLayout)

    val progressRingLayoutLayoutParams = progressRingLayout.layoutParams as ConstraintLayout.LayoutParams
    // Pins the score-and-stars block to the bottom center; both children share the cell, so the
    // block can overlap the ring.
    with(progressRingLayoutLayoutParams) {
        endToEnd = progressRingCell.id
        startToStart = progressRingCell.id
        bottomToBottom = progressRingCell.id

    }

    progressRingLayout.requestLayout()

    return progressRingCell
}
