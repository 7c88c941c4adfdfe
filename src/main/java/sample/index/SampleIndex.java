/*
 * Tracks one stream's samples. A key built from the stream number recognises that stream's chunks.
 * addSample records parallel value and ordinal arrays, which seekTo and getSeekPoints search, and
 * readSample writes sample bytes and metadata to a TrackOutput. Times are the sample ordinal
 * scaled by durationUs / timescale, and recorded ordinals must ascend for the binary searches to
 * hold.
 */
package sample.index;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.TrackOutput;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.io.IOException;
import java.util.Arrays;

final class SampleIndex {
    protected final TrackOutput output;
    private long[] sampleTimesUs;
    private int[] sampleIndices;

    private final int atomsKey;
    private final int atomsLdrKey;
    private final long sampleDurationUs;
    private final int timescale;

    private int currentSampleSize;

    private int currentIndex;
    private int sampleCount;

    /** full size of the sample being read */
    private int sampleSize;
    /** sample sequence number */
    private int sampleIndex;

    /**
     * Accepts only 1 or 2 fragment tracks; with 1, atomsLdrKey is -1.
     */
    public SampleIndex(int streamId, int fragmentTrackCount, long durationUs, int timescale, TrackOutput output) {
        Assertions.checkArgument(fragmentTrackCount == 1 || fragmentTrackCount == 2);
        this.sampleDurationUs = durationUs;
        this.timescale = timescale;
        this.output = output;
        // chunk type codes combined with the stream number
        atomsKey = buildKey(streamId, fragmentTrackCount == 2 ? 1667497984 : 1651965952);
        atomsLdrKey = fragmentTrackCount == 2 ? buildKey(streamId, 1650720768) : -1;
        sampleTimesUs = new long[512];
        sampleIndices = new int[512];
    }

    /**
     * For example, stream 12 puts '1' in the low byte and '2' in the next byte (0x3231), and that
     * is ORed into mediaTrackType.
     */
    private static int buildKey(int trackId, int mediaTrackType) {
        return mediaTrackType | ('0' + trackId / 10) | (('0' + trackId % 10) << 8);
    }

    /**
     * For example, durationUs 1000000, timescale 25 and index 3 give 3000000 / 25 = 120000.
     */
    private long scaleTime(int index) {
        return (sampleDurationUs * index) / timescale;
    }

    private SeekPoint getSeekPoint(int index) {
        long timeUs = sampleIndices[index] * getSampleDurationUs();
        return new SeekPoint(timeUs, sampleTimesUs[index]);
    }

    /**
     * Moves on to the next sample.
     */
    public void advance() {
        currentIndex++;
    }

    /**
     * Both arrays grow together by half when full, for example from 512 to 768, and each entry
     * pairs the given value with the current sampleIndex.
     */
    public void addSample(long timeUs) {
        if (sampleCount == sampleIndices.length) {
            sampleTimesUs = Arrays.copyOf(sampleTimesUs, sampleTimesUs.length * 3 / 2);
            sampleIndices = Arrays.copyOf(sampleIndices, sampleIndices.length * 3 / 2);
        }
        sampleTimesUs[sampleCount] = timeUs;
        sampleIndices[sampleCount] = sampleIndex;
        sampleCount++;
    }

    public void trimToSize() {
        sampleTimesUs = Arrays.copyOf(sampleTimesUs, sampleCount);
        sampleIndices = Arrays.copyOf(sampleIndices, sampleCount);
    }

    public long getCurrentTimeUs() {
        return scaleTime(currentIndex);
    }

    public long getSampleDurationUs() {
        return scaleTime(1);
    }

    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // For example, 250000 us at 40000 us per sample targets ordinal 6. On an exact hit the
        // floor entry is returned alone; otherwise it is paired with the next entry if there is
        // one.
        int targetSampleIndex = (int) (timeUs / getSampleDurationUs());
        int index = Util.binarySearchFloor(sampleIndices, targetSampleIndex, true, true);
        if (sampleIndices[index] == targetSampleIndex) {
            return new SeekMap.SeekPoints(getSeekPoint(index));
        }
        SeekPoint firstSeekPoint = getSeekPoint(index);
        if (index + 1 < sampleTimesUs.length) {
            SeekPoint secondSeekPoint = getSeekPoint(index + 1);
            return new SeekMap.SeekPoints(firstSeekPoint, secondSeekPoint);
        }
        return new SeekMap.SeekPoints(firstSeekPoint);
    }

    public boolean matchesKey(int trackType) {
        return atomsKey == trackType || atomsLdrKey == trackType;
    }

    public void moveNext() {
        sampleIndex++;
    }

    /**
     * A sample counts as sync when its position appears among the recorded ordinals.
     */
    public boolean isSyncSample() {
        return Arrays.binarySearch(sampleIndices, currentIndex) >= 0;
    }

    /**
     * Returns false until the whole sample is written, then emits metadata (flagged as a key frame
     * when sync) and advances. A zero size completes at once and advances without emitting
     * metadata.
     */
    public boolean readSample(ExtractorInput input) throws IOException {
        currentSampleSize -= output.sampleData(input, currentSampleSize, false);
        boolean endOfStream = currentSampleSize == 0;
        if (endOfStream) {
            if (sampleSize > 0) {
                output.sampleMetadata(getCurrentTimeUs(), isSyncSample() ? C.BUFFER_FLAG_KEY_FRAME : 0, sampleSize, 0, null);
            }
            advance();
        }
        return endOfStream;
    }

    /**
     * Call before reading a sample: sets both the remaining byte count and the size reported in
     * metadata.
     */
    public void setSampleSize(int size) {
        currentSampleSize = sampleSize = size;
    }

    /**
     * An empty index resets the position to 0. Otherwise the floor entry by addSample value (entry
     * 0 if none) gives the new ordinal.
     */
    public void seekTo(long timeUs) {
        if (sampleCount == 0) {
            this.currentIndex = 0;
            return;
        }

        int index = Util.binarySearchFloor(sampleTimesUs, timeUs,
                true, true);
        this.currentIndex = sampleIndices[index];
    }
}
