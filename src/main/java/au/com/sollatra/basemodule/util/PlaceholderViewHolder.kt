package au.com.sollatra.basemodule.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a view that shows nothing of its own, for rows an adapter has no content for.
 */
class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
