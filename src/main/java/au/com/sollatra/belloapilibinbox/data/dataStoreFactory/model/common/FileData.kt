/*
 * Describes a downloadable file and turns its raw metadata into display labels for the file type
 * and size.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common

import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.model.TextSource
import au.com.sollatra.belloinboxmodule.util.getDeviceLocale

data class FileData(
    val url: String?,
    val contentType: String?,
    val sizeInBytes: Long,
    val name: String
) {
    /**
     * Only six exact MIME strings get a short label; a null, unlisted or differently cased type
     * gets the unknown-file-type string resource.
     */
    val fileTypeForDisplay: TextSource
        get() {
            return when (contentType) {
                "application/pdf" -> TextSource.PlainString("PDF")
                "image/png" -> TextSource.PlainString("PNG")
                "image/jpeg" -> TextSource.PlainString("JPEG")
                "video/mpeg" -> TextSource.PlainString("MPEG")
                "video/mp4" -> TextSource.PlainString("MP4")
                "video/quicktime" -> TextSource.PlainString("QUICKTIME-MOVIE")
                else -> TextSource.Res(R.string.label_unknown_file_type)
            }
        }

    /**
     * Integer division picks the unit, then float division gives the value; for example 500 gives
     * "500 B", 1536 gives "1.5 KB" and 5242880 gives "5.0 MB".
     */
    val sizeForDisplay: String
        get() {
            return if (sizeInBytes / 1024 == 0.toLong()) {
                "$sizeInBytes B"
            } else if (sizeInBytes / (1024 * 1024) == 0.toLong()) {
                "${formatToSingleDecimal((sizeInBytes.toFloat() / 1024))} KB"
            } else {
                "${formatToSingleDecimal((sizeInBytes.toFloat() / (1024 * 1024)))} MB"
            }
        }

    private fun formatToSingleDecimal(value: Float): String {
        // Rounds to one decimal and uses the device locale, so the decimal separator can be a
        // comma.
        return String.format(context?.getDeviceLocale(), "%.1f", value)
    }
}
