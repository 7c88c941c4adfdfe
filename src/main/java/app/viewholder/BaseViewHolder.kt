/*
 * Base for RecyclerView view holders that keeps the item view in a private property.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(private val view: View) : RecyclerView.ViewHolder(view)
