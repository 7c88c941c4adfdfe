/*
 * Turns a content or file Uri into a file-system path string, or null when no path can be found.
 * Document Uris from the external storage, downloads and media providers are handled first.
 * External storage ones are answered directly, and the others become a content Uri, with an _id
 * selection for media. Any content Uri then goes through a ContentResolver query for the DATA
 * column, and a file Uri returns its own path.
 */
package file.path

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File
import java.net.URISyntaxException

class FilePathResolver {

    companion object {
        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is ExternalStorageProvider.
         */
        private fun isExternalStorageDocument(uri: Uri): Boolean {
            return "com.android.externalstorage.documents" == uri.authority
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is DownloadsProvider.
         */
        private fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is MediaProvider.
         */
        private fun isMediaDocument(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.authority
        }

        /**
         * Returns null for other schemes, failed queries and empty results. A Uri with no scheme
         * throws at the !! checks.
         */
        @SuppressLint("ObsoleteSdkInt")
        @Throws(URISyntaxException::class)
        fun getPath(context: Context, fileUri: Uri): String? {
            var fileUri = fileUri
            var selection: String? = null
            var selectionArgs: Array<String>? = null

            if (DocumentsContract.isDocumentUri(
                            context.applicationContext,
                            fileUri
                    )
            ) {
                if (isExternalStorageDocument(fileUri)) {
                    val docId = DocumentsContract.getDocumentId(fileUri)
                    // A document id such as "primary:DCIM/a.jpg" splits into ["primary",
                    // "DCIM/a.jpg"]. Only the second element is used as the relative path.
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    // Maps the document's relative path onto the external storage directory
                    val cacheDir = Environment.getExternalStorageDirectory()
                    val basePath = cacheDir.canonicalPath
                    val targetPath = File(cacheDir, split[1]).canonicalPath
                    // Canonical paths resolve "..". A path such as "../x" that ends up outside the
                    // storage directory returns null.
                    if (targetPath != basePath && !targetPath.startsWith(basePath + File.separator)) {
                        return null
                    }
                    // Once the canonical check passes, the result is built from the unresolved
                    // parts rather than from targetPath.
                    return cacheDir.toString() + "/" + split[1]
                } else if (isDownloadsDocument(fileUri)) {

                    // The downloads document id must parse as a Long, and anything else returns
                    // null. The id is appended to the public downloads Uri, which the content
                    // query below then resolves.
                    val id = DocumentsContract.getDocumentId(fileUri)
                    fileUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            id.toLongOrNull() ?: return null
                    )
                } else if (isMediaDocument(fileUri)) {
                    val docId = DocumentsContract.getDocumentId(fileUri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The prefix picks the MediaStore collection, so "image:42" queries Images
                    // with _id=42. An unrecognised prefix leaves contentUri null, and the original
                    // Uri is queried with the same selection.
                    val type = split[0]

                    var contentUri: Uri? = null
                    when (type) {
                        "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    selection = "_id=?"
                    selectionArgs = arrayOf(
                            split[1]
                    )

                    fileUri = contentUri ?: fileUri
                }
            }
            // Selection and selectionArgs are set only on the media branch. Other content Uris are
            // queried unfiltered, and the first row is taken.
            if (fileUri.scheme!!.equals("content", ignoreCase = true)) {
                val projection = arrayOf(
                        MediaStore.Images.Media.DATA
                )
                var cursor: Cursor? = null
                try {
                    cursor = context.contentResolver.query(
                            fileUri, projection, selection, selectionArgs,
                            null
                    )
                    if (cursor == null) {
                        return null
                    }
                    val column_index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    // An empty cursor falls through to the final null after finally closes the
                    // cursor.
                    if (cursor.moveToFirst()) {
                        return cursor.getString(column_index)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
            } else if ("file".equals(fileUri.scheme!!, ignoreCase = true)) {
                return fileUri.path
            }

            return null
        }
    }
}
