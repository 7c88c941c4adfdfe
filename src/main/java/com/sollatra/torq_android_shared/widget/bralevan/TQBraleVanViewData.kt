/*
 * Wraps one view object with optional string-keyed paddings, per-key widths, a maximum container
 * width, alignment, a drill-down toolbar and background settings. Callers read every field through
 * the getter methods at the bottom. Equality and hashing are replaced so that they use only the
 * wrapped view's id and the four paddings, so two instances that differ only in width, alignment,
 * toolbar or background count as equal.
 */
package com.sollatra.torq_android_shared.widget.bralevan

import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.ComponentAlignment
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.drilldown.toolbar.TQDrillDownToolbarViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

/**
 * As a data class it still gets copy and componentN functions over all eleven constructor fields;
 * only equals and hashCode are replaced.
 */
@Instrumented
data class TQBraleVanViewData(
    @JvmField val viewData: TQTypeBase,
    private val topPadding: HashMap<String, String>? = null,
    private val bottomPadding: HashMap<String, String>? = null,
    @JvmField val startPadding: HashMap<String, String>? = null,
    @JvmField val endPadding: HashMap<String, String>? = null,
    private val containerMaxWidth: Int? = null,
    private val alignment: ComponentAlignment? = null,
    private val width: HashMap<String, SizeType>? = null,
    @JvmField val toolbar: TQDrillDownToolbarViewData? = null,
    private var backgroundScheme: ColorBackgrounds? = null,
    private var background: String? = null,
) : TQTypeBase() {

    // Equality only looks at the wrapped view's id and the paddings.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, and a null other gives a null class, so it returns
        // false.
        if (other?.javaClass != TQBraleVanViewData::class.java) return false
        other as TQBraleVanViewData
        // The wrapped views are compared by id alone, so wrappers around different view objects
        // that share an id can be equal; padding maps are compared by content.
        return other.viewData.id == viewData.id &&
            other.topPadding == topPadding &&
            other.bottomPadding == bottomPadding &&
            other.startPadding == startPadding &&
            other.endPadding == endPadding
    }

    /**
     * Null paddings add 0, and each step multiplies the running value by 31 first. For example,
     * with only top padding set, the result is (viewData id hash × 31 + top hash) × 31³.
     */
    override fun hashCode(): Int {
        // It uses the same five values as equals, so equal instances always get equal hashes.
        var result = viewData.id.hashCode()
        result = 31 * result + (topPadding?.hashCode() ?: 0)
        result = 31 * result + (bottomPadding?.hashCode() ?: 0)
        result = 31 * result + (startPadding?.hashCode() ?: 0)
        result = 31 * result + (endPadding?.hashCode() ?: 0)
        return result
    }

    fun getAlignment() = alignment
    fun getBackground(): String? = background
    fun getBackgroundScheme() = backgroundScheme
    fun getBottomPadding() = bottomPadding
    fun getContainerMaxWidth() = containerMaxWidth
    fun getEndPadding() = endPadding
    fun getStartPadding() = startPadding
    fun getToolbar() = toolbar
    fun getTopPadding() = topPadding
    fun getViewData() = viewData
    fun getWidth() = width
}
