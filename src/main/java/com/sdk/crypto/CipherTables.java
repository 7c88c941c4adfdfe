package com.sdk.crypto;

/**
 * S-boxes for {@link CipherRound}. The tables are not part of this source tree, so none are
 * provided: every S-box is empty.
 */
public final class CipherTables {
    public static final CipherTables defaultKey = new CipherTables(new int[4][0]);

    public final int[][] sBoxes;

    private CipherTables(int[][] sBoxes) {
        this.sBoxes = sBoxes;
    }
}
