/*
 * Sizes and binds one YouTube section item inside a RecyclerView. bind works out a width and
 * height, computing them from the screen width when the caller passes none. It then adjusts them
 * for full-screen mode, landscape orientation and single-item adapters, and forwards everything to
 * the wrapped view component through setData. That component is also the holder's itemView, so
 * layout params set here apply to it directly.
 */
package app.media.view

import android.app.Activity
import android.content.res.Configuration
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData
import au.com.sollatra.ugvmodule.section.youtube.viewcomponent.YoutubeSectionViewComponent
import app.lifecycle.PendingLiveData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class YoutubeSectionViewHolder(private val viewComponent: YoutubeSectionViewComponent) : RecyclerView.ViewHolder(
    viewComponent
) {
    companion object ViewHolderCompanion

    /**
     * Returns the screen width, or on a tablet whose adapter holds more than one item, the width
     * minus the margin, halved with integer division. For example, 1200 px with a margin of 40
     * gives (1200 - 40) / 2 = 580. With no app config it returns 1.
     */
    private fun calculateItemWidth(isTablet: Boolean, widthMarginToRemove: Int, numItemAdapter: Int): Int {
        var width = 1
        val appConfig = AppContextProvider.getAppConfig()
        if (appConfig != null) {
            width = ImageUtils.getScreenWidth(appConfig)
            width = if (isTablet && numItemAdapter > 1) {
                (width - widthMarginToRemove) /2
            } else {
                width
            }
        }

        return width
    }

    fun bind(youtubeSectionViewData: YoutubeSectionViewData?,
             parentFragment: Fragment?,
             youtubeSectionListener: YoutubeSectionViewComponent.YoutubeSectionListener?,
             isVisibleFragmentLiveData: MutableLiveData<Boolean>?,
             widthMargin: Int = 0,
             widthCalculated: Int = 0,
             heightCalculated: Int = 0,
             alwaysInFullScreenMode: Boolean = false,
             activity: Activity? = null,
             lifecycleOwner: LifecycleOwner? = null,
             lifecycle: Lifecycle? = null,
             lifeCycleLiveData: PendingLiveData<Lifecycle.Event>? = null,
             numItemAdapter: Int = 0) {
        var width = widthCalculated
        var height = heightCalculated
        // A zero or negative size means the caller left it to be computed here; both sizes default
        // to 0.
        if (width <= 0) {
            val isTablet = isTablet(AppContextProvider.getAppConfig())
            width = calculateItemWidth(isTablet, widthMargin, numItemAdapter)
        }
        if (height <= 0) {
            // Derives a 3:2 frame from the width; for example, 580 / 1.5 = 386.67, truncated by
            // toInt to 386.
            height = (width / 1.5).toInt()
        }


        if (alwaysInFullScreenMode){
            // This is set before the landscape branch, so the item keeps the pixel width even when
            // the values passed on below become MATCH_PARENT.
            itemView.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (isTablet(AppContextProvider.getAppConfig())) {
                    // Only the height handed on to the component shrinks here; the item view's own
                    // height stays MATCH_PARENT.
                    height -= 170
                } else {
                    // On phones in landscape both values become the MATCH_PARENT constant (-1)
                    // instead of pixel sizes, and setData and the single-item branch below receive
                    // that constant.
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
        // A single-item adapter pins the item view to the final width and height, which replaces
        // any full-screen params set above.
        if (numItemAdapter == 1){
            itemView.layoutParams = ViewGroup.LayoutParams(width, height)
        }



        // Here lifeCycleLiveData comes before isVisibleFragmentLiveData, unlike the order in
        // bind's parameter list.
        viewComponent.setData(youtubeSectionViewData, parentFragment, youtubeSectionListener, lifeCycleLiveData, isVisibleFragmentLiveData, width, height, alwaysInFullScreenMode, activity, lifecycleOwner, lifecycle)
    }
}
