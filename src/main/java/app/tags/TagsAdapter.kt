/*
 * RecyclerView adapter that shows each tag's display text in a label. A debounced click sends the
 * tag's action to the listener. Holders use a separate debug layout when the repository provider
 * reports a debug build; otherwise they use the normal layout.
 */
package app.tags

import androidx.recyclerview.widget.RecyclerView
import app.cache.LayoutIds
import app.cache.ViewResources
import app.cache.getPrimaryRepositoryProvider
import app.extensions.setDebouncedClickListener
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.displayTags.model.TagsViewData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollatra.torq_android_shared.utils.isTrue

class TagsAdapter(private val mList: List<TagsViewData>,
                  private val listener: OnTagClickListener?) :
        RecyclerView.Adapter<TagsAdapter.TagViewHolder>() {

    private var boundListener: OnTagClickListener? = null

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // Each bind sets this again to the constructor listener, and click lambdas read it when
        // the click happens rather than when the holder was bound.
        boundListener = listener
        val item = mList[position]
        holder.label.text = item.displayText
        holder.label.setDebouncedClickListener {
            // Clicks on tags without an action do nothing.
            item.action?.let { boundListener?.onTagSelected(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        // Runs once per created holder, so the layout choice is fixed for recycled views.
        val view = if (parent.context.getPrimaryRepositoryProvider()?.isDebugBuild().isTrue()) {
            LayoutInflater.from(parent.context).inflate(LayoutIds.tagItemDebug, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(LayoutIds.tagItem, parent, false)
        }
        return TagViewHolder(view)
    }

    class TagViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * Looked up once per holder and reused on every bind.
         */
        val label: TextView = itemView.findViewById(ViewResources.tagLabel)
    }

    interface OnTagClickListener {
        fun onTagSelected(selraNo: SelraNo)
    }
}
