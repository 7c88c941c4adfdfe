/*
 * Gzips a string's UTF-8 bytes and returns them as Base64 text.
 */
package com.jalsalin.mobile.shared.utils

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

internal class GzipBase64Compressor {
    @OptIn(ExperimentalEncodingApi::class)
    fun compressToBase64(string: String): String {
        val output = ByteArrayOutputStream()
        val bytes =
            GZIPOutputStream(output).use { gzip ->
                gzip.bufferedWriter(Charsets.UTF_8).use { writer ->
                    writer.write(string)
                }
                // The bytes are read after the writer closes, which finishes the gzip stream and
                // writes its trailer; bytes read earlier would be incomplete.
                output.toByteArray()
            }
        return Base64.encode(bytes)
    }
}
