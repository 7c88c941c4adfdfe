/*
 * Parses any string into a Uri without validating it, so this mapper never returns null.
 */
package app.coil.mapper

import android.net.Uri

import androidx.core.net.toUri

import coil.request.Options

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StringUriMapper : Mapper2<String, Uri> {

    override fun map(data: String, options: Options): Uri = data.toUri()
}
