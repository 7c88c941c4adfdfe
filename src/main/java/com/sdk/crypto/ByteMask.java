package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ByteMask {
    /** XORs every byte whose bit is set in the mask with the key. */
    public static void apply(byte[] data, byte key, long mask) {
        for (int i = 0;; i++) {
            if (i >= data.length) {
                return;
            }
            // The shift count wraps modulo 64, so byte 64 is tested against bit 0 again.
            if ((1L << i & mask) != 0L)
                data[i] = (byte)(key ^ data[i]);
        }
    }
}
