package com.sdk.crypto;

/**
 * Lookup tables and key schedule for {@link DecryptingInputStream}. The tables are not part of
 * this source tree, so none are provided: the tables are empty and no key can be expanded.
 */
public final class DecryptionTables {
    public static final byte[] sBox = new byte[0];

    public static final int[] table0 = new int[0];

    public static final int[] table1 = new int[0];

    public static final int[] table2 = new int[0];

    public static final int[] table3 = new int[0];

    private DecryptionTables() {
    }

    /** Always fails: without the tables there is no key schedule. */
    public static int[] expandKey(byte[] key, int rounds) {
        throw new IllegalStateException("Decryption tables are not available");
    }
}
