/*
 * Creates, fills and downloads files for the inbox module. createFileInBelloCacheDirectory makes
 * an empty file in a "Bello" folder under the app cache, writeToFile fills it, and
 * createTemporaryFile chains the two behind success and failure lambdas. downloadFileAsync streams
 * an HTTP body into a caller-given file on an OkHttp worker thread. saveBitmapToFile encodes a
 * bitmap as JPEG into a new file. Both of those report through DownloadFileListener.
 */
package au.com.sollatra.belloinboxmodule.util.file

import android.content.Context
import android.graphics.Bitmap
import au.com.sollatra.bellobasemodule.util.createEmptyFile
import au.com.sollatra.bellobasemodule.util.insertPrefixIfMissing
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs
import kotlin.random.Random
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.sink

@Instrumented
object FileUtils {
    const val MAX_WIDTH_HEIGHT_RESOLUTION = 1024

    /**
     * Receives the outcome of downloadFileAsync and saveBitmapToFile; each path that reaches a
     * result calls just one of these two methods.
     */
    interface DownloadFileListener {
        fun onSuccessDownloadFile(file: File)
        fun onFailedDownloadFile()
    }

    /**
     * @throws IOException If cache directory doesn't exist and can't be created, or
     * this file cannot be created.
     */
    @Throws(IOException::class)
    fun createFileInBelloCacheDirectory(
        context: Context?,
        filename: String,
        extension: String
    ): File {
        // With a null context the parent is null, so java.io.File treats "Bello" as a path
        // relative to the working directory.
        val bookingCacheDir = File(context?.cacheDir, "Bello")
        // Only a folder that is absent and cannot be made aborts the call; an existing folder is
        // reused.
        if (!(bookingCacheDir.exists()) && !bookingCacheDir.mkdirs()) {
            throw IOException("Bello cache directory could not be created")
        }
        // Everything from the first dot of filename is dropped before the extension is added, e.g.
        // "scan.v2.pdf" keeps "scan"; an empty extension leaves just "scan".
        val outputFile = File(
            "${bookingCacheDir.absolutePath}${File.separator}${
                filename.substringBefore(
                    "."
                )
            }${if (extension.isNotEmpty()) extension.insertPrefixIfMissing() else extension}"
        )
        // Deleting an existing file first lets createNewFile succeed, so a repeated name replaces
        // the old file instead of failing.
        if (outputFile.exists()) {
            outputFile.delete()
        }
        if (!outputFile.createNewFile()) {
            throw IOException("Bello could not create file ${outputFile.name}")
        }
        return outputFile
    }

    /**
     * Writes the given data to a file.
     *
     * @param outputFile The file to write the data to.
     * @param data The data to write to the file.
     */
    @Throws(IOException::class)
    fun writeToFile(outputFile: File?, data: ByteArray) {
        // use closes the stream even if write throws; an existing file is truncated, not appended
        // to.
        FileOutputStream(outputFile).use { it.write(data) }
    }

    fun downloadFileAsync(
        context: Context?, downloadedFile: File?,
        downloadUrl: String,
        callback: DownloadFileListener
    ) {
        // A new client is built on every call, and the New Relic wrapper creates the Call so the
        // request is instrumented.
        val client = OkHttpClient()
        val request = Request.Builder().url(downloadUrl)
            .build()
        val call = OkHttp3Instrumentation.newCall(client, request)
        // enqueue returns at once; both methods below run on an OkHttp background thread, so the
        // listener is called off the main thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                callback.onFailedDownloadFile()
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx response is closed and reported as a failure before the exception
                // leaves onResponse.
                if (!response.isSuccessful) {
                    response.close()
                    callback.onFailedDownloadFile()
                    throw IOException("Failed to download file: $response")
                }
                // Context is only checked for null here; without a target file the body is
                // discarded.
                if (context != null && downloadedFile != null) {
                    try {
                        // Both use blocks close the body and the file even if writeAll throws, and
                        // the body is streamed rather than held in memory.
                        response.use {
                            val sink: BufferedSink = downloadedFile.sink().buffer()
                            sink.use { s -> s.writeAll(response.body!!.source()) }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.onFailedDownloadFile()
                        // Returning here stops onSuccessDownloadFile from also firing after a
                        // write error.
                        return
                    }
                    callback.onSuccessDownloadFile(downloadedFile)
                } else {
                    response.close()
                    callback.onFailedDownloadFile()
                }
            }
        })
    }

    fun saveBitmapToFile(context: Context, bitmap: Bitmap, callback: DownloadFileListener) {
        // If createEmptyFile returns null, nothing is written and the listener is never called.
        val file = context.createEmptyFile("image")
        file?.let {
            write(context, file, bitmap, callback)
        }
    }

    private fun write(context: Context, file: File, bitmap: Bitmap, callback: DownloadFileListener) {
        // The stream is opened outside the try, so an exception from FileOutputStream reaches the
        // caller rather than onFailedDownloadFile.
        val out = FileOutputStream(file)
        try {
            // Quality 100 is the top of compress's 0–100 range; a false return means encoding
            // failed and is reported as a failure.
            val written = out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            if (written) {
                callback.onSuccessDownloadFile(file)
            } else {
                callback.onFailedDownloadFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFailedDownloadFile()
        }
    }

    /**
     * The default fileCreator maps abs(Long.MIN_VALUE), which overflows and stays negative, to
     * "tmp_0"; any other value, e.g. -42, gives "tmp_42".
     */
    fun createTemporaryFile(
        context: Context?,
        extension: String,
        data: ByteArray,
        onSuccess: (File?) -> Unit,
        onFailure: (Exception) -> Unit,
        fileCreator: () -> File? = {
            val randomLong = Random.nextLong()
            val filename = "tmp_${if (randomLong == Long.MIN_VALUE) 0 else abs(randomLong)}"
            createFileInBelloCacheDirectory(context, filename, extension)
        }
    ) {
        // Any exception from fileCreator, from writeToFile or from onSuccess itself is caught and
        // passed to onFailure.
        try {
            /**
             * @throws IOException If cache directory doesn't exist and can't be created, or
             *                     this file cannot be created.
             */
            val outputFile = fileCreator()
            /**
             * @throws IOException If this file cannot be written to.
             */
            writeToFile(outputFile, data)

            return@createTemporaryFile onSuccess(outputFile)
        } catch (ex: Exception) {
            return@createTemporaryFile onFailure(ex)
        }
    }
}
