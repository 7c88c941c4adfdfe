/*
 * Static two-word block transform. Each round XORs left with a subkey, combines its four bytes
 * through the S-boxes by add, XOR and add, XORs the result into right, and swaps the halves.
 */
package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class BlockCipher {
    private static void reverseArray(int[] array) {
        for (int i = 0;; i++) {
            if (i >= array.length / 2)
                return;
            int tmp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = tmp;
        }
    }

    /**
     * Feistel rounds over two 32-bit halves using four S-boxes; the subkeys are
     * used in reverse order when not encrypting.
     */
    public static void cryptBlock(int left, int right, boolean encrypt, int rounds, int[] subkeys, int[][] sBoxes, int[] output) {
        // The reversal is done in place on the caller's array and is undone only on a normal
        // return, so an exception in the rounds leaves the array reversed.
        if (!encrypt)
            reverseArray(subkeys);
        for (int i = 0; i < rounds; i++) {
            int mixed = left ^ subkeys[i];
            int partial = sBoxes[0][mixed >>> 24] + sBoxes[1][mixed >>> 16 & 0xFF];
            left = right ^ (sBoxes[2][mixed >>> 8 & 0xFF] ^ partial) + sBoxes[3][mixed & 0xFF];
            right = mixed;
        }
        // The halves are whitened with the last two subkeys and stored swapped, so subkeys needs
        // at least rounds entries and at least two.
        int outRight = left ^ subkeys[subkeys.length - 2];
        int outLeft = right ^ subkeys[subkeys.length - 1];
        if (!encrypt)
            reverseArray(subkeys);
        output[0] = outLeft;
        output[1] = outRight;
    }
}
