/*
 * Provides wildcard MIME type sets for images and videos. Each call builds a new single-entry
 * HashSet.
 */
package media.mimetypes

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class MediaTypes {
    companion object {
        fun imageTypes(): Set<String> {
            return HashSet<String>().apply {
                add("image/*")
            }
        }

        fun videoTypes(): Set<String> {
            return HashSet<String>().apply {
                add("video/*")
            }
        }
    }
}
