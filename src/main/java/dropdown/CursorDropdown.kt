/*
 * Wraps a modal ListPopupWindow that lists the rows of a CursorAdapter and shows the chosen row's
 * display name in an attached TextView. setAdapter and attachToTextView must both run before the
 * view is clicked or selectItem is called, because those paths dereference the adapter with !!.
 * attachToTextView hides the TextView until the first selection. A popup item click and selectItem
 * both go through showSelectedItem, which dismisses the popup, reads an Album from the cursor row
 * and fades the text in. A click then also notifies the external listener.
 */
package dropdown

import mediamodel.Album as DropdownItem
import application.Dimens
import application.ThemeAttrs
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.core.graphics.drawable.DrawableCompat as DrawableTinter
import postUiStateLoading.CursorAdapter

@Instrumented
class CursorDropdown(context: Context) {
    private val popup: ListPopupWindow
    private var adapter: CursorAdapter? = null
    private var selectedView: TextView? = null

    private var itemSelectedListener: AdapterView.OnItemSelectedListener? = null

    init {
        popup = ListPopupWindow(context, null, ThemeAttrs.dropdownPopupStyle)
        popup.setModal(true)
        // Sizes are given in dp and scaled by density: at density 2 the width is 432px, the
        // horizontal offset 32px and the vertical offset -96px, which lifts the popup 48dp toward
        // the anchor.
        val density = context.resources.displayMetrics.density
        popup.setContentWidth((216 * density).toInt())
        popup.setHorizontalOffset((16 * density).toInt())
        popup.setVerticalOffset(-(48 * density).toInt())
        popup.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                                    ) {
                val context: Context = parent.getContext()
                showSelectedItem(context, position)
                // The outside listener is notified only after the TextView already shows the new
                // item.
                itemSelectedListener?.onItemSelected(parent, view, position, id)
            }
        })
    }

    fun setAdapter(adapter: CursorAdapter?) {
        popup.setAdapter(adapter)
        this.adapter = adapter
    }

    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        itemSelectedListener = listener
    }

    fun setAnchorView(view: View) {
        popup.setAnchorView(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachToTextView(textView: TextView) {
        selectedView = textView
        // Index 2 of getCompoundDrawables is the right-hand drawable, and the !! below requires
        // the TextView to have one.
        val dropdownDrawable: Drawable? = textView.getCompoundDrawables().get(2)

        val ta: TypedArray = selectedView!!.getContext()
            .getTheme()
            .obtainStyledAttributes(intArrayOf(ThemeAttrs.dropdownIconColor))
        // The colour falls back to 0 when the theme does not define the attribute.
        val dropdownColor: Int = ta.getColor(0, 0)
        ta.recycle()

        DrawableTinter.setTint(dropdownDrawable!!, dropdownColor)

        selectedView?.setVisibility(View.GONE)

        selectedView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val itemHeight: Int =
                    view.getResources().getDimensionPixelSize(Dimens.dropdownItemHeight)
                // Height is capped at six rows: with 40px rows, 10 items give 240px and 3 items
                // give 120px, and an empty adapter gives 0.
                popup.setHeight(
                    if (adapter!!.getCount() > 6) itemHeight * 6 else itemHeight *
                            adapter!!.getCount()
                )
                popup.show()
            }
        })

        // Pressing and dragging on the TextView opens the popup without a separate click.
        selectedView?.let { it.setOnTouchListener(popup.createDragToOpenListener(it)) }
    }

    fun selectItem(context: Context, position: Int) {
        // The list selection is moved before the text is updated, so both show the same row.
        popup.setSelection(position)
        showSelectedItem(context, position)
    }

    private fun showSelectedItem(context: Context, position: Int) {
        popup.dismiss()
        // If the row cannot be read as an Album, text stays null and the TextView is cleared.
        val cursor: Cursor = adapter!!.cursor()
        cursor.moveToPosition(position)
        val item: DropdownItem? = DropdownItem.fromCursor(cursor)
        var text: String? = null
        if (item != null) {
            text = item.getDisplayName(context)
        }
        if (selectedView?.getVisibility() == View.VISIBLE) {
            selectedView?.setText(text)
        }
        // The text is always faded in again, even when it was already shown
        selectedView?.setAlpha(0f)
        selectedView?.setVisibility(View.VISIBLE)
        selectedView?.setText(text)
        // The fade runs from alpha 0 to 1 over the platform's long animation time.
        val viewAnimator: ViewPropertyAnimator? = selectedView?.animate()
        if (viewAnimator != null) {
            viewAnimator.alpha(1f)
        }
        if (viewAnimator != null) {
            viewAnimator.setDuration(
                context.getResources().getInteger(
                    android.R.integer.config_longAnimTime
                                                    ).toLong()
                                    )
        }
        if (viewAnimator != null) {
            viewAnimator.start()
        }
    }

    companion object
}
