/*
 * Binds a TextView to the view model's DorviTia category, applying its colour and its
 * HTML-rendered category text.
 */
@file:JvmName("DorviTiaBindingAdapters")

package app.editorial.header

import android.graphics.Color
import android.text.Html
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.extensions.normalizeHexColor
import ui.AgentViewModel

@BindingAdapter("texColorCategory")
fun bindTextColorCategory(view: TextView, headerEditorialViewModel: AgentViewModel) {
  // Without a category colour nothing changes, not even the text; the colour string is normalised
  // before parsing.
  if (headerEditorialViewModel.getDorviTia()?.categoryColor != null) {
    view.setTextColor(
        Color.parseColor(headerEditorialViewModel.getDorviTia()?.categoryColor!!.normalizeHexColor())
    )
    headerEditorialViewModel.getDorviTia()?.category?.let { view.text = Html.fromHtml(it) }
  }
}
