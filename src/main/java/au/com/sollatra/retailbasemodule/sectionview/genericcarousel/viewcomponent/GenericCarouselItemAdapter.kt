/*
 * Adapts a list of SectionViewData to RecyclerView rows. getItemViewType chooses the view type
 * from each item's sectionType, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it. Items of type "sectionContainer" get a SectionContainerView, and
 * every other type gets an empty placeholder view. Binding passes parentFragment and minItemHeight
 * through and forwards non-null actions from the view to actionListener.
 */
package au.com.sollatra.retailbasemodule.sectionview.genericcarousel.viewcomponent

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.extensions.screenWidth
import app.section.holder.SectionContainerViewHolder
import app.sectionview2.SectionContainerView

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.PlaceholderViewHolder
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class GenericCarouselItemAdapter(
    private val items: List<SectionViewData>,
    private val actionListener: (SelraNo) -> Unit,
    private val parentFragment: Fragment?,
    private val minItemHeight: Int?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Unknown section types return -1, which matches no enum ordinal, so onCreateViewHolder falls
     * to its placeholder branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].sectionType) {
            "sectionContainer" -> GenericCarouselItemType.SECTION_CONTAINER.ordinal
            else -> {
                -1
            }
        }
    }

    /**
     * Placeholder holders match no branch and are left unbound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is SectionContainerViewHolder -> {
                val item = items[position]
                viewHolder.bind(item,
                    elroRelViewComponentListener = object : SectionContainerView.SectionContainerListener {
                        // Null actions are dropped, so actionListener only receives a non-null
                        // SelraNo.
                        override fun onAction(action: SelraNo?) {
                            action?.let { actionListener(it) }
                        }
                    },
                    parentFragment = parentFragment,
                    minItemHeight = minItemHeight)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == GenericCarouselItemType.SECTION_CONTAINER.ordinal) {
            val view = SectionContainerView(parent.context).apply {
                // If the app config or its screen width is null, the width falls back to
                // MATCH_PARENT. A 1080 px screen gives 1080 × 0.9 = 972 px.
                layoutParams = layoutParams.apply {
                    // Each carousel item takes 90% of the screen width
                    width = (AppContextProvider.getAppConfig()?.screenWidth()?.times(0.9))?.toInt() ?: ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            SectionContainerViewHolder(view)
        } else {
            PlaceholderViewHolder(View(parent.context))
        }
    }

    /**
     * Only the ordinals of this enum are used, as view type ids. Adding an entry before
     * SECTION_CONTAINER would change its id from 0, though both adapter methods would still agree.
     */
    enum class GenericCarouselItemType {
        SECTION_CONTAINER
    }
}
