/*
 * Binds a list of tab items to RecyclerView rows, drawing each row either as a sponsored native
 * custom-format ad or as a regular tab through data binding. getItemCount, onBindViewHolder and
 * loadAdIntoHolder all read the item list given to the constructor. Binding an ad row fills it
 * from the ad's image and text assets, records the impression, reports any third-party impression
 * URL, starts open measurement and wires a debounced click to the ad. Regular rows hand their item
 * to the layout and forward a click's action to the click listener. Each time a row is attached to
 * the window, its item's impression trackings go to AdHelper.
 */
package au.com.sollatra.retailbasemodule.sectionview.tablist.tab.newtab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.BR
import au.com.sollatra.retailbasemodule.R
import au.com.sollatra.retailbasemodule.databinding.SectionTabItemBinding
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD.TabItemViewData
import au.com.sollatra.retailbasemodule.utils.AdHelper
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.setDebouncedClickListener

@Instrumented
internal class TabItemsRecyclerAdapter(
    mTabItemViewModelList: List<TabItemViewData>?,
    private val onClickActionListener: TabFragment.ClickActionListener?,
    private val record3rdPartyTrackingListener: Record3rdPartyTrackingListener?,
) : RecyclerView.Adapter<TabItemsRecyclerAdapter.TabItemViewHolder>() {

    /**
     * Each bind overwrites this with the ad of the row being bound, or with null when that item
     * has none, so it only describes the current bind.
     */
    private var nativeAd: NativeCustomFormatAd? = null
    private var tabItemViewModelItems: List<TabItemViewData>? = mTabItemViewModelList

    private fun startDisplayMeasurement(
        nativeCustomFormatAd: NativeCustomFormatAd?,
        viewToTrack: View?,
    ) {
        // Measurement starts only when there is a view to track, and the view is set before start
        // is called.
        if (viewToTrack != null) {
            nativeCustomFormatAd?.displayOpenMeasurement?.setView(viewToTrack)
            nativeCustomFormatAd?.displayOpenMeasurement?.start()
        }
    }

    private fun loadAdIntoHolder(holder: RecyclerView.ViewHolder) {
        AdHelper().apply {
            // adapterPosition is NO_POSITION (-1) when the holder has no position, and getOrNull
            // then yields null instead of throwing.
            val fbDfpAds = tabItemViewModelItems?.getOrNull(holder.adapterPosition)
            trackImpressions(
                holder.itemView as? ViewGroup,
                fbDfpAds?.impressionTrackings,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.section_tab_item,
            parent,
            false,
        )

        return TabItemViewHolder(view)
    }

    /**
     * This runs on every attach, including when a recycled row scrolls back into view, not only
     * after the first bind.
     */
    override fun onViewAttachedToWindow(holder: TabItemViewHolder) {
        super.onViewAttachedToWindow(holder)

        loadAdIntoHolder(holder)
    }

    override fun getItemCount(): Int {
        // A null list reports zero items, so onBindViewHolder, which dereferences the list with
        // !!, is not called in that case.
        return tabItemViewModelItems?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: TabItemViewHolder,
        position: Int,
    ) {
        val tabItemViewDataNullSafe = tabItemViewModelItems!![position]
        // A homeTabItemOrAd item whose googleDfpAd or nativeAd is null falls through to the
        // regular branch.
        nativeAd = tabItemViewDataNullSafe.googleDfpAd?.nativeAd
        val tabBinding = holder.binding

        // Sponsored slot: render the native custom-format ad instead of the tab item
        if (tabItemViewModelItems?.get(position)?.sectionType
                .equals("homeTabItemOrAd") && nativeAd != null
        ) {
            tabBinding as SectionTabItemBinding
            // Both branches set the visibility of every view because a holder can be reused
            // between ad rows and regular rows.
            tabBinding.tabIcon.visibility = View.VISIBLE
            tabBinding.tabTitle.visibility = View.VISIBLE
            tabBinding.tabSubtitle.visibility = View.VISIBLE
            tabBinding.tabBadgeIcon.visibility = View.GONE
            val container = tabBinding.tabContainer
            tabBinding.tabBadgeText.visibility = View.GONE
            tabBinding.tabBadgeSubtext.visibility = View.GONE
            tabBinding.tabIcon.setImageDrawable(
                nativeAd?.getImage(
                    HomePageBodyDriveAdsOptions.IMAGE.option,
                )?.drawable,
            )
            tabBinding.tabTitle.text =
                nativeAd?.getText(HomePageBodyDriveAdsOptions.TITLE.option)?.toString()
            tabBinding.tabSubtitle.text = "Sponsored"

            var thirdPartyTrackingUrl = nativeAd?.getText(
                HomePageBodyDriveAdsOptions.RD_PARTY_IMPRESSION.option,
            )?.toString()
            // The URL is reported only when the ad has a non-empty text asset under the
            // third-party impression key.
            if (thirdPartyTrackingUrl.isNotNullOrEmpty()) {
                record3rdPartyTrackingListener?.onImpressionUrl(thirdPartyTrackingUrl!!)
            }

            // This is called on every bind, so a row that is bound again after scrolling records
            // its impression again.
            nativeAd?.recordImpression()
            startDisplayMeasurement(
                nativeAd, tabBinding.tabContainer,
            )

            container.setDebouncedClickListener {
                // The listener reads the ad from the captured item, not from the nativeAd field,
                // because later binds overwrite that field.
                tabItemViewDataNullSafe.googleDfpAd?.nativeAd?.performClick(HomePageBodyDriveAdsOptions.LINK_TEXT.option)
            }
            tabBinding.notifyChange()
        } else {
            tabBinding as SectionTabItemBinding
            tabBinding.tabIcon.visibility = View.GONE
            tabBinding.tabBadgeIcon.visibility = View.VISIBLE
            tabBinding.tabBadgeText.visibility = View.VISIBLE
            tabBinding.tabBadgeSubtext.visibility = View.VISIBLE
            tabBinding.tabContainer.apply {
                tabBinding.tabTitle.visibility = View.GONE
                tabBinding.tabSubtitle.visibility = View.GONE
                // The regular row takes its content from the viewData variable and not from views
                // set here.
                tabBinding.setVariable(BR.viewData, tabItemViewDataNullSafe)
                this.setDebouncedClickListener {
                    val action = tabItemViewDataNullSafe.selraNo

                    // Clicks on items without a selraNo are ignored.
                    if (action != null) {
                        onClickActionListener?.onActionClicked(action)
                    }
                }
            }
        }

        // This applies the binding variable at once, so the row shows this item's data before
        // layout rather than on a later frame.
        tabBinding.executePendingBindings()
    }

    @Instrumented
    inner class TabItemViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        /**
         * onBindViewHolder casts this to SectionTabItemBinding, which matches the section_tab_item
         * layout inflated in onCreateViewHolder.
         */
        val binding: ViewDataBinding?

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(rowView)
        }
    }

    companion object

    /**
     * These are the asset names passed to the native ad's getImage, getText and performClick
     * lookups.
     */
    internal enum class HomePageBodyDriveAdsOptions(val option: String) {
        TITLE("text"),
        IMAGE("image"),
        LINK_TEXT("CTA"),
        RD_PARTY_IMPRESSION("3rdpartyimpression"),
    }
}
