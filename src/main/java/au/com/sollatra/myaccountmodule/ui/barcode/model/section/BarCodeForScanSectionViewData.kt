/*
 * Carries the raw barcode string and a display copy, split into groups of four, that is built once
 * when the object is created.
 */
package au.com.sollatra.myaccountmodule.ui.barcode.model.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

data class BarCodeForScanSectionViewData(
    override var sectionType: String?,
    val barcode: String?
) : SectionViewData() {

    /**
     * Set only in init, from barcode; it is an empty string when barcode is null.
     */
    val barCodeDigits: String

    init {
        val stringBuilder = StringBuilder()

        // Groups the barcode characters in blocks of four separated by a space
        barcode?.let {
            for (index in it.toCharArray().withIndex()) {
                // Example: 123456789 becomes 1234 5678 9, with no space at the start or end.
                if (index.index != 0 && index.index % 4 == 0) {
                    stringBuilder.append(" ")
                }
                stringBuilder.append(index.value)
            }
        }
        barCodeDigits = stringBuilder.toString()
    }
}
