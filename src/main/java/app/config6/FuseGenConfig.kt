/*
 * Converts the top-level configuration between its data-class form and any kotlinx.serialization
 * format using a hand-written serializer. Decoding goes through the nested Serializer object. It
 * reads the fourteen elements either in one fixed pass or by index in any order, and records which
 * ones arrived in a bit mask. Encoding is handed to writeSelf in the companion object. Both
 * directions share the companion's serializers array, whose slots line up with element indices.
 * The element order in the descriptor, the constructor calls and writeSelf must stay identical,
 * because every element is addressed only by its position.
 */
package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The first four properties have no defaults, so they must appear in the input. cmp is among them
 * even though it may be null, so the input needs an explicit null rather than omitting the key.
 * The other properties fall back to empty collections or null.
 */
@Serializable(with = FuseGenConfig.Serializer::class)
@Instrumented
internal data class FuseGenConfig (
    val configVersion: Int,
    val version: Long,
    val cmp: CmpConfig?,
    val generation: GenerationConfig,
    val zones: List<ZoneConfig> = emptyList(),
    val breakpoints: Map<String, BreakpointConfig> = emptyMap(),
    val experiments: List<ExperimentConfig> = emptyList(),
    val publicationMetadata: PublicationMetadataConfig? = null,
    val bidding: BiddingConfig? = null,
    val gamPathTemplates: List<String>? = null,
    val cache: CacheConfig? = null,
    val fullWidthBannerSizes: List<String>? = null,
    val autoAppOpen: AutoAppOpenConfig? = null,
    val enableZoneInspector: Boolean? = null
) {
    /**
     * The with= argument on the class annotation points kotlinx.serialization at this object for
     * every FuseGenConfig. GeneratedSerializer adds childSerializers, which the descriptor below
     * is built from.
     */
    @Instrumented
    @OptIn(InternalSerializationApi::class)
    object Serializer : GeneratedSerializer<FuseGenConfig> {
        /**
         * The descriptor is built lazily from childSerializers, so each element's descriptor comes
         * from the same serializer that reads and writes it. isOptional is true for exactly the
         * properties that have constructor defaults, and that flag is what lets input leave them
         * out.
         */
        override val descriptor: SerialDescriptor by lazy { val children = childSerializers(); buildClassSerialDescriptor("com.jalsalin.mobile.shared.config.internal.FuseGenConfig") {
            element("configVersion", children[0].descriptor, isOptional = false)
            element("version", children[1].descriptor, isOptional = false)
            // cmp is nullable but not optional, so a missing cmp key fails the presence check in
            // deserialize even though a null value is accepted.
            element("cmp", children[2].descriptor, isOptional = false)
            element("generation", children[3].descriptor, isOptional = false)
            element("zones", children[4].descriptor, isOptional = true)
            element("breakpoints", children[5].descriptor, isOptional = true)
            element("experiments", children[6].descriptor, isOptional = true)
            element("publicationMetadata", children[7].descriptor, isOptional = true)
            element("bidding", children[8].descriptor, isOptional = true)
            element("gamPathTemplates", children[9].descriptor, isOptional = true)
            element("cache", children[10].descriptor, isOptional = true)
            element("fullWidthBannerSizes", children[11].descriptor, isOptional = true)
            element("autoAppOpen", children[12].descriptor, isOptional = true)
            element("enableZoneInspector", children[13].descriptor, isOptional = true)
        } }

        /**
         * Formats that report decodeSequentially supply every element in declaration order, so the
         * first branch reads indices 0 to 13 straight into the constructor with no presence check.
         * Otherwise elements are read in whatever order the input gives them. endStructure is
         * attached with also, so it runs only after an object was built, and a thrown exception
         * skips it.
         */
        @Suppress("UNCHECKED_CAST")
        override fun deserialize(decoder: Decoder): FuseGenConfig {
            val input = decoder.beginStructure(descriptor)
            return if (input.decodeSequentially()) {
                FuseGenConfig(
                    input.decodeIntElement(descriptor, 0), input.decodeLongElement(descriptor, 1),
                    input.decodeNullableSerializableElement(descriptor, 2, CmpConfig.serializer(), null),
                    input.decodeSerializableElement(descriptor, 3, GenerationConfig.Serializer, null),
                    input.decodeSerializableElement(descriptor, 4, serializers[4] as KSerializer<List<ZoneConfig>>, null),
                    input.decodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<Map<String, BreakpointConfig>>, null),
                    input.decodeSerializableElement(descriptor, 6, serializers[6] as KSerializer<List<ExperimentConfig>>, null),
                    input.decodeNullableSerializableElement(descriptor, 7, PublicationMetadataConfig.serializer(), null),
                    input.decodeNullableSerializableElement(descriptor, 8, BiddingConfig.serializer(), null),
                    input.decodeNullableSerializableElement(descriptor, 9, serializers[9] as KSerializer<List<String>>, null),
                    input.decodeNullableSerializableElement(descriptor, 10, CacheConfig.serializer(), null),
                    input.decodeNullableSerializableElement(descriptor, 11, serializers[11] as KSerializer<List<String>>, null),
                    input.decodeNullableSerializableElement(descriptor, 12, AutoAppOpenConfig.serializer(), null),
                    input.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), null)
                )
            } else {
                // reading is the loop flag. It drops to 0 when decodeElementIndex returns -1 at
                // the end of the structure.
                var reading = 1
                // Each local starts at null and keeps that value when its element is absent. For
                // the nullable optional properties, null is also the constructor default.
                var cp: CmpConfig? = null
                var gen: GenerationConfig? = null
                var zo: List<ZoneConfig>? = null
                var bp: Map<String, BreakpointConfig>? = null
                var ex: List<ExperimentConfig>? = null
                var pm: PublicationMetadataConfig? = null
                var bi: BiddingConfig? = null
                var ga: List<String>? = null
                var ca: CacheConfig? = null
                var fw: List<String>? = null
                var ap: AutoAppOpenConfig? = null
                var en: Boolean? = null
                // Bit n of seen is set for element index n. configVersion and version start at
                // placeholder values that reach the constructor only after the check below has
                // confirmed their bits.
                var seen = 0; var configVersion = 0; var version = 0L
                while (reading != 0) {
                    // The index refers to the descriptor's element order, not the input's order,
                    // so index 4 is always zones wherever it appears.
                    val index = input.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> reading = 0
                        // Each branch sets its bit before decoding, so a present element counts as
                        // seen even when its value is null.
                        0 -> { seen = seen or 0x1; configVersion = input.decodeIntElement(descriptor, index) }
                        1 -> { seen = seen or 0x2; version = input.decodeLongElement(descriptor, index) }
                        2 -> { seen = seen or 0x4; cp = input.decodeNullableSerializableElement(descriptor, index, CmpConfig.serializer(), cp) }
                        3 -> { seen = seen or 0x8; gen = input.decodeSerializableElement(descriptor, index, GenerationConfig.Serializer, gen) }
                        // These unchecked casts hold because the companion's init placed a list
                        // serializer at slot 4, a map serializer at slot 5 and a list serializer
                        // at slot 6.
                        4 -> { seen = seen or 0x10; zo = input.decodeSerializableElement(descriptor, index, serializers[index] as KSerializer<List<ZoneConfig>>, zo) }
                        5 -> { seen = seen or 0x20; bp = input.decodeSerializableElement(descriptor, index, serializers[index] as KSerializer<Map<String, BreakpointConfig>>, bp) }
                        6 -> { seen = seen or 0x40; ex = input.decodeSerializableElement(descriptor, index, serializers[index] as KSerializer<List<ExperimentConfig>>, ex) }
                        // Each optional nullable element passes its current local as the previous
                        // value. That local is null unless the same key already appeared earlier
                        // in the input.
                        7 -> { seen = seen or 0x80; pm = input.decodeNullableSerializableElement(descriptor, 7, PublicationMetadataConfig.serializer(), pm) }
                        8 -> { seen = seen or 0x100; bi = input.decodeNullableSerializableElement(descriptor, 8, BiddingConfig.serializer(), bi) }
                        9 -> { seen = seen or 0x200; ga = input.decodeNullableSerializableElement(descriptor, 9, serializers[9] as KSerializer<List<String>>, ga) }
                        10 -> { seen = seen or 0x400; ca = input.decodeNullableSerializableElement(descriptor, 10, CacheConfig.serializer(), ca) }
                        11 -> { seen = seen or 0x800; fw = input.decodeNullableSerializableElement(descriptor, 11, serializers[11] as KSerializer<List<String>>, fw) }
                        12 -> { seen = seen or 0x1000; ap = input.decodeNullableSerializableElement(descriptor, 12, AutoAppOpenConfig.serializer(), ap) }
                        13 -> { seen = seen or 0x2000; en = input.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), en) }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
                // The first four elements are required; absent optional elements take their defaults
                if ((seen and 0xf) != 0xf) throwMissingFieldException(seen, 0xf, descriptor)
                // Worked case: input holding configVersion, version and generation but no cmp
                // gives seen = 0x1 or 0x2 or 0x8 = 0xb. Masking 0xb with 0xf gives 0xb, not 0xf,
                // so the check above throws before this constructor runs. Once the check passes,
                // gen!! cannot fail. Bits 0x10, 0x20 and 0x40 then choose between the decoded
                // collection and the empty default.
                FuseGenConfig(
                    configVersion, version, cp, gen!!,
                    if ((seen and 0x10) == 0) emptyList() else zo!!,
                    if ((seen and 0x20) == 0) emptyMap() else bp!!,
                    if ((seen and 0x40) == 0) emptyList() else ex!!,
                    pm, bi, ga, ca, fw, ap, en
                )
            }.also { input.endStructure(descriptor) }
        }

        /**
         * Encoding must follow the order begin, writeSelf, end on the same descriptor, because
         * writeSelf only emits elements into an already opened structure.
         */
        override fun serialize(encoder: Encoder, value: FuseGenConfig) {
            val output = encoder.beginStructure(descriptor)
            FuseGenConfig.writeSelf(value, output, descriptor)
            output.endStructure(descriptor)
        }

        /**
         * Positions must match descriptor indices. Slots 4 to 6 reuse the companion's collection
         * serializers, and the !! there holds because init filled those slots. Slots 9 and 11 wrap
         * the string-list serializer as nullable, because those properties may be null.
         */
        @Suppress("UNCHECKED_CAST")
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Int.serializer(), Long.serializer(),
            CmpConfig.serializer().nullable,
            GenerationConfig.Serializer,
            serializers[4]!!, serializers[5]!!, serializers[6]!!,
            PublicationMetadataConfig.serializer().nullable,
            BiddingConfig.serializer().nullable,
            (serializers[9] as KSerializer<List<String>>).nullable,
            CacheConfig.serializer().nullable,
            (serializers[11] as KSerializer<List<String>>).nullable,
            AutoAppOpenConfig.serializer().nullable,
            Boolean.serializer().nullable
        )
    }

    companion object {
        /**
         * The array is indexed by element position. Only slots 4, 5, 6, 9 and 11 hold serializers,
         * all for collection types. Every other slot is null, because those elements create their
         * serializer at the call site.
         */
        private val serializers: Array<KSerializer<*>?>

        /**
         * The four required elements are always written. Each optional one is written only when
         * the format asks to encode defaults or the value differs from its default. For example,
         * zones equal to an empty list with defaults off writes no zones key, and decoding that
         * output restores an empty list through the 0x10 check.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun writeSelf(self: FuseGenConfig, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val elementSerializers = serializers
            output.encodeIntElement(serialDesc, 0, self.configVersion)
            output.encodeLongElement(serialDesc, 1, self.version)
            output.encodeNullableSerializableElement(serialDesc, 2, CmpConfig.serializer(), self.cmp)
            output.encodeSerializableElement(serialDesc, 3, GenerationConfig.Serializer, self.generation)
            // The comparison uses equals, so any empty list counts as the default, not only the
            // emptyList instance.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.zones != emptyList<ZoneConfig>()) output.encodeSerializableElement(serialDesc, 4, elementSerializers[4] as KSerializer<List<ZoneConfig>>, self.zones)
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.breakpoints != emptyMap<String, BreakpointConfig>()) output.encodeSerializableElement(serialDesc, 5, elementSerializers[5] as KSerializer<Map<String, BreakpointConfig>>, self.breakpoints)
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.experiments != emptyList<ExperimentConfig>()) output.encodeSerializableElement(serialDesc, 6, elementSerializers[6] as KSerializer<List<ExperimentConfig>>, self.experiments)
            // For nullable properties the default is null, so a null value is left out unless
            // defaults are encoded. Decoding then leaves the matching local at null, which gives
            // back the same value.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.publicationMetadata != null) output.encodeNullableSerializableElement(serialDesc, 7, PublicationMetadataConfig.serializer(), self.publicationMetadata)
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.bidding != null) output.encodeNullableSerializableElement(serialDesc, 8, BiddingConfig.serializer(), self.bidding)
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.gamPathTemplates != null) output.encodeNullableSerializableElement(serialDesc, 9, elementSerializers[9] as KSerializer<List<String>>, self.gamPathTemplates)
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.cache != null) output.encodeNullableSerializableElement(serialDesc, 10, CacheConfig.serializer(), self.cache)
            if (output.shouldEncodeElementDefault(serialDesc, 11) || self.fullWidthBannerSizes != null) output.encodeNullableSerializableElement(serialDesc, 11, elementSerializers[11] as KSerializer<List<String>>, self.fullWidthBannerSizes)
            if (output.shouldEncodeElementDefault(serialDesc, 12) || self.autoAppOpen != null) output.encodeNullableSerializableElement(serialDesc, 12, AutoAppOpenConfig.serializer(), self.autoAppOpen)
            if (output.shouldEncodeElementDefault(serialDesc, 13) || self.enableZoneInspector != null) output.encodeNullableSerializableElement(serialDesc, 13, Boolean.serializer(), self.enableZoneInspector)
        }

        /**
         * The array is filled once when the companion initialises, before writeSelf or
         * childSerializers can read serializers. Both of them then share these instances.
         */
        init {
            serializers = arrayOf<KSerializer<*>?>(
                null, null, null, null, ListSerializer(ZoneConfig.serializer()),
                MapSerializer(String.serializer(), BreakpointConfig.serializer()),
                ListSerializer(ExperimentConfig.serializer()),
                null, null, ListSerializer(String.serializer()), null, ListSerializer(String.serializer()), null, null
            )
        }
    }
}
