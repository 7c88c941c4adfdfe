package au.com.sollatra.globalapp.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.google.android.material.color.MaterialColors

/**
 * Settings row whose title and summary take the theme's text colours, and take them again through
 * [updateColors] after the theme changes (for example a switch to dark mode).
 */
open class CustomPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Preference(context, attrs) {

    private var titleView: TextView? = null
    private var summaryView: TextView? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        titleView = holder.findViewById(android.R.id.title) as? TextView
        summaryView = holder.findViewById(android.R.id.summary) as? TextView
        updateColors()
    }

    /** Does nothing until the row has been bound. */
    fun updateColors() {
        val title = titleView ?: return
        title.setTextColor(MaterialColors.getColor(title, android.R.attr.textColorPrimary))
        summaryView?.let { it.setTextColor(MaterialColors.getColor(it, android.R.attr.textColorSecondary)) }
    }
}
