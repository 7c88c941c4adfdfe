package sellerinfo

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerinfo.SellerInfoSectionViewData
import sectionview.BaseSectionView
import sectionview.BaseViewModel2

/**
 * Seller info section: the section title, then one row per item with its label at the start and
 * its value at the end. Each setData replaces the rows shown before.
 */
class SellerInfoSectionView(context: Context) : BaseSectionView(context) {

    private val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(sectionPadding, sectionPadding, sectionPadding, sectionPadding)
    }

    init {
        setContentView(content)
    }

    fun setData(viewData: SellerInfoSectionViewData?) {
        setViewModel(BaseViewModel2(viewData))
        content.removeAllViews()
        viewData?.title?.let { title ->
            content.addView(TextView(context).apply {
                text = title
                setTypeface(typeface, Typeface.BOLD)
            })
        }
        viewData?.itemsSellInfo?.forEach { item ->
            content.addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(TextView(context).apply { text = item.title }, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(TextView(context).apply { text = item.value })
            })
        }
    }
}
