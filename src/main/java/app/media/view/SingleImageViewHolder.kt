/*
 * Sizes a SingleImageView in a RecyclerView and passes image data on to it for display. bindImage
 * wraps SingleImageViewData in a SingleImageViewModel and calls bindWithLayout. bindWithLayout
 * sets the item's layout params from a computed width and height, stores the model and forwards
 * all settings to the view's bind. release clears the view's image.
 */
package app.media.view

import application.ViewIds

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData

import app.singleimage2.SingleImageView
import app.singleimage3.SingleImageViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import heroaction.HeroActionHandler

@Instrumented
class SingleImageViewHolder(itemView: SingleImageView) : RecyclerView.ViewHolder(itemView) {

    private var rootView: View? = null
    private var data: SingleImageViewModel? = null
    private var viewComponent: SingleImageView? = null
    private var container: RelativeLayout? = null
    private var imageView: ImageView? = null

    companion object {}

    init {
        viewComponent = itemView
        rootView = itemView
        container = itemView.findViewById(ViewIds.imageContainer)
        imageView = itemView.findViewById(ViewIds.imageView)
    }

    /**
     * Binds with bindWithLayout's defaults for position, tablet, margins and zoom, so the width
     * comes from the screen width and the height from the 1.5 ratio.
     */
    fun bindImage(
        singleImageViewData: SingleImageViewData,
        listenerHeroActions: HeroActionHandler?,
        isHeroComponent: Boolean
    ) {
        val viewComponent =
            SingleImageViewModel(singleImageViewData, pageTrackingViewData = singleImageViewData.trackingViewData)
        bindWithLayout(viewComponent, listenerHeroActions = listenerHeroActions, isHeroComponent = isHeroComponent)
    }

    fun bindWithLayout(
        data: SingleImageViewModel?,
        position: Int = 0,
        isTablet: Boolean = false,
        widthMargin: Int = 0,
        widthCalculated: Int = 0,
        listenerHeroActions: HeroActionHandler? = null,
        enableZoom: Boolean = false,
        lifecycleOwner: LifecycleOwner? = null,
        isHeroComponent: Boolean = true,
        mediaHeightCalculated: Int = 0
    ) {
        // Example: widthCalculated 900 gives width 900 and, without zoom, height 600 because 900 /
        // 1.5 = 600.
        val width = calculateWidth(isTablet, widthMargin, widthCalculated, isHeroComponent)
        // Height keeps a 1.5 width/height ratio unless zoom is enabled
        val height = if (!enableZoom) {
            (width / 1.5).toInt()
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Only hero items get a fixed pixel width; others fill their parent's width but still take
        // the computed height.
        val viewWidth =
            if (isHeroComponent) width else ViewGroup.LayoutParams.MATCH_PARENT
        itemView.layoutParams = ViewGroup.LayoutParams(viewWidth, height)
        viewComponent?.tag = this
        this.data = data
        viewComponent?.bind(
            data,
            position,
            isTablet,
            widthMargin,
            widthCalculated,
            enableZoom,
            mediaHeightCalculated,
            lifecycleOwner,
            listenerHeroActions = listenerHeroActions
        )
    }

    /**
     * A positive widthCalculated always wins. Otherwise tablet hero items get half the screen
     * width and all others get the full screen width. With no app config the fallback is 1, or (1
     * - margin) / 2 for tablet heroes; for example, margin 0 gives 0 by integer division.
     */
    private fun calculateWidth(
        isTablet: Boolean,
        widthMarginToRemove: Int,
        widthCalculated: Int,
        isHeroComponent: Boolean
    ): Int = when {
        widthCalculated > 0 -> {
            widthCalculated
        }
        isTablet && isHeroComponent -> {
            (AppContextProvider.getAppConfig()?.let { ImageUtils.getScreenWidth(it) }
                ?: (1 - widthMarginToRemove)) / 2
        }
        else -> {
            AppContextProvider.getAppConfig()?.let { ImageUtils.getScreenWidth(it) }
                ?: 1
        }
    }

    fun release() {
        viewComponent?.clearImage()
    }
}
