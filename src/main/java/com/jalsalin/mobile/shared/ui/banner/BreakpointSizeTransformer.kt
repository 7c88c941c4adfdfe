/*
 * Turns a zone's breakpoint map into the ad sizes that fit one view, for a fixed window size and
 * view size. It picks the breakpoint for the window width and resolves each of its sizes through
 * the supplier's size resolver against a reference width. It then drops each size whose width or
 * height falls outside the view dimension, or that is not valid. Equality and hashing cover all
 * four constructor values, so two transformers built from the same inputs are equal.
 */
package com.jalsalin.mobile.shared.ui.banner

import app.ads.config.BreakpointMap
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.WindowDimensions
import ads.gam.AdSize2
import ads.gam.SizeResolverProvider
import logging.Logger2

@Instrumented
class BreakpointSizeTransformer(
    private val gamSizeTransformerSupplier: SizeResolverProvider,
    private val windowDimensions: WindowDimensions,
    private val viewWidth: AdViewDimension?,
    private val viewHeight: AdViewDimension?,
) {
    /**
     * Resolves the sizes of the breakpoint matching the window width and keeps those that fit the view dimensions.
     */
    fun transform(breakpointMap: BreakpointMap): List<AdSize2>? {
        // Returns null, not an empty list, when either view dimension is unknown or no breakpoint
        // matches the window width. An empty list means the breakpoint had no sizes or all of them
        // were dropped.
        val viewWidth = viewWidth ?: return null
        val viewHeight = viewHeight ?: return null
        val breakpointArray = breakpointMap.forWidth(windowDimensions.width.toInt()) ?: return null

        // Sets the reference width for the resolver. A fixed view uses its maxValue; a flexible
        // view uses the window width. For example, a flexible view in a window 411.7 wide resolves
        // against 411 after toInt.
        val width =
            when (viewWidth) {
                is AdViewDimension.FixedAdViewDimension -> viewWidth.maxValue
                is AdViewDimension.FlexibleDimension -> windowDimensions.width
            }
        val sizeResolver = gamSizeTransformerSupplier.sizeResolver

        return breakpointArray
            .sizes
            .map { size -> sizeResolver.resolve(size, windowDimensions, width.toInt()) }
            .filter { size ->
                if (!viewWidth.isWithin(size.width.toInt())) {
                    Logger2.log("Size [$size] is filtered out, because width does not fit into the view width [$viewWidth]")
                    return@filter false
                }
                if (!viewHeight.isWithin(size.height.toInt())) {
                    Logger2.log("Size [$size] is filtered out, because height does not fit into the view height [$viewHeight]")
                    return@filter false
                }
                size.isValid
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BreakpointSizeTransformer) return false
        if (gamSizeTransformerSupplier != other.gamSizeTransformerSupplier) return false
        if (windowDimensions != other.windowDimensions) return false
        if (viewWidth != other.viewWidth) return false
        if (viewHeight != other.viewHeight) return false
        return true
    }

    override fun hashCode(): Int {
        var result = gamSizeTransformerSupplier.hashCode()
        result = 31 * result + windowDimensions.hashCode()
        result = 31 * result + (viewWidth?.hashCode() ?: 0)
        result = 31 * result + (viewHeight?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FuseBreakpointMapTransformer(gamSizeTransformerSupplier=$gamSizeTransformerSupplier, " +
            "windowDimensions=$windowDimensions, viewWidth=$viewWidth, viewHeight=$viewHeight)"
}
