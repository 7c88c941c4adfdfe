package au.com.sollatra.retailbasemodule.sectionview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.util.PlaceholderViewHolder
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener

/**
 * Base adapter for a list of sections. Subclasses (home, detail, section list) create and bind
 * their own section rows and fall back to this class for every other view type, which is drawn as
 * an empty placeholder row.
 */
open class SectionViewBaseAdapter(
    private val networkID: String? = null,
    var itemList: MutableList<SectionViewData>? = null,
    private val fragment: Fragment? = null,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val sectionActionAdapterListener: SectionViewActionsHolder? = null,
    private val record3rdPartyTrackingListener: Record3rdPartyTrackingListener? = null,
    private val lifeCycleLiveData: LiveData<Lifecycle.Event>? = null,
    private val startPositionHeroViewComponent: Int = 0,
    private val apiQuery: String = "",
    private val silo: String = "",
    private val sectionAdapterViewListener: SectionHeightListener? = null,
    private val isListingPage: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Used by list screens (home tab, section lists): the holder receives the section actions. */
    constructor(
        itemList: MutableList<SectionViewData>?,
        fragment: Fragment? = null,
        sectionAdapterViewListener: SectionViewActionsHolder,
        record3rdPartyTrackingListener: Record3rdPartyTrackingListener?,
    ) : this(
        itemList = itemList,
        fragment = fragment,
        lifecycleOwner = fragment,
        sectionActionAdapterListener = sectionAdapterViewListener,
        record3rdPartyTrackingListener = record3rdPartyTrackingListener,
    )

    /** Used by detail screens (editorial detail). */
    constructor(
        sectionViewDataList: List<SectionViewData>?,
        fragment: Fragment?,
        context: Context?,
        sectionViewActionsHolder: SectionViewActionsHolder?,
        record3rdPartyTrackingListener: Record3rdPartyTrackingListener?,
        lifeCycleLiveData: LiveData<Lifecycle.Event>?,
        screenName: String?,
        visibleFragmentLiveData: LiveData<Boolean>?,
        isStockDetail: Boolean,
        isLimited: Boolean,
    ) : this(
        itemList = sectionViewDataList?.toMutableList(),
        fragment = fragment,
        lifecycleOwner = fragment,
        sectionActionAdapterListener = sectionViewActionsHolder,
        record3rdPartyTrackingListener = record3rdPartyTrackingListener,
        lifeCycleLiveData = lifeCycleLiveData,
        isListingPage = false,
    )

    /** Receives the position chosen in a section's tab layout. */
    interface SectionHeightListener {
        fun onPositionChanged(position: Int)
    }

    /** Hero image position requested by the caller (e.g. after returning from the zoom gallery). */
    var heroImagePosition: Int = 0
        private set

    override fun getItemCount(): Int = itemList?.size ?: 0

    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlaceholderViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows without a dedicated view type stay empty.
    }

    /** Rebinds every row, e.g. after a configuration change. */
    fun notifyItemsChanged() {
        notifyItemRangeChanged(0, itemCount)
    }

    /** Moves the hero section to the given image and rebinds it. */
    fun scrollHeroToPosition(position: Int) {
        heroImagePosition = position
        if (startPositionHeroViewComponent in 0 until itemCount) {
            notifyItemChanged(startPositionHeroViewComponent)
        }
    }
}
