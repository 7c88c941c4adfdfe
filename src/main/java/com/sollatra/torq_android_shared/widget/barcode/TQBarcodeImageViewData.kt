/*
 * Barcode image data with an optional barcode string and optional height, typed "BarcodeImage" by
 * default.
 */
package com.sollatra.torq_android_shared.widget.barcode

import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQBarcodeImageViewData(
    override var type: String? = "BarcodeImage",
    val barcode: String? = null,
    val height: Int? = null
) : TQTypeBase(type = type)
