package app.coil.mapper

import android.content.ContentResolver
import android.net.Uri

import coil.request.Options
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.File

/**
 * Converts [Uri]s with schemes of [ContentResolver.SCHEME_FILE] to [File]s.
 * If [Uri.getPath] is not absolute, this mapper will be ignored.
 */
@Instrumented
class FileUriMapper : Mapper2<Uri, File> {

    override fun map(data: Uri, options: Options): File? {
        // Null means this Uri is not handled here.
        if (!isFileUri(data)) return null

        return if (data.scheme == ContentResolver.SCHEME_FILE) {
            data.path?.let { File(it) }
        } else {
            // Reached only when the scheme is null, since isFileUri admits no other scheme.
            File(data.toString())
        }
    }

    private fun isFileUri(data: Uri): Boolean {
        // The path must start with '/', so relative paths are rejected.
        return !isAssetUri(data) &&
            (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) &&
            data.path.orEmpty().startsWith('/') &&
            data.pathSegments.firstOrNull() != null
    }

    // file:///android_asset/... is an asset, which the asset fetcher loads instead.
    private fun isAssetUri(data: Uri): Boolean =
        data.scheme == ContentResolver.SCHEME_FILE && data.pathSegments.firstOrNull() == "android_asset"
}
