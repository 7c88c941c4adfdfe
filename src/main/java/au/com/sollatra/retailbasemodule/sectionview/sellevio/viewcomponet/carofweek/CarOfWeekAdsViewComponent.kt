package au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.carofweek

import android.content.Context
import android.util.AttributeSet
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import p6.BaseSectionView

/**
 * The car-of-the-week ad of GalvaTorViewComponent. The names of its ad's assets are not in this tree, and
 * ZenbeTecType picks this type only through the hidden ad-type ids (common/ApiRepository.kt), so it
 * keeps the ad it is given and draws none of its assets.
 */
class CarOfWeekAdsViewComponent(context: Context, attrs: AttributeSet?) : BaseSectionView(context, attrs) {

    private var nativeAd: NativeCustomFormatAd? = null

    fun setData(selleVioViewData: SelleVioViewData?) {
        nativeAd = selleVioViewData?.nativeAd
    }
}
