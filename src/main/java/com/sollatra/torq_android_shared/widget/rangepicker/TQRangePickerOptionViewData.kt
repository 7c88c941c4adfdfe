/*
 * Serializable option pairing an optional display label with an optional value.
 */
package com.sollatra.torq_android_shared.widget.rangepicker

import java.io.Serializable

data class TQRangePickerOptionViewData(val label: String? = null, val value: String? = null) : Serializable
