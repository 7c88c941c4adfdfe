/*
 * Adapts HomeHeaderSectionVD into the values the header layout binds to. Most members are
 * pass-through getters; the image URL, image height, screen width and padding are computed from
 * the app context on every read. Phones size images by the section's portrait aspect ratio, and
 * other devices by a fixed 2.3333333 ratio. HomeHeaderView sets paddingTopBottom before binding
 * and layoutHeight after it, then calls refreshModel so the layout picks up both.
 */
package homeheader

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.isPhone
import au.com.sollatra.basemodule.util.spToPx
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import app.events.Event
import mathutil.MathUtils
import sectionbase.BaseViewModel2

@Instrumented
class HomeHeaderViewModel(
    private val sectionVD: HomeHeaderSectionVD? = null,
    ignoreRootPadding: Boolean = false
) :
    BaseViewModel2<HomeHeaderSectionVD>(sectionVD, ignoreRootPadding) {

    private var aspectRatio = 1.3f
    private val actionEvent = MutableLiveData<Event<Any>>()
    /**
     * Recomputed on each read. The width comes from ImageUtils and the height follows the same
     * rule as imageHeight: 1080 wide on a phone with ratio 1.5 gives 720. Density is rounded to a
     * whole number before the URL is built in crop mode.
     */
    val resizedImageUrl: String?
        get() {
            val context = AppContextProvider.getAppContext()
            val width: Int = ImageUtils.getImageWidth(context)
            val height: Int =
                if (context != null && isPhone(context)) {
                    MathUtils.roundToInt(width / getAspectRatio())
                } else {
                    MathUtils.roundToInt(width / 2.3333333f)
                }

            return ImageUtils.buildImageUrl(
                imageUrl, width, height, MathUtils.roundToInt(ImageUtils.getDensity(context)), "crop"
            )
        }

    val zenbeTecData: SelleVioViewData?
        get() = sectionVD?.selleVioViewData

    val imageUrl: String?
        get() = sectionVD?.imageUrl

    /**
     * Uses the same height rule as resizedImageUrl, so the requested image and the load target
     * share dimensions; a non-phone 1200 wide gives 514.
     */
    val imageHeight: Int
        get() {
            val context = AppContextProvider.getAppContext()
            val width: Int = ImageUtils.getImageWidth(context)
            return if (context != null && isPhone(context)) {
                MathUtils.roundToInt(width / getAspectRatio())
            } else {
                MathUtils.roundToInt(width / 2.3333333f)
            }
        }

    val screenWidth: Int
        get() = ImageUtils.getImageWidth(AppContextProvider.getAppContext())

    /**
     * Written by HomeHeaderView after each bind; it stays 0 until then.
     */
    var layoutHeight = 0

    /** The section's top and bottom padding in pixels; HomeHeaderView sets it on every bind. */
    var paddingTopBottom = 0
        private set

    fun setPaddingTopBottom(padding: Int) {
        paddingTopBottom = padding
    }

    /** Tells the bound layout that every property may have changed, so it reads them all again. */
    fun refreshModel() = notifyChange()

    val buttonAction: SelraNo?
        get() = sectionVD?.searchAction

    val style: StyleViewData?
        get() = sectionVD?.searchStyle

    val subtitle: String?
        get() = sectionVD?.searchTitle

    val description: String?
        get() = sectionVD?.sponsoredAfterLinkTextImageUrl

    val label: String?
        get() = sectionVD?.sponsoredBeforeLinkTextImageUrl

    val secondaryAction: SelraNo?
        get() = sectionVD?.sponsoredLinkAction

    val caption: String?
        get() = sectionVD?.sponsoredLinkText

    val footer: String?
        get() = sectionVD?.tagline
    val headerTitle: String?
        get() = sectionVD?.title
    val padding: Float
        get() = horizontalPadding
    /**
     * Recomputed on each read: 24sp on phones and 32sp otherwise, including when no context is
     * available, converted to pixels.
     */
    private val horizontalPadding: Float
        get() {
            val context = AppContextProvider.getAppContext()
            return if (context != null && isPhone(context)) {
                spToPx(24).toFloat()
            } else {
                spToPx(32).toFloat()
            }
        }

    /**
     * Falls back to 1.33 when the section or its portrait ratio is missing. HomeHeaderView also
     * uses this for the phone layout height.
     */
    fun getAspectRatio(): Float = sectionVD?.aspectRatioPortrait ?: 1.33f
    companion object
}
