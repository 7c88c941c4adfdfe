package app.coil.mapper

import coil.request.Options

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Converts other types to types that Coil supports.
 */
@Instrumented
fun interface Mapper2<T : Any, V : Any> {

    /** Return an image-loadable representation of [data], or null. */
    fun map(data: T, options: Options): V?
}
