/*
 * Rewrites android.resource URIs that name a resource by type and name into the numeric-id form,
 * resolving the name against the target package's resources; any other URI shape yields null.
 */
package app.coil.mapper

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

import androidx.core.net.toUri

import coil.request.Options

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Converts Uris with schemes of [ContentResolver.SCHEME_ANDROID_RESOURCE] to equivalent Uris with
 * a scheme of [ContentResolver.SCHEME_ANDROID_RESOURCE].
 */
@Instrumented
class AndroidResourceUriMapper : Mapper2<Uri, Uri> {

    override fun map(data: Uri, options: Options): Uri? {
        if (!isAndroidResourceUri(data)) return null
        val packageName = data.authority.orEmpty()
        val resources = options.context.packageManager.getResourcesForApplication(packageName)
        val type = data.pathSegments[0]
        val name = data.pathSegments[1]
        val id = resources.getIdentifier(name, type, packageName)
        // An unknown type or name gives ID_NULL, and check then throws IllegalStateException
        // instead of returning null.
        check(id != Resources.ID_NULL) { "Invalid android.resource URI: $data" }
        return "android.resource://$packageName/$id".toUri()
    }

    private fun isAndroidResourceUri(data: Uri): Boolean {
        return data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            !data.authority.isNullOrBlank() &&
            data.pathSegments.size == 2
    }
}
