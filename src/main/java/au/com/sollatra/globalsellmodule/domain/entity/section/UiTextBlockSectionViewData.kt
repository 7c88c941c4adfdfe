package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.TextViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The UiTextBlockSectionViewData class represents a view data for a text block section in the UI.
 *
 * @property style Get the style associated with the TextViewData for the text inside the section
 * @property text Get the TextViewData object that contains the text inside the section
 *
 */
@Instrumented
class UiTextBlockSectionViewData(val style: String? = null, val text: TextViewData? = null) : SectionViewData() {
    /**
     * Only style and text are compared, and any state inherited from SectionViewData is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiTextBlockSectionViewData) return false

        if (style != other.style) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        // Hashing text relies on TextViewData's own hashCode, and with style and text both null
        // the result is 0.
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiTextBlockSectionViewData(style=$style, text=$text)"
    }
}
