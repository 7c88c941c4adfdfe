/*
 * RecyclerView adapter for a fixed list of benefit items. Each item gets a data-bound
 * BenefitItemViewHolder, and after binding, its impressions are reported through the app config's
 * my-account service. The click handler is shared by all rows and may be null.
 */
package app.bravotra.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.myaccountmodule.ui.bravotra.BenefitItemListener
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData

import app.jalvoria.getMyAccountService
import app.databinding5.BenefitItemBinding

class BenefitItemAdapter(
    private val list: List<BenefitItemSectionViewData>,
    private val clickHandler: BenefitItemListener?
) : RecyclerView.Adapter<BenefitItemViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BenefitItemViewHolder, position: Int) {
        // Binding runs before impression tracking, so the row already shows this item's data when
        // tracking starts.
        holder.bind(list[position], clickHandler)
        val appConfig = AppContextProvider.getAppConfig()
        // If there is no app config or no service, the safe calls skip tracking. A null impression
        // list is passed as an empty list, and the row root must be a ViewGroup for the cast.
        appConfig?.getMyAccountService()?.trackImpressions(
            holder.itemView as ViewGroup,
            list[position].impressionTrackings.orEmpty()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitItemViewHolder {
        val binding = BenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitItemViewHolder(binding)
    }
}
