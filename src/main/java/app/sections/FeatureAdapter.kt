/*
 * Binds a nullable list of FeatureViewData to rows that each hold an icon and a title, tinting the
 * icon from a hex colour when one is given. Callers replace the whole list through setFeatureList,
 * which triggers a full rebind. While the list is null, the adapter shows no rows.
 */
package app.sections

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.LayoutIds
import app.cache.ViewResources
import app.extensions.inflateView
import au.com.sollatra.basemodule.sectionview.elrorel.model.FeatureViewData

/**
 * Adapter for feature items
 */
class FeatureAdapter : RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

  private var featureList: List<FeatureViewData>? = null

  override fun getItemCount(): Int = featureList?.count() ?: 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
    return FeatureViewHolder(parent.inflateView(LayoutIds.featureItem))
  }

  inner class FeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(ViewResources.featureIcon)
    val titleView: TextView = view.findViewById(ViewResources.featureTitle)
  }

  override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
    val features: FeatureViewData? = featureList?.get(position)
    val tintHex = features?.iconTintHexColour
    // A null or empty hex clears any tint left over from a recycled row. Otherwise a '#' is
    // prepended, so 'FF0000' becomes '#FF0000' before parsing.
    if (tintHex.isNullOrEmpty()) {
      holder.imageView.clearColorFilter()
    } else {
      holder.imageView.setColorFilter(Color.parseColor("#$tintHex"))
    }
    holder.titleView.text = features?.text
  }

  fun setFeatureList(staticFeatureList: List<FeatureViewData>?) {
    featureList = staticFeatureList
    notifyDataSetChanged()
  }
}
