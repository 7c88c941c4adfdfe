/*
 * Holds three int fields and two static helpers. reverseArray swaps elements from both ends toward
 * the middle. transformWord maps each byte of a word through one S-box of CipherTables.defaultKey
 * and combines the results by add, XOR and add.
 */
package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CipherRound {
    public int byteShift;

    public int wordIndex;

    public int lane;

    public static void reverseArray(int[] array) {
        for (int i = 0;; i++) {
            // Odd lengths leave the middle element in place; lengths 0 and 1 return at once.
            if (i >= array.length / 2)
                return;
            int tmp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = tmp;
        }
    }

    /** Round function over the four S-boxes, one per byte of the word. */
    public static int transformWord(int word) {
        int[][] sBoxes = CipherTables.defaultKey.sBoxes;
        return (sBoxes[0][word >>> 24 & 0xFF] + sBoxes[1][word >>> 16 & 0xFF] ^ sBoxes[2][word >>> 8 & 0xFF]) + sBoxes[3][word & 0xFF];
    }
}
