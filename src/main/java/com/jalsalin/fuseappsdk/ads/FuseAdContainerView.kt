/*
 * Wraps one child view in a frame that centres it at full width, keeps an optional ad size and
 * reports diagnostic sections about itself and the child. On test devices the constructor also
 * adds a tappable icon in the top-start corner, and tapping it passes the context to the SDK's
 * platform binding. Subclasses drive a real ad view by overriding loadAd, destroy, updateAdSize
 * and getInfoItems; the base loadAd does nothing. Each layout pass is logged through an event
 * producer that is held weakly.
 */
package com.jalsalin.fuseappsdk.ads

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.DrawableResourceIds
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.LayoutResourceIds
import com.jalsalin.fuseappsdk.utils.pxToDpInt
import com.jalsalin.fuseappsdk.utils.removeFromParent
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference

@SuppressLint("ViewConstructor")
@Instrumented
open class FuseAdContainerView(
    context: Context,
    private val child: View,
    eventProducer: FuseEventProducer
) : FrameLayout(context), SectionProvider {
    /**
     * Held weakly so the container does not keep the producer alive; once it is collected, layout
     * logging stops without error.
     */
    private val eventProducerRef = WeakReference(eventProducer)

    /**
     * Lazy, so the overlay is only built when the test-device branch in init adds it.
     */
    private val zoneInspectorOverlay: ImageView by lazy { createZoneInspectorOverlay(context) }

    /**
     * Only this class and its subclasses can set it; it stays null until a subclass or
     * updateAdSize assigns it, and getInfoItems then shows it as "null".
     */
    var adSize: AdSize? = null
        protected set

    init {
        // Full width with wrapped height and centred gravity, so a creative narrower or shorter
        // than the container sits in its middle.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        child.layoutParams = layoutParams
        addView(child)

        // The overlay is added after the child, so it draws on top of the child.
        if (FuseSDK.isTestDevice()) {
            addView(zoneInspectorOverlay)
        }
    }

    private companion object {
        private fun layoutChangedMessage(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) = "Changed ad container layout to [$left, $top, $right, $bottom]"

        private fun createZoneInspectorOverlay(context: Context) =
            ImageView(context).apply {
                setImageResource(DrawableResourceIds.drawableId)
                setBackgroundColor(-0x7F7F7F80)
                setPadding(4, 4, 4, 4)
                // The same dimension is used for width and height, so the overlay is square.
                val imageButtonSize = context.resources.getDimensionPixelSize(LayoutResourceIds.firstLayoutId)
                val layoutParams = FrameLayout.LayoutParams(imageButtonSize, imageButtonSize)
                layoutParams.gravity = Gravity.START or Gravity.TOP
                this.layoutParams = layoutParams
                setOnClickListener { onZoneInspectorClick(context, it) }
            }

        private fun onZoneInspectorClick(context: Context, view: View?) {
            FuseSDK.bindPlatform(context)
        }
    }

    /**
     * This only detaches the child from its parent; subclasses must release the ad itself.
     */
    open fun destroy() {
        child.removeFromParent()
    }

    open fun loadAd(request: AdManagerAdRequest) {
        // default implementation does nothing
    }

    override fun getSections(): List<SectionProvider.Section> {
        val sections = listOf(SectionProvider.Section("Ad View", getInfoItems()))
        // The container's own "Ad View" section always comes first, and any sections from a child
        // that is a SectionProvider are appended after it.
        return (child as? SectionProvider)?.let { sections + it.getSections() } ?: sections
    }

    protected open fun getInfoItems(): Map<String, String> {
        val infoItems = mutableMapOf(
            "Ad Size".to(adSize.toString()),
            "View Size".to("${width.pxToDpInt()}x${height.pxToDpInt()}")
        )

        (child as? SectionProvider)?.let { sectionProvider ->
            sectionProvider.getSections().forEach {
                // The child's items are merged with putAll, so a child key equal to "Ad Size" or
                // "View Size" overwrites the container's value.
                infoItems.putAll(it.items)
            }
        }

        return infoItems
    }

    open fun updateAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The message lambda is not evaluated when the producer has been collected.
        eventProducerRef.get()?.log { layoutChangedMessage(left, top, right, bottom) }
    }
}
