package cachekey

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.request.Options

/**
 * A [cachekey.CacheKeyer] that converts a [Uri] into its string form.
 *
 * For android.resource URIs a value derived from the current resource configuration is
 * appended to the key.
 */
class UriCacheKeyer : CacheKeyer<Uri> {

    override fun key(data: Uri, options: Options): String? {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // A resource URI can resolve differently per configuration, so the same URI must not
            // share one key across configurations.
            data.toString() + '-' + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            data.toString()
        }
    }
}
