package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CharPermutation {
    public int blockCount;

    public int keyLength;

    /**
     * Places up to four characters whose mask bit equals {@code bit} at the front
     * and the others from index 4 on.
     */
    public static char[] permuteChars(long mask, char[] chars, int bit) {
        // Example: mask 0b101, bit 1, "abcdef" gives "acefbd", because leftovers fill the head
        // once the tail is full. A bit other than 0 or 1 matches nothing.
        int tail = 4;
        char[] result = new char[chars.length];
        int head = 0;
        for (int j = 0; j < chars.length; j++) {
            if ((mask >>> j & 1L) == bit && head < 4) {
                result[head] = chars[j];
            } else {
                if (tail < result.length) {
                    result[tail] = chars[j];
                    tail++;
                    continue;
                }
                result[head] = chars[j];
            }
            head++;
        }
        return result;
    }
}
