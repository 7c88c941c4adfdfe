package file.path

import android.content.Context
import android.os.AsyncTask
import java.io.File
import java.io.FileInputStream

/**
 * Cuts a file into parts of a fixed size (for uploads that take a large video a part at a time).
 */
class FileSplitter {

    /**
     * One split, run off the main thread with execute(sourcePath, destinationFolder, totalSize,
     * partSize). The parts are written to the destination folder (the app's cache folder when it
     * is null) as <name>_<n>.<extension>; onProgress gets (parts written, parts in all) after each
     * part, and onResult the parts in order, or null and the error message when the split failed.
     * A cancelled split stops after the part it is writing and reports nothing.
     */
    @Suppress("DEPRECATION")
    class Task(
        context: Context,
        private val onProgress: (Long, Long) -> Unit,
        private val onResult: (Pair<List<File>?, String?>) -> Unit,
    ) : AsyncTask<String?, Long, Pair<List<File>?, String?>>() {

        private val cacheDir: File = context.applicationContext.cacheDir

        override fun doInBackground(vararg params: String?): Pair<List<File>?, String?> {
            return try {
                val source = File(params.getOrNull(0) ?: return Pair(null, "No file to split"))
                val destination = params.getOrNull(1)?.let { File(it) } ?: cacheDir
                val partSize = params.getOrNull(3)?.toLongOrNull()?.takeIf { it > 0 }
                    ?: return Pair(null, "No part size")
                // The size on disk decides the number of parts; the given total is only its fallback.
                val totalSize = source.length().takeIf { it > 0 } ?: params.getOrNull(2)?.toLongOrNull() ?: 0L
                val partCount = (totalSize + partSize - 1) / partSize
                destination.mkdirs()

                val parts = ArrayList<File>()
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                FileInputStream(source).use { input ->
                    var index = 0L
                    while (index < partCount && !isCancelled) {
                        val part = File(destination, "${source.nameWithoutExtension}_$index.${source.extension}")
                        part.outputStream().use { output ->
                            var left = partSize
                            while (left > 0) {
                                val read = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                left -= read
                            }
                        }
                        parts.add(part)
                        index++
                        publishProgress(index, partCount)
                    }
                }
                Pair(parts, null)
            } catch (e: Exception) {
                Pair(null, e.message)
            }
        }

        override fun onProgressUpdate(vararg values: Long?) {
            onProgress(values[0] ?: 0L, values[1] ?: 0L)
        }

        override fun onPostExecute(result: Pair<List<File>?, String?>) {
            onResult(result)
        }
    }
}
