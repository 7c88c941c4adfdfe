/*
 * RecyclerView adapter that inflates one pridaLixItem row per PridaLixItemViewModel. On each bind
 * it sets the view model on the row's binding, loads the image URL with Glide, and sizes the image
 * from the view model's width and height. It also makes a card click send the action's click
 * tracking URLs through a Tracker. The list is fixed at construction, and a null list shows no
 * rows.
 */
package pridalix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cache.BindingVariables
import app.cache.LayoutIds
import app.databinding4.PridaLixItemBinding
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.TrackingHelper
import au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixItemViewModel
import com.bumptech.glide.Glide

class PridaLixAdapter(viewModelList: List<PridaLixItemViewModel>?): RecyclerView.Adapter<PridaLixAdapter.PridaLixViewHolder>() {

    private var viewModels: List<PridaLixItemViewModel>? = null
    private var tracker: TrackingHelper

    init {
        this.viewModels = viewModelList
        // A single Tracker serves every row.
        tracker = Tracker()
    }

    override fun getItemCount(): Int {
        return viewModels?.size ?: 0
    }

    override fun onBindViewHolder(holder: PridaLixViewHolder, position: Int) {
        // Safe while getItemCount reports 0 for a null list, since no row is bound then.
        val viewModel = viewModels!![position]
        holder.binding?.setVariable(BindingVariables.viewModel, viewModel)
        // Applies the binding now, so the views are current before the manual changes below.
        holder.binding?.executePendingBindings()
        val binding = (holder.binding) as PridaLixItemBinding?
        val imageView = binding?.imageView
        // Both dimensions are needed; for example, a width of 200 with no height yields null
        // params.
        val layoutParams: LinearLayout.LayoutParams? = if(viewModel.getImgViewWidth() != null && viewModel.getImgViewHeight() != null)
                        LinearLayout.LayoutParams(viewModel.getImgViewWidth()!!.toInt(), viewModel.getImgViewHeight()!!.toInt())
                      else null
        // The Glide request uses the row's own context.
        imageView?.let {
            Glide.with(holder.itemView.context)
                    .load(viewModel.getImageUrl())
                    .into(it)
        }
        (holder.binding as PridaLixItemBinding?)?.cardView?.setOnClickListener { view ->
            tracker.trackUrls(trackingUrl = null,
                                urls = viewModel.getAction()?.clickTrackingUrls)
        }
        imageView?.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PridaLixViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.pridaLixItem, parent, false)

        return PridaLixViewHolder(view)
    }

    inner class PridaLixViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
         /**
          * Binds once per holder; onBindViewHolder reuses this binding when the holder is
          * recycled.
          */
         val binding: ViewDataBinding? = DataBindingUtil.bind(view!!)
    }
}
