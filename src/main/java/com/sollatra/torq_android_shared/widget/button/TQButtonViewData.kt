package com.sollatra.torq_android_shared.widget.button

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

/**
 * TQButtonViewData represents the view data for a button component.
 *
 * This class extends TQTypeBase and encapsulates all the necessary information
 * to render and configure a button within the application.
 *
 * @property type The type of the button, defaulting to "Button" if not specified.
 * @property id A unique identifier for the button instance.
 * @property partialId A partial identifier of the button.
 * @property text The text label displayed on the button.
 * @property size The size of the button, defined by the ButtonSize enum.
 * @property iconIdRight The identifier for an optional icon displayed on the right side of the button.
 * @property iconIdLeft The identifier for an optional icon displayed on the left side of the button.
 * @property isHoverStyle Whether the button should have a hover style.
 * @property buttonVariant The variant of the button, defining its visual and functional style.
 * @property width A responsive width configuration for the button.
 * @property action The action view data associated with the button, defining its behavior on interaction.
 * @property widthPercentage The width percentage of the button.
 * @property isDisabled Whether the button is disabled.
 * @property noPadX Indicates whether the button should have no horizontal padding.
 * @property noPadY Indicates whether the button should have no vertical padding.
 * @property brandLevel The brand level of the button, defined by the BrandLevel enum.
 */

class TQButtonViewData(
    override var type: String? = "Button",
    override var id: String = UUID.randomUUID().toString(),
    override val partialId: String? = null,
    val text: String = String.emptyString(),
    val size: ButtonSize? = null,
    val iconIdRight: String? = null,
    val iconIdLeft: String? = null,
    val isHoverStyle: Boolean = false,
    var buttonVariant: ButtonVariant? = null,
    var width: HashMap<String, SizeType>? = null,
    var action: TQSelraNo? = null,
    val widthPercentage: HashMap<String, Int>? = null,
    val isDisabled: Boolean = false,
    var noPadX: Boolean? = false,
    val noPadY: Boolean? = false,
    val brandLevel: BrandLevel = BrandLevel.PRIMARY
) : TQTypeBase(type = type) {

    /**
     * Declared outside the constructor, so equals, hashCode and toString ignore it; two buttons
     * differing only in testTag compare equal.
     */
    var testTag: String = String.emptyString()

    /**
     * Only the primary constructor fields are compared, each by its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQButtonViewData) return false

        if (type != other.type) return false
        // The id defaults to a fresh random UUID, so two instances built with the same other
        // arguments are unequal unless the same id is passed.
        if (id != other.id) return false
        if (partialId != other.partialId) return false
        if (text != other.text) return false
        if (size != other.size) return false
        if (iconIdRight != other.iconIdRight) return false
        if (iconIdLeft != other.iconIdLeft) return false
        if (isHoverStyle != other.isHoverStyle) return false
        if (buttonVariant != other.buttonVariant) return false
        // Width maps are compared by content, and width is a var, so changing it after the button
        // is stored in a hashed set or map leaves it under a stale hash.
        if (width != other.width) return false
        if (action != other.action) return false
        if (widthPercentage != other.widthPercentage) return false
        if (isDisabled != other.isDisabled) return false
        if (noPadX != other.noPadX) return false
        if (noPadY != other.noPadY) return false
        if (brandLevel != other.brandLevel) return false

        return true
    }

    /**
     * Covers exactly the fields equals compares, so equal buttons hash alike; update both
     * together. Null fields add 0, and Int overflow just wraps.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (id.hashCode())
        result = 31 * result + (partialId?.hashCode() ?: 0)
        result = 31 * result + (text.hashCode())
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (iconIdRight?.hashCode() ?: 0)
        result = 31 * result + (iconIdLeft?.hashCode() ?: 0)
        result = 31 * result + (isHoverStyle.hashCode())
        result = 31 * result + (buttonVariant?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (widthPercentage?.hashCode() ?: 0)
        result = 31 * result + (isDisabled.hashCode())
        // A null and a false noPadX are unequal here and hash differently (0 versus false's 1237),
        // though both may mean no removal of padding.
        result = 31 * result + (noPadX?.hashCode() ?: 0)
        result = 31 * result + (noPadY?.hashCode() ?: 0)
        result = 31 * result + (brandLevel.hashCode())
        return result
    }

    /**
     * Lists the same fields as equals; testTag is left out.
     */
    override fun toString(): String {
        return "TQButtonViewData(type=$type, " +
            "id=$id, " +
            "partialId=$partialId, " +
            "text=$text, " +
            "size=$size, " +
            "iconIdRight=$iconIdRight, " +
            "iconIdLeft=$iconIdLeft, " +
            "isHoverStyle=$isHoverStyle, " +
            "buttonVariant=$buttonVariant, " +
            "width=$width, " +
            "action=$action, " +
            "widthPercentage=$widthPercentage, " +
            "isDisabled=$isDisabled, " +
            "noPadX=$noPadX, " +
            "noPadY=$noPadY, " +
            "brandLevel=$brandLevel)"
    }
}
