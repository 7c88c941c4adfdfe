/*
 * Builds a File cache key from its path, adding ':' and the last-modified time when enabled.
 */
package cachekey

import coil.request.Options
import java.io.File

class FileCacheKeyer(private val addLastModifiedToFileCacheKey: Boolean) : CacheKeyer<File> {

    override fun key(data: File, options: Options): String? {
        return if (addLastModifiedToFileCacheKey) data.path + ":" + data.lastModified() else data.path
    }
}
