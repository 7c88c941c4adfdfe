/*
 * Decodes metadata sections into AitEntry records. decode rejects a section whose first byte is
 * not 0x74, then hands parseAitTable a bit reader over the backing array. parseAitTable skips the
 * header and the first loop, then walks each application's descriptors and joins a transport
 * protocol label with a URL base. Applications missing either part are dropped, and the result is
 * a Metadata of the rest, or null.
 */
package app.ait;

import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

import com.google.common.base.Charsets;

import androidx.media3.common.util.ParsableBitArray;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import androidx.media3.common.Metadata;

public final class AitParser extends SimpleMetadataDecoder {

    private static Metadata parseAitTable(ParsableBitArray payload) {
        payload.skipBits(12);
        int sectionLength = payload.readBits(12);
        // The reader began at array index 0, so after 24 bits the byte position is 3; a section
        // length of 100 gives 3 + 100 - 4 = 99, so the last four bytes of the section are never
        // read as applications.
        int sectionEnd = payload.getBytePosition() + sectionLength - 4;
        payload.skipBits(44);
        int applicationLoopLength = payload.readBits(12);
        // The reader is now at bit 80, a byte boundary, so skipping whole bytes lands right after
        // this loop.
        payload.skipBytes(applicationLoopLength);
        payload.skipBits(16);

        ArrayList<AitEntry> entries = new ArrayList<>();
        while (payload.getBytePosition() < sectionEnd) {
            payload.skipBits(48);
            int controlCode = payload.readBits(8);
            payload.skipBits(4);
            int descriptorsLoopLength = payload.readBits(12);
            int descriptorsEnd = payload.getBytePosition() + descriptorsLoopLength;

            String transportProtocolLabel = null;
            String urlBase = null;
            while (payload.getBytePosition() < descriptorsEnd) {
                int descriptorTag = payload.readBits(8);
                int descriptorLength = payload.readBits(8);
                int descriptorEnd = payload.getBytePosition() + descriptorLength;
                if (descriptorTag == 2) {
                    int protocolId = payload.readBits(16);
                    payload.skipBits(8);
                    if (protocolId == 3) {
                        while (payload.getBytePosition() < descriptorEnd) {
                            // Each pass overwrites the label, so if a descriptor holds several,
                            // the last one read is kept.
                            transportProtocolLabel = payload.readBytesAsString(payload.readBits(8), Charsets.US_ASCII);
                            int locationCount = payload.readBits(8);
                            for (int i = 0; i < locationCount; i++) {
                                payload.skipBytes(payload.readBits(8));
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    urlBase = payload.readBytesAsString(descriptorLength, Charsets.US_ASCII);
                }
                // Jumping to descriptorEnd moves past any unread part of a descriptor, including
                // unknown tags, so the next tag is read at the right offset.
                payload.setPosition(descriptorEnd * 8);
            }
            payload.setPosition(descriptorsEnd * 8);

            // An entry is only kept when both the protocol label and the URL base were found
            if (transportProtocolLabel != null && urlBase != null) {
                entries.add(new AitEntry(controlCode, transportProtocolLabel + urlBase));
            }
        }

        // Returns null rather than an empty Metadata when no entry qualifies.
        if (entries.isEmpty()) {
            return null;
        }
        return new Metadata(entries);
    }

    @Override
    protected Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Only sections starting with table id 0x74 are parsed
        if (buffer.get() != 0x74) {
            return null;
        }
        // buffer.get() moved the ByteBuffer past the first byte, but the bit array wraps the
        // backing array from index 0 up to limit, so the first skipBits in parseAitTable passes
        // over that byte again.
        return parseAitTable(new ParsableBitArray(buffer.array(), buffer.limit()));
    }
}
