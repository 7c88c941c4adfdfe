/*
 * Recognizes AVIF files by peeking at their header, then hands all actual reading to a
 * single-sample extractor set up for the image/avif MIME type, so the whole file comes out as one
 * sample. sniff runs its own check and never touches the delegate, while init, read and seek
 * simply forward to it.
 */
package app.avif;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

/**
 * Extractor for AVIF images, delegating the reading to a single-sample extractor.
 */
public final class AvifExtractor implements Extractor {

    /**
     * Four-byte buffer shared by every matchesBrand call; it is reset before each peek so an
     * earlier read cannot shift its position.
     */
    private final ParsableByteArray scratch = new ParsableByteArray(4);
    private final SingleSampleExtractor delegate;

    public AvifExtractor() {
        delegate = new SingleSampleExtractor(-1, -1, "image/avif");
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Skips bytes 0–3 without comparing them, so the two checks below look at bytes 4–7 and
        // then 8–11.
        input.advancePeekPosition(4);
        // "ftyp" box type followed by the "avif" brand
        return matchesBrand(input, 0x66747970) && matchesBrand(input, 0x61766966);
    }

    /**
     * Each call peeks the four bytes after the current peek position and moves that position on,
     * so consecutive calls compare consecutive big-endian words against brand.
     */
    private boolean matchesBrand(ExtractorInput input, int brand) throws IOException {
        scratch.reset(4);
        input.peekFully(scratch.getData(), 0, 4);
        return scratch.readUnsignedInt() == brand;
    }

    @Override
    public void init(ExtractorOutput output) {
        delegate.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return delegate.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    @Override
    public void release() { }
}
