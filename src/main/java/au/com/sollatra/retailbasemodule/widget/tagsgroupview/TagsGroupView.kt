/*
 * Lays out tag buttons in rows that wrap when the next button would pass tagsWidth. setTags
 * replaces the list and calls layoutTags. layoutTags removes every child and inflates one
 * MaterialButton per tag with text, colouring it by style type. It places each button with
 * RelativeLayout rules tied to the first button of its row and to the previous button. Clicks pass
 * the tag's selraNo to the listener. The width defaults to the screen width, and a new width set
 * with setTagsGroupViewWidth takes effect at the next setTags.
 */
package au.com.sollatra.retailbasemodule.widget.tagsgroupview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.cache.ColorRes
import app.cache.ColorResources
import app.cache.LayoutIds
import app.tag.model.TagViewData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.getScreenWidth
import com.google.android.material.button.MaterialButton
import com.newrelic.agent.android.instrumentation.Instrumented
import colors.ColorResolver

@Instrumented
class TagsGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    /**
     * Editing this list directly does not rebuild the buttons; only setTags, or the edit-mode
     * preview, runs layoutTags.
     */
    val tags = mutableListOf<TagViewData>()

    /**
     * Row width used for the wrap test; it starts at the screen width.
     */
    private var tagsWidth: Int = 0
    /**
     * An 8dp gap, used both between tags in a row and below every tag.
     */
    private var tagMargin: Int = 0

    private var tagClickListener: OnTagClickListener? = null
    private var inflater: LayoutInflater? = null

    init {
        initialize(context, attrs, 0, 0)
    }

    private fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        tagsWidth = getScreenWidth()
        tagMargin = dpToPx(8)

        // The sample tags are only added in the layout editor, so a preview shows wrapping rows.
        if (isInEditMode) {
            tags += TagViewData("Home test drive", "badgeOutline", null)
            tags += TagViewData("Buy from home", "badgeOutline", null)
            tags += TagViewData("Open 7 days", "badgeOutline", null)
            tags += TagViewData("Interstate delivery", "badgeOutline", null)
            tags += TagViewData("Phone deposits", "badgeOutline", null)
            layoutTags()
        }
    }

    private fun layoutTags() {
        removeAllViews()
        // Running width of the current row, starting from the view's horizontal padding.
        var tagWidth = paddingLeft + paddingRight
        var prevId = -1
        // prevId is the last button added, used for RIGHT_OF. currentRowFirstId anchors ALIGN_TOP
        // within a row and BELOW for the next row.
        var currentRowFirstId = -1

        tags.forEachIndexed { index, tag ->
            tag.tagText?.let {
                val textColour: Int
                val borderColour: Int
                val buttonColour: Int
                // Only "badgeOutline" takes theme-resolved badge colours; every other style type
                // gets grey text and a grey border on a transparent background.
                if (tag.styleType == "badgeOutline") {
                    textColour = ColorResolver.resolve(context, ColorRes.badgeForegroundAttr)
                    buttonColour = ColorResolver.resolve(context, ColorRes.badgeBackgroundAttr)
                    borderColour = ColorResolver.resolve(context, ColorRes.badgeForegroundAttr)
                } else {
                    textColour = Color.GRAY
                    buttonColour = Color.TRANSPARENT
                    borderColour = Color.GRAY
                }

                // Inflated with no parent; its layout params are built below. If the inflater is
                // null, the tag adds no button.
                val materialButton = inflater?.inflate(LayoutIds.tagButtonLayout, null) as MaterialButton?
                materialButton?.let { button ->
                    val currentId = View.generateViewId()
                    button.id = currentId

                    button.text = tag.tagText
                    // The pressed and default states share one colour, so pressing does not change
                    // the text colour.
                    button.setTextColor(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_pressed),
                                intArrayOf()
                            ),
                            intArrayOf(
                                textColour,
                                textColour
                            )
                        )
                    )
                    button.strokeColor = ColorStateList.valueOf(borderColour)
                    button.strokeWidth = 4
                    button.setBackgroundColor(buttonColour)
                    button.rippleColor = android.content.res.ColorStateList.
                        valueOf(ContextCompat.getColor(context, ColorResources.secondColorId))

                    button.setOnClickListener { dispatchTagClick(tag, it) }

                    // The first button becomes the first row's anchor before the fit test, so it
                    // matches currentRowFirstId and gets no RIGHT_OF or BELOW rule.
                    if (index == 0) {
                        currentRowFirstId = button.id
                    }

                    val tagLeftPadding = button.paddingLeft + button.paddingRight
                    // The width estimate is the text measured with the button's paint plus its
                    // left and right padding.
                    val buttonTextWidth = button.paint.measureText(tag.tagText) + tagLeftPadding

                    // Place the tag next to the previous one, or start a new row when it doesn't fit
                    val buttonLayoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = tagMargin
                    }
                    // The margin is counted even for a row's first button. For example, with
                    // tagsWidth 1080, tagWidth 900, margin 24 and a button of 200: 1080 > 1124 is
                    // false, so the tag starts a new row.
                    if (tagsWidth > tagWidth + tagMargin + buttonTextWidth) {
                        buttonLayoutParams.addRule(ALIGN_TOP, currentRowFirstId)
                        if (currentId != currentRowFirstId) {
                            // Later buttons in a row sit right of the previous button, and their
                            // left margin is added to the row width.
                            buttonLayoutParams.addRule(RIGHT_OF, prevId)
                            buttonLayoutParams.leftMargin = tagMargin
                            tagWidth += tagMargin
                        }
                    } else {
                        // A new row resets the running width to the padding. Its first button goes
                        // below the previous row's anchor and then becomes the anchor for this
                        // row.
                        tagWidth = paddingLeft + paddingRight
                        if (currentId != currentRowFirstId) {
                            buttonLayoutParams.addRule(BELOW, currentRowFirstId)
                        }
                        currentRowFirstId = button.id
                    }
                    // Both branches add this button's estimated width to the row total.
                    tagWidth += (buttonTextWidth).toInt()

                    addView(button, buttonLayoutParams)
                    prevId = currentId
                }
            }
        }
        postInvalidate()
    }

    /**
     * A null list keeps the current tags and buttons; any other list replaces them all and
     * rebuilds the layout.
     */
    fun setTags(tags: List<TagViewData>?) {
        if (tags == null) {
            return
        }
        this.tags.clear()
        this.tags += tags
        layoutTags()
    }

    fun setOnTagClickListener(clickListener: OnTagClickListener) {
        this.tagClickListener = clickListener
    }

    /**
     * Only the tag's selraNo is passed on, and nothing happens if no listener has been set.
     */
    private fun dispatchTagClick(tag: TagViewData, view: View) {
        tagClickListener?.onTagClick(tag.selraNo)
    }

    /**
     * Changes only the wrap threshold; buttons already placed stay put until the next setTags.
     */
    fun setTagsGroupViewWidth(tagsWidth: Int) {
        this.tagsWidth = tagsWidth
    }

    @Instrumented
    interface OnTagClickListener {
        fun onTagClick(selraNo: SelraNo?)
    }
}
