/*
 * Data binding adapters that map layout attributes to view changes. Two status strings choose a
 * complete, error or pending icon, a nullable flag chooses complete or pending, and a string list
 * becomes a column of TextViews. The adapters are static, so generated binding code calls them
 * without an instance.
 */
package app.ui2

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.injection.Drawables

object ViewBindingAdapters {
    @BindingAdapter("addCardStatus")
    @JvmStatic
    fun bindCardStatusIcon(imageView: ImageView, status: String?) {
        // A null or empty status leaves the current image as it is. Matching is exact and
        // case-sensitive, and any other non-empty value shows the pending icon.
        status?.let {
            if (!TextUtils.isEmpty(status)) {
                when (status) {
                    "complete" -> {
                        imageView.setImageResource(Drawables.statusComplete)
                    }
                    "error" -> {
                        imageView.setImageResource(Drawables.statusError)
                    }
                    else -> {
                        imageView.setImageResource(Drawables.statusPending)
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("addTentacleSummaryStatus")
    fun bindTentacleSummaryStatusIcon(imageView: ImageView, status: String?) {
        // Uses the same mapping as bindCardStatusIcon: null or empty leaves the image alone, and
        // unknown values show pending.
        status?.let {
            if (!TextUtils.isEmpty(status)) {
                when (status) {
                    "complete" -> {
                        imageView.setImageResource(Drawables.statusComplete)
                    }
                    "error" -> {
                        imageView.setImageResource(Drawables.statusError)
                    }
                    else -> {
                        imageView.setImageResource(Drawables.statusPending)
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setIconToSelectedItem")
    fun bindSelectedItemIcon(imageView: ImageView, selected: Boolean?) {
        // Null is treated like false and shows the pending icon.
        if (selected == true) {
            imageView.setImageResource(Drawables.statusComplete)
        } else {
            imageView.setImageResource(Drawables.statusPending)
        }
    }

    @JvmStatic
    @BindingAdapter("inflateSubtitles")
    fun bindSubtitles(linearLayout: LinearLayout, subtitles: List<String>?) {
        // Clearing first stops a rebind from appending duplicate rows; a null list leaves the
        // layout empty.
        linearLayout.removeAllViews() // Clear previous views

        subtitles?.forEach { subtitle ->
            val textView = TextView(linearLayout.context)
            textView.text = subtitle
            linearLayout.addView(textView)
        }
    }
}
