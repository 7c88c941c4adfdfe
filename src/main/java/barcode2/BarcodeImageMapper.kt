/*
 * Turns a Barcode into image view data by copying type, barcode and height; null gives null.
 */
package barcode2

import app.model3.Barcode
import com.sollatra.torq_android_shared.widget.barcode.TQBarcodeImageViewData

class BarcodeImageMapper {
  fun map(data: Barcode?): TQBarcodeImageViewData? {
    return data?.let {
      TQBarcodeImageViewData(
        type = it.type,
        barcode = it.barcode,
        height = it.height
      )
    }
  }
}
