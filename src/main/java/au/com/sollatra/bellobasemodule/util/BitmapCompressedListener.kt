package au.com.sollatra.bellobasemodule.util

import java.io.File

/**
 * Told when a bitmap has been compressed and written to [File].
 */
interface BitmapCompressedListener {
    fun onGetBitmapCompressed(file: File)
}
