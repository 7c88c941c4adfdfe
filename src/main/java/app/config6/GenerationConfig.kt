/*
 * Reads and writes the generation settings that the top-level configuration holds in its
 * generation element. There are two required elements and one optional nullable one.
 * Deserialization either reads the three elements in order or loops over element indices,
 * recording each one in a bit mask and rejecting input that lacks tenantCode or tagId.
 * Serialization goes through writeSelf, which leaves out a null accountCode unless the format
 * encodes defaults.
 */
package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GenerationConfig.Serializer::class)
@Instrumented
data class GenerationConfig (
    val tenantCode: String,
    val tagId: Int,
    val accountCode: String? = null
) {
    @Instrumented
    @OptIn(InternalSerializationApi::class)
    object Serializer : GeneratedSerializer<GenerationConfig> {
        /**
         * accountCode is the only element marked optional because it is the only property with a
         * default.
         */
        override val descriptor: SerialDescriptor by lazy { val children = childSerializers(); buildClassSerialDescriptor("com.jalsalin.mobile.shared.config.internal.GenerationConfig") {
            element("tenantCode", children[0].descriptor, isOptional = false)
            element("tagId", children[1].descriptor, isOptional = false)
            element("accountCode", children[2].descriptor, isOptional = true)
        } }

        override fun deserialize(decoder: Decoder): GenerationConfig {
            val input = decoder.beginStructure(descriptor)
            // Sequential formats deliver all three elements in order, so this branch performs no
            // presence check.
            return if (input.decodeSequentially()) {
                GenerationConfig(
                    input.decodeStringElement(descriptor, 0),
                    input.decodeIntElement(descriptor, 1),
                    input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                )
            } else {
                var reading = 1
                // Bit 0x1 marks tenantCode and bit 0x2 marks tagId. tagId starts at 0 only as a
                // placeholder, because the check below rejects input that lacks it.
                var seen = 0
                var tenantCode: String? = null
                var tagId = 0
                var accountCode: String? = null
                while (reading != 0) {
                    val index = input.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> reading = 0
                        0 -> { seen = seen or 0x1; tenantCode = input.decodeStringElement(descriptor, 0) }
                        1 -> { seen = seen or 0x2; tagId = input.decodeIntElement(descriptor, index) }
                        2 -> { seen = seen or 0x4; accountCode = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), accountCode) }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
                // tenantCode and tagId are required
                if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
                // Example: input with only tenantCode gives seen = 0x1. Masking 0x1 with 0x3 gives
                // 0x1, so the check throws. Once the check passes, tenantCode!! holds, because bit
                // 0x1 is set only in the branch that assigns tenantCode.
                GenerationConfig(tenantCode!!, tagId, accountCode)
            }.also { input.endStructure(descriptor) }
        }

        /**
         * writeSelf must be called between beginStructure and endStructure on the same descriptor.
         * Calling it outside that pair would emit elements with no enclosing structure.
         */
        override fun serialize(encoder: Encoder, value: GenerationConfig) {
            val output = encoder.beginStructure(descriptor)
            GenerationConfig.writeSelf(value, output, descriptor)
            output.endStructure(descriptor)
        }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), String.serializer().nullable)
    }

    companion object {
        @JvmStatic
        fun writeSelf(self: GenerationConfig, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.tenantCode)
            output.encodeIntElement(serialDesc, 1, self.tagId)
            // A missing accountCode decodes back to null, so skipping a null value loses nothing
            // in a round trip.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.accountCode != null) output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.accountCode)
        }
    }
}
