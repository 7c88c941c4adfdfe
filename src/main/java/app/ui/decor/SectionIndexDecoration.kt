/*
 * Draws a fast-scroll section index over a FastScrollRecyclerView and adds bottom spacing after
 * the last list item. getItemOffsets pads only the final adapter position. On each frame,
 * onDrawOver reads the sections, scaled sizes, current section and showLetter flag from the
 * parent. When a letter is shown, it dims the whole list with an overlay and draws the current
 * section large in the center. It then draws every section in a vertical column, and the entry
 * that matches the current section gets a bold paint and a bullet.
 */
package app.ui.decor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ColorResources
import app.resources2.DimensionResources
import app.resources2.TripleResourceIds
import colors.ColorResolver
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.buyingmodule.util.custom.FastScrollRecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale

@Instrumented
class SectionIndexDecoration(private val context:Context, private val spacing: Int): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Add extra padding to end of list
        val childCount = state.itemCount
        // state.itemCount counts adapter items, not attached children, so only the view bound to
        // the last adapter position gets the offset; with 20 items that is position 19.
        val itemPosition = parent.getChildAdapterPosition(view)

        if (itemPosition == childCount-1)
            outRect.bottom = spacing

    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // The cast throws ClassCastException if this decoration is attached to any other
        // RecyclerView type.
        val fastScrollRecyclerView = parent as FastScrollRecyclerView
        val sections = fastScrollRecyclerView.sections

        val scaledHeight = fastScrollRecyclerView.scaledHeight
        val scaledWidth = fastScrollRecyclerView.scaledWidth

        val paddingTop = parent.paddingTop

        val section = fastScrollRecyclerView.section
        val showLetter = fastScrollRecyclerView.showLetter

        // Add background
        if (showLetter && section.isNotNullOrEmpty()) {
            // The overlay covers the full parent bounds and is drawn before the text, so the
            // letter sits on top of it.
            val selectedPaint = Paint()
            selectedPaint.color = ContextCompat.getColor(context, TripleResourceIds.sectionOverlayBackground)
            canvas.drawRect(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), selectedPaint)
        }

        // Overlay with current section in center
        if (showLetter && section.isNotNullOrEmpty()) {
            val fontSize = context.resources.getDimension(DimensionResources.sectionHighlightTextSize)

            val textPaint = Paint()
            textPaint.color = ColorResolver.resolveColor(context, ColorResources.indexTextColor)
            textPaint.textSize = fontSize
            textPaint.isAntiAlias = true
            textPaint.isFakeBoldText = true
            textPaint.style = Paint.Style.FILL

            // Center the section index highlight in the parent view
            val highlightTextPositionX =
                (canvas.width - fontSize.toInt()) / 2
            // The X position treats the text as about fontSize wide instead of measuring it:
            // canvas 1080, font 100 gives 490. Ascent is negative, so with height 2000, ascent -80
            // and descent 20 the baseline is 1000 + 30 = 1030, which centers the glyphs
            // vertically.
            val highlightTextPositionY =
                (canvas.height / 2 - (textPaint.descent() + textPaint.ascent()) / 2).toInt()
            canvas.drawText(section.uppercase(Locale.getDefault()),
                highlightTextPositionX.toFloat(),
                highlightTextPositionY.toFloat(), textPaint)
        }

        // Draw list of the sections
        val textPaintSelected = Paint()
        textPaintSelected.color = ColorResolver.resolveColor(context, ColorResources.indexSelectedTextColor)
        textPaintSelected.alpha = 255
        textPaintSelected.isFakeBoldText = true
        textPaintSelected.textSize = scaledWidth / 2f
        textPaintSelected.isAntiAlias = true
        textPaintSelected.style = Paint.Style.FILL

        // Paint for currently selected entry
        val selected = Paint(textPaintSelected)
        // The bullet paint uses the full scaledWidth, while the list letters use half: with
        // scaledWidth 40, the letters are 20 and the bullet is 40.
        selected.textSize = scaledWidth.toFloat()

        // Paint for non-selected entry
        val textPaintUnselected = Paint()
        textPaintUnselected.color = ColorResolver.resolveColor(context, ColorResources.indexTextColor)
        textPaintUnselected.alpha = 200
        textPaintUnselected.isFakeBoldText = false
        textPaintUnselected.textSize = scaledWidth / 2f
        textPaintUnselected.isAntiAlias = true
        textPaintUnselected.style = Paint.Style.FILL

        // With positionX 1000 and scaledWidth 40, letters start at 1010 and the bullet sits left
        // of the column at about 986.7.
        val startPositionX = fastScrollRecyclerView.positionX +
                (textPaintSelected.textSize / 2f)
        val bulletPositionX = fastScrollRecyclerView.positionX -
                (selected.textSize / 3f)

        var i = 0
        for (s in sections) {
            // The pre-increment puts the first entry one scaledHeight below the top: positionY
            // 100, paddingTop 16, scaledHeight 30 give baselines 146, 176 and so on.
            val position = ++i
            val positionYNext = fastScrollRecyclerView.positionY + paddingTop + (position * scaledHeight)

            // The match is case-insensitive through Locale.ROOT uppercasing, and the bullet drops
            // a third of scaledHeight below the letter's baseline. A null entry in sections skips
            // this branch and reaches the !! below, which throws NullPointerException.
            if (showLetter && section.isNotNullOrEmpty() &&
                s?.uppercase(Locale.ROOT) ==
                section.uppercase(Locale.ROOT)) {
                canvas.drawText(
                    s.uppercase(Locale.ROOT),
                    startPositionX,
                    positionYNext,
                    textPaintSelected
                )
                canvas.drawText(
                    "\u2022",
                    bulletPositionX,
                    positionYNext + scaledHeight / 3f,
                    selected
                )
            }
            else
                canvas.drawText(
                    s?.uppercase(Locale.ROOT)!!,
                    startPositionX,
                    positionYNext,
                    textPaintUnselected
                )
        }
    }

}
