/*
 * Describes one autocomplete form field as plain data: the shared form fields (type, id, value,
 * validations) plus a label, data URL, lookup and tap actions, and optional result rows.
 */
package com.sollatra.torq_android_shared.widget.autocomplete

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import java.util.UUID

data class TQAutoCompleteViewData(
    override var type: String? = "AutoComplete",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    override var value: String = String.emptyString(),
    override var applyValidationId: String? = null,
    val label: String? = null,
    val dataUrl: String? = null,
    val lookUpAction: TQSelraNo? = null,
    val onTapAction: TQSelraNo? = null,
    val trackableValueId: String? = null,
    val responseItems: List<TQAutoCompleteResponseItemViewData>? = null,
    val defaultItem: TQAutoCompleteResponseItemViewData? = null,
    val enableLocationFeatures: Boolean = true,
    val keepBottomPadding: Boolean = false,
) : TQFormTypeBase(type)
