/*
 * Carries a tag's label, main and clear actions, state, variant and size, with value equality over
 * all seven properties. equals, hashCode and toString each walk the same fields, so two instances
 * built from the same values compare equal and hash alike.
 */
package com.sollatra.torq_android_shared.widget.tag

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQTagViewData(
    type: String? = "Tag",
    private val label: String? = null,
    private val action: TQSelraNo? = null,
    private val clearAction: TQSelraNo? = null,
    private val state: TagState = TagState.ENABLED,
    private val variant: TagVariant? = null,
    private val size: SizeTranslate? = null,
) : TQTypeBase(type) {

    override var type: String? = type

    /**
     * Compares type first and then each constructor field, and returns false at the first
     * difference. An argument that is not a TQTagViewData, including null, returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQTagViewData) return false

        if (type != other.type) return false
        if (label != other.label) return false
        if (action != other.action) return false
        if (clearAction != other.clearAction) return false
        if (state != other.state) return false
        if (variant != other.variant) return false
        if (size != other.size) return false

        return true
    }

    fun getAction(): TQSelraNo? {
        return this.action
    }

    fun getClearAction(): TQSelraNo? {
        return this.clearAction
    }

    fun getLabel(): String? {
        return this.label
    }

    fun getSize(): SizeTranslate? {
        return this.size
    }

    /**
     * Uses the 31-multiplier pattern over the same fields as equals, with null counting as 0; for
     * example, if type and label are both null, the result is still 0 after two steps. state is
     * non-null, so it is hashed directly.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (clearAction?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + (variant?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

    fun getState(): TagState {
        return this.state
    }

    fun getVariant(): TagVariant? {
        return this.variant
    }

    /**
     * Prints all seven properties in constructor order, after the class name.
     */
    override fun toString(): String {
        return "TQTagViewData(type=$type, label=$label, action=$action, clearAction=$clearAction, state=$state," +
                " variant=${
                        variant}, size=$size)"
    }

}
