/*
 * Form data for one radio button. The id defaults to a fresh random UUID, so each instance built
 * without an id gets a distinct one. isSelected is mutable because the group composable rewrites
 * it on every recomposition.
 */
package com.sollatra.torq_android_shared.widget.radiobutton

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import java.util.UUID

data class TQRadioButtonViewData(
    override val type: String? = "RadioButton",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    override var value: String = "false",
    override var applyValidationId: String? = null,
    val label: String? = null,
    var isSelected: Boolean = false,
    val action: TQSelraNo? = null,
) : TQFormTypeBase(type) {
    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, copy and
     * toString, and always starts as LARGE.
     */
    var size: SizeTranslate = SizeTranslate.LARGE
}
