/*
 * Section view showing a title, an optional footer and a horizontally paging carousel. setData
 * applies theme colours and scans the section's items. A COMPLEX_TEXT item fills the title from
 * its first value and, on the version check, the footer from its last value. A GENERIC_CAROUSEL
 * item supplies the carousel entries. The list is configured afterwards, and it gets an adapter
 * only when both the carousel entries and a listener exist, so setOnItemClick has to be called
 * before setData.
 */
package app.myaccount.ui

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.compareAppVersion
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.myaccount.model.mycar.MyVehicleSectionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

import app.extensions.setVisible
import app.jalvoria.CarouselColors
import app.databinding5.RecyclerListBinding
import carousel.ui.CarouselAdapter
import sectionview.BaseSectionView
import colors.ColorResolver

class SingleVehicleSectionView(context: Context) : BaseSectionView(context) {

    interface ActionListener {
        fun onPrimaryAction(action: SelraNo)
        fun onSecondaryAction(action: SelraNo)
    }

    /**
     * Kept across setData calls. If new data has no carousel item, the entries from the previous
     * call stay.
     */
    private var items: List<TextBoxViewData>? = null

    private var binding: RecyclerListBinding? = null

    private var listener: ActionListener? = null

    private fun RecyclerView.setRecyclerViewPager() {
        // attachToRecyclerView installs a fling listener, so this check stops a second snap helper
        // from being attached when setData runs again.
        if (onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)

        val adapter =
            if (items != null && listener != null)
                // The !! operators are needed because mutable properties can't be smart-cast after
                // the null checks.
                CarouselAdapter(items!!, listener!!)
            else
                null

        layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        (layoutManager as? WrapContentLinearLayoutManager)?.enableHorizontalScrolling()
        this.adapter = adapter
    }

    fun setData(singleVehicleSectionViewData: MyVehicleSectionViewData) {
        binding?.run {

            val context = root.context

            titleView.setTextColor(ColorResolver.resolve(context,CarouselColors.textColor))
            footerView.setTextColor(ColorResolver.resolve(context,CarouselColors.textColor))

            container.setBackgroundColor(ColorResolver.resolve(context,CarouselColors.sectionBackground))

            singleVehicleSectionViewData.items?.forEach {
                val sectionType = it?.sectionType

                when {
                    sectionType == SectionType.COMPLEX_TEXT.type -> {
                        // A null or empty first value leaves the title text it had before.
                        it?.values?.firstOrNull()?.value?.also { title ->
                            if (title.isNotNullOrEmpty()) {
                                titleView.text = title
                            }
                        }

                        // The footer is made visible and filled only when compareAppVersion
                        // returns a negative value for this version string. Otherwise it keeps its
                        // layout visibility.
                        if (compareAppVersion("7.0.0.0") < 0) {
                            footerView.setVisible()

                            // With a single value, the title and footer both show it. For example,
                            // values [A] gives title A and footer A.
                            it?.values?.lastOrNull()?.value?.also { footer ->
                                if (footer.isNotNullOrEmpty()) {
                                    footerView.text = footer
                                }
                            }
                        }
                    }

                    sectionType == SectionType.GENERIC_CAROUSEL.type -> {
                        // If several carousel items appear, the last one wins.
                        items = it?.items
                    }
                }
            }

            list.setRecyclerViewPager()
        }
    }

    fun setOnItemClick(onItemClick: ActionListener) {
        listener = onItemClick
    }

    init {
        // Runs after the field initializers above, so their null defaults don't overwrite the
        // binding.
        inflateBinding()
    }

    fun inflateBinding() {
        // Inflated with attachToRoot false, because setContentView from BaseSectionView places the
        // root.
        binding = RecyclerListBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }
}
