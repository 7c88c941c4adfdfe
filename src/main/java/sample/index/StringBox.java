/*
 * Reads every byte left before the input limit as a string; ContainerBox narrows that limit to the
 * entry payload, and getType returns the code that createChild dispatches here.
 */
package sample.index;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Leaf box with a String payload
 */
final class StringBox implements Box {
    public final String value;

    private StringBox(String value) {
        this.value = value;
    }

    public static StringBox parse(ParsableByteArray input) {
        return new StringBox(input.readString(input.bytesLeft()));
    }

    @Override
    public int getType() {
        return 1852994675;
    }

}
