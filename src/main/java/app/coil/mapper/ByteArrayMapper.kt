/*
 * Wraps the byte array in a ByteBuffer that shares its contents rather than copying them; never
 * returns null.
 */
package app.coil.mapper

import coil.request.Options

import com.newrelic.agent.android.instrumentation.Instrumented

import java.nio.ByteBuffer

@Instrumented
class ByteArrayMapper : Mapper2<ByteArray, ByteBuffer> {

    override fun map(data: ByteArray, options: Options) = ByteBuffer.wrap(data)
}
