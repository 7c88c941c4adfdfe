/*
 * Holds the parsed configuration of a stack container and its child items. Direction, alignment,
 * spacing, size, weight and background are raw strings, while padding and responsive sizing are
 * string-keyed maps. Fields are private and reached through explicit getters. Only some fields
 * have setters, so direction, both alignments and responsive height, direction and spacing are
 * fixed at construction. The two predicates at the end read the children, padding and background
 * to tell whether the stack adds nothing around a lone child.
 */
package com.sollatra.torq_android_shared.widget.stack

import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQContainerBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

data class TQStackViewData (
    override var type: String? = "Stack",
    override var id: String = UUID.randomUUID().toString(),
    private var spacing: String? = null,
    private val direction: String? = null,
    private val horizontalAlignment: String? = null,
    private val verticalAlignment: String? = null,
    private var size: String? = null,
    private var responsiveWidth: HashMap<String, String>? = null,
    private val responsiveHeight: HashMap<String, String>? = null,
    @JvmField var childrenList: List<TQTypeBase> = listOf(),
    private val responsiveDirection: HashMap<String, String>? = null,
    private val responsiveSpacing: HashMap<String, String>? = null,
    private var paddingBottom: HashMap<String, String>? = null,
    private var paddingLeft: HashMap<String, String>? = null,
    private var paddingRight: HashMap<String, String>? = null,
    private var paddingTop: HashMap<String, String>? = null,
    private var weight: String? = null,
    private var backgroundScheme: ColorBackgrounds? = null,
    private var background: String? = null,
    override val partialId: String? = null
): TQContainerBase(type) {
    /**
     * Explicit getters are needed because the constructor properties are private and so have no
     * public Kotlin accessors.
     */
    fun getBackground(): String? = background
    fun getBackgroundScheme(): ColorBackgrounds? = backgroundScheme
    fun getChildrenList(): List<TQTypeBase> = childrenList
    fun getDirection() = direction
    fun getHorizontalAlignment(): String? = horizontalAlignment
    fun getPaddingBottom(): HashMap<String, String>? = paddingBottom
    fun getPaddingLeft(): HashMap<String, String>? = paddingLeft
    fun getPaddingRight(): HashMap<String, String>? = paddingRight
    fun getPaddingTop(): HashMap<String, String>? = paddingTop
    fun getResponsiveDirection(): HashMap<String, String>? = responsiveDirection
    fun getResponsiveHeight(): HashMap<String, String>? = responsiveHeight
    fun getResponsiveSpacing(): HashMap<String, String>? = responsiveSpacing
    fun getResponsiveWidth(): HashMap<String, String>? = responsiveWidth
    fun getSize(): String? = size
    fun getSpacing(): String? = spacing
    fun getVerticalAlignment(): String? = verticalAlignment
    fun getWeight(): String? = weight
    /**
     * Only the list reference is swapped; the list passed in is not copied, so later changes to a
     * mutable list show through this object.
     */
    fun setChildrenList(childrenList: List<TQTypeBase>) {
        this.childrenList = childrenList
    }
    fun setPaddingBottom(paddingBottom: HashMap<String, String>?) {
        this.paddingBottom = paddingBottom
    }
    fun setPaddingLeft(paddingLeft: HashMap<String, String>?) {
        this.paddingLeft = paddingLeft
    }
    fun setPaddingRight(paddingRight: HashMap<String, String>?) {
        this.paddingRight = paddingRight
    }
    fun setPaddingTop(paddingTop: HashMap<String, String>?) {
        this.paddingTop = paddingTop
    }
    fun setResponsiveWidth(responsiveWidth: HashMap<String, String>?) {
        this.responsiveWidth = responsiveWidth
    }
    fun setSize(size: String?) {
        this.size = size
    }
    fun setWeight(weight: String?) {
        this.weight = weight
    }
    // True when the stack only wraps one child without any padding or background of its own
    fun isSimpleSingleChild(): Boolean = childrenList.size == 1 && hasNoPadding() && getBackground() == null
    /**
     * Each of the four sides must be null; a side set to an empty HashMap makes this false, since
     * only null is checked.
     */
    fun hasNoPadding(): Boolean = paddingTop == null && paddingBottom == null && paddingLeft == null && paddingRight == null
}
