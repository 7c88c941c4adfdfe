/*
 * Holds the border width and the white and black color tokens the barcode component draws with.
 */
package app.barcode

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

class BarcodeColors {
    val borderWidth = 6f

    fun getWhiteToken(): String = ColorDictionary.WHITE.token
    fun getBlackToken(): String = ColorDictionary.BLACK.token
}
