/*
 * Builds a horizontally scrolling carousel of cards from one custom-format native ad. bindData
 * reads the card count from the ad and builds one item per card, pairing that card's image and
 * headline asset names with the shared CTA asset. It hands the list to ContentCarAdapter together
 * with this component as its AdEventsListener. It also fills the logo and header texts directly.
 * The ad is kept in a field so that onAdShown can later report a click on the CTA asset, so
 * bindData must run first or that call does nothing.
 */
package au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.contentcar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.attachTouchAndScrollListeners
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import alrovio.ContentCarAdapter
import carouselcontent.ContentCarItemViewData
import p6.BaseSectionView
import app.databinding4.SelleVioBinding

class ContentCarCarouselAdsViewComponent(context: Context, attrs: AttributeSet?) :
    BaseSectionView(context, attrs), AdEventsListener {

    /**
     * Null until inflateLayout runs from init; every later access goes through safe calls.
     */
    private var binding: SelleVioBinding? = null
    /**
     * Set by each bindData call and read by onAdShown; stays null when no view data or ad is
     * given.
     */
    private var nativeAd: NativeCustomFormatAd? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = SelleVioBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        setContentView(binding?.root)
    }

    /**
     * gridImageViewWidth is passed unchanged to the adapter. With null data or a null ad, every
     * text and image is cleared and the carousel gets an empty list.
     */
    fun bindData(selleVioViewData: SelleVioViewData?, gridImageViewWidth: Int) {
        binding?.setAdViewData(this)
        nativeAd = selleVioViewData?.nativeAd
        // getText returns null for a missing asset, and toString on null yields the string "null",
        // so this check turns a missing asset into zero cards. Non-numeric text also gives zero:
        // "3" gives 3 cards, "abc" gives 0.
        val dataSize =
            if (nativeAd?.getText(ContentCarOptions.NUMBER_OF_CARDS.option).toString() != "null") {
                nativeAd?.getText(ContentCarOptions.NUMBER_OF_CARDS.option).toString().toIntOrNull() ?: 0
            } else {
                0
            }

        val itemsList = mutableListOf<ContentCarItemViewData>()
        // Only indices 0 to 5 have a branch, so a count above six still yields at most six cards:
        // a count of 8 builds cards for indices 0 to 5 and skips 6 and 7. Every card uses the same
        // CTA asset name.
        for (i in 0 until dataSize) {
            when (i) {
                0 -> {
                    itemsList.add(
                        ContentCarItemViewData(
                            nativeAd,
                            ContentCarOptions.IMAGE1.option,
                            ContentCarOptions.TOP_HEAD_LINE_1.option,
                            ContentCarOptions.CTA_COPY.option
                        )
                    )
                }

                1 -> {
                    itemsList.add(
                        ContentCarItemViewData(
                            nativeAd,
                            ContentCarOptions.IMAGE2.option,
                            ContentCarOptions.TOP_HEAD_LINE_2.option,
                            ContentCarOptions.CTA_COPY.option
                        )
                    )
                }

                2 -> {
                    itemsList.add(
                        ContentCarItemViewData(
                            nativeAd,
                            ContentCarOptions.IMAGE3.option,
                            ContentCarOptions.TOP_HEAD_LINE_3.option,
                            ContentCarOptions.CTA_COPY.option
                        )
                    )
                }

                3 -> {
                    itemsList.add(
                        ContentCarItemViewData(
                            nativeAd,
                            ContentCarOptions.IMAGE4.option,
                            ContentCarOptions.TOP_HEAD_LINE_4.option,
                            ContentCarOptions.CTA_COPY.option
                        )
                    )
                }

                4 -> {
                    itemsList.add(
                        ContentCarItemViewData(
                            nativeAd,
                            ContentCarOptions.IMAGE5.option,
                            ContentCarOptions.TOP_HEAD_LINE_5.option,
                            ContentCarOptions.CTA_COPY.option
                        )
                    )
                }

                5 -> {
                    itemsList.add(
                        ContentCarItemViewData(
                            nativeAd,
                            ContentCarOptions.IMAGE6.option,
                            ContentCarOptions.TOP_HEAD_LINE_6.option,
                            ContentCarOptions.CTA_COPY.option
                        )
                    )
                }
            }
        }

        binding?.logoImage?.setImageDrawable(nativeAd?.getImage(ContentCarOptions.LOGO.option)?.drawable)
        binding?.bodyView?.text = nativeAd?.getText(ContentCarOptions.TITLE.option)
        binding?.headlineView?.text = nativeAd?.getText(ContentCarOptions.SPONSORED.option)
        binding?.titleView?.text = nativeAd?.getText(ContentCarOptions.BODY.option)

        val layoutManager = WrapContentLinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
        layoutManager.enableHorizontalScrolling()
        binding?.adPager?.attachTouchAndScrollListeners()
        binding?.adPager?.setHasFixedSize(false)
        // A lone card drops the pager's padding; for any other count, including zero, the padding
        // from the layout stays.
        if (dataSize == 1) {
            binding?.adPager?.setPadding(0, 0, 0, 0)
        }
        binding?.adPager?.layoutManager = layoutManager
        // The adapter receives this component, which implements AdEventsListener, so card events
        // can call back into onAdShown and onAdDismissed.
        val contentCarAdapter = ContentCarAdapter(itemsList, this, gridImageViewWidth)
        binding?.adPager?.adapter = contentCarAdapter

    }

    override fun onAdShown() {
        // Reports a click on the CTA asset through the ad SDK; does nothing if bindData has not
        // stored an ad.
        nativeAd?.performClick(ContentCarOptions.CTA_COPY.option)
    }

    override fun onAdDismissed() {

    }

    /**
     * Asset names of the custom native ad format. getText and getImage look assets up by these
     * exact strings, so each must match the asset name the ad carries.
     */
    enum class ContentCarOptions(val option: String) {
        NUMBER_OF_CARDS("Numberofcards"),
        TOP_HEAD_LINE_1("Topheadline1"),
        TOP_HEAD_LINE_2("Topheadline2"),
        TOP_HEAD_LINE_3("Topheadline3"),
        TOP_HEAD_LINE_4("Topheadline4"),
        TOP_HEAD_LINE_5("Topheadline5"),
        TOP_HEAD_LINE_6("Topheadline6"),
        TITLE("Title"),
        BODY("Body"),
        LOGO("Logo"),
        CTA_COPY("CTAcopy"),
        IMAGE1("Image1"),
        IMAGE2("Image2"),
        IMAGE3("Image3"),
        IMAGE4("Image4"),
        IMAGE5("Image5"),
        IMAGE6("Image6"),
        SPONSORED("Sponsored")
    }

}
