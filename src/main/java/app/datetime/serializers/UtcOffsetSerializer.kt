/*
 * Converts UtcOffset to and from a string: serialize writes toString() and deserialize reads that
 * text back with UtcOffset.parse.
 */
package app.datetime.serializers

import kotlinx.datetime.UtcOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [UtcOffset].
 */
internal object UtcOffsetSerializer : KSerializer<UtcOffset> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.datetime.UtcOffset", PrimitiveKind.STRING)

    /**
     * An offset string that UtcOffset.parse rejects makes this throw, failing the decode rather
     * than yielding a fallback offset.
     */
    override fun deserialize(decoder: Decoder): UtcOffset = UtcOffset.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: UtcOffset): Unit = encoder.encodeString(value.toString())
}
