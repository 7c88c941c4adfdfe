/*
 * Maps an Int to an android.resource URI in the calling app's own package, but only when the app's
 * resources have an entry name for that id; otherwise the result is null.
 */
package app.coil.mapper

import android.content.Context
import android.content.res.Resources
import android.net.Uri

import androidx.core.net.toUri

import coil.request.Options

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Converts [Int]s that reference Android resource IDs (e.g. R.drawable.ic_launcher) to Android
 * resource [Uri]s.
 */
@Instrumented
class ResourceIdMapper : Mapper2<Int, Uri> {

    override fun map(data: Int, options: Options) = data.toResourceUri(options)

    private fun Int.toResourceUri(options: Options): Uri? {
        return if (hasResourceEntry(options.context)) {
            "android.resource://${options.context.packageName}/$this".toUri()
        } else {
            null
        }
    }

    private fun Int.hasResourceEntry(context: Context): Boolean {
        // getResourceEntryName throws NotFoundException for an id it does not know, and catching
        // it lets the mapper yield null rather than fail the request.
        return try {
            context.resources.getResourceEntryName(this) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
