/*
 * Reads an asset file into one decoded String, or returns null when an IOException occurs.
 */
package au.com.sollatra.basemodule.util

import android.content.Context
import app.extensions.utf8Name
import java.io.IOException
import java.nio.charset.Charset

fun Context.readAssetFile(fileName: String): String? = try {
    val assetFileInputStream = assets.open(fileName)
    // The buffer size comes from available(), and a single read call then copies bytes into it.
    val byteArray = ByteArray(assetFileInputStream.available())
    assetFileInputStream.read(byteArray)
    assetFileInputStream.close()
    String(byteArray, Charset.forName(String.utf8Name))
} catch (e: IOException) {
    e.printStackTrace()
    null
}
