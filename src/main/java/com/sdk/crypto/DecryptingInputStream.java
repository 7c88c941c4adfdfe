/*
 * Decrypts a source stream in 16-byte blocks as it is read. blockLength is the only method that
 * pulls data: once the current block is used up, it reads 16 bytes, decrypts them into outputBlock
 * and reads one byte ahead to learn whether that block is the last. Every read, skip and available
 * call goes through blockLength, then takes bytes from outputBlock at position. Round keys and
 * inverse permutations are built once in the constructor and reused for every block.
 */
package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

@Instrumented
public final class DecryptingInputStream extends FilterInputStream implements AutoCloseable {
    private static final byte[] sBox;

    private static final int[] table0;

    private static final int[] table1;

    private static final int[] table2;

    private static final int[] table3;

    static {
        sBox = DecryptionTables.sBox;
        table0 = DecryptionTables.table0;
        table1 = DecryptionTables.table1;
        table2 = DecryptionTables.table2;
        table3 = DecryptionTables.table3;
    }

    private int blockIndex;

    private final int[] roundKeys;

    /**
     * Inverses of the constructor's permutations. decryptBlock reads entries 0 to 3 of tables 0 to
     * 3 and uses the values as indexes into state.
     */
    private final byte[][] inverseTables;

    /**
     * Four-word scratch space, reused by every decryptBlock call on this instance.
     */
    private final int[] state;

    private final byte[] inputBlock;

    private final byte[] outputBlock;

    private final int rounds;

    /**
     * Next unread index in outputBlock; 16 means the block is used up and the next blockLength
     * call fetches another.
     */
    private int position;

    /**
     * Byte read ahead of the current block: Integer.MAX_VALUE before the first read, and -1 once
     * the source has ended.
     */
    private int pendingByte;

    private int blockLength;

    private final int refreshInterval;

    private final int refreshLimit;

    public DecryptingInputStream(InputStream stream, int rounds, byte[] key, byte[][] permutations) {
        super(new BufferedInputStream(stream, 4096));
        this.state = new int[4];
        this.inputBlock = new byte[16];
        this.outputBlock = new byte[16];
        this.blockIndex = 1;
        // The sentinel plus position 16 make the first read or available call fetch and decrypt
        // the first block.
        this.pendingByte = 2147483647;
        this.position = 16;
        this.blockLength = 16;
        this.rounds = rounds;
        // For rounds of 1 or more, decryptBlock uses 4 * (rounds + 1) of these words, for example
        // 44 for 10 rounds.
        this.roundKeys = DecryptionTables.expandKey(key, rounds);
        byte[][] inverse = new byte[permutations.length][];
        for (int i = 0; i < permutations.length; i++) {
            inverse[i] = new byte[(permutations[i]).length];
            for (int b = 0; b < (permutations[i]).length; b++)
                (inverse[i])[(permutations[i])[b]] = (byte)b;
        }
        this.inverseTables = inverse;
        // Both are 100, so blockLength always takes its first branch and decrypts every block.
        this.refreshInterval = 100;
        this.refreshLimit = 100;
    }

    /**
     * Reads and decrypts the next block once the current one is used up; the
     * last block of the stream drops its padding.
     */
    private int blockLength() throws IOException {
        if (this.pendingByte == Integer.MAX_VALUE)
            this.pendingByte = this.in.read();
        if (this.position == 16) {
            this.inputBlock[0] = (byte)this.pendingByte;
            // A used-up block with no byte behind it throws here, so an empty source fails on the
            // first read or available call.
            if (this.pendingByte < 0)
                throw new IllegalStateException("unexpected block size");
            int filled = 1;
            // Loops because one read may return fewer bytes than asked; a source that ends
            // mid-block throws below.
            do {
                int count = this.in.read(this.inputBlock, filled, 16 - filled);
                if (count <= 0)
                    break;
                filled += count;
            } while (filled < 16);
            if (filled < 16)
                throw new IllegalStateException("unexpected block size");
            if (this.refreshInterval == this.refreshLimit) {
                decryptBlock(this.inputBlock, this.outputBlock);
            } else {
                // Applies only when the two limits differ. With interval 2 and limit 5, blocks 1
                // and 2 are decrypted, blocks 3 to 5 are copied unchanged, and then blockIndex
                // wraps to 1.
                if (this.blockIndex <= this.refreshInterval) {
                    decryptBlock(this.inputBlock, this.outputBlock);
                } else {
                    System.arraycopy(this.inputBlock, 0, this.outputBlock, 0, this.inputBlock.length);
                }
                if (this.blockIndex < this.refreshLimit) {
                    this.blockIndex++;
                } else {
                    this.blockIndex = 1;
                }
            }
            this.pendingByte = this.in.read();
            this.position = 0;
            if (this.pendingByte < 0) {
                // The last decrypted byte is the padding count: 5 leaves 11 readable bytes and 16
                // leaves none. The bytes before it are not checked.
                int padding = this.outputBlock[15] & 0xFF;
                if (padding > 16)
                    throw new IllegalStateException("unexpected padding");
                this.blockLength = 16 - padding;
            } else {
                this.blockLength = 16;
            }
        }
        return this.blockLength;
    }

    public final int available() throws IOException {
        // This may fetch a block, so it can block or throw; the count covers only what is left of
        // the current block.
        blockLength();
        return this.blockLength - this.position;
    }

    public final void close() throws IOException {
        super.close();
    }

    public final synchronized void mark(int readLimit) {}

    public final boolean markSupported() {
        return false;
    }

    public final int read() throws IOException {
        blockLength();
        // After a trimmed final block, position stays below 16, so later calls keep returning -1
        // without touching the source.
        if (this.position >= this.blockLength)
            return -1;
        byte[] block = this.outputBlock;
        int i = this.position;
        this.position = i + 1;
        return block[i] & 0xFF;
    }

    public final synchronized void reset() throws IOException {}

    public final long skip(long count) throws IOException {
        long l;
        // Skips by reading, so skipped blocks are still decrypted. Returns the number actually
        // skipped, which is 0 for a zero or negative count.
        for (l = 0L;; l++) {
            if (l >= count || read() == -1)
                return l;
        }
    }

    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int end = offset + length;
        // Calls blockLength for every byte so the copy can cross block boundaries; a length of 0
        // returns 0 at once.
        for (int j = offset;; j++) {
            if (j >= end)
                return length;
            blockLength();
            if (this.position >= this.blockLength) {
                // Returns -1 only if nothing was copied, else the count: length 10 with 6 bytes
                // left gives 10 - (10 - 6) = 6.
                if (j == offset)
                    return -1;
                return length - (end - j);
            }
            byte[] block = this.outputBlock;
            int k = this.position;
            this.position = k + 1;
            buffer[j] = block[k];
        }
    }

    /** Decrypts one 16-byte block with table-driven rounds and a final S-box round. */
    private void decryptBlock(byte[] input, byte[] output) {
        // Loads four big-endian words XORed with round keys 0 to 3; the & 0xFF masks keep sign
        // extension out of the upper bytes.
        this.state[0] = this.roundKeys[0] ^ ((input[0] << 24 | (input[1] & 0xFF) << 16 | (input[2] & 0xFF) << 8 | input[3] & 0xFF));
        this.state[1] = this.roundKeys[1] ^ ((input[4] << 24 | (input[5] & 0xFF) << 16 | (input[6] & 0xFF) << 8 | input[7] & 0xFF));
        this.state[2] = this.roundKeys[2] ^ ((input[8] << 24 | (input[9] & 0xFF) << 16 | (input[10] & 0xFF) << 8 | input[11] & 0xFF));
        this.state[3] = this.roundKeys[3] ^ ((input[12] << 24 | (input[13] & 0xFF) << 16 | (input[14] & 0xFF) << 8 | input[15] & 0xFF));
        // i counts rounds from 1, and j is the first key of the current round, advancing by four
        // per round.
        int i = 1;
        int j = 4;
        while (true) {
            byte[] perm0 = this.inverseTables[0];
            byte[] perm1 = this.inverseTables[1];
            byte[] perm2 = this.inverseTables[2];
            byte[] perm3 = this.inverseTables[3];
            // Final round: each output byte is sBox of one byte of a permuted state word, XORed
            // with the matching key byte and stored big-endian.
            if (i >= this.rounds) {
                int key = this.roundKeys[j];
                output[0] = (byte)(sBox[this.state[perm0[0]] >>> 24] ^ key >>> 24);
                output[1] = (byte)(sBox[this.state[perm1[0]] >>> 16 & 0xFF] ^ key >>> 16);
                output[2] = (byte)(sBox[this.state[perm2[0]] >>> 8 & 0xFF] ^ key >>> 8);
                output[3] = (byte)(sBox[this.state[perm3[0]] & 0xFF] ^ key);
                key = this.roundKeys[j + 1];
                output[4] = (byte)(sBox[this.state[perm0[1]] >>> 24] ^ key >>> 24);
                output[5] = (byte)(sBox[this.state[perm1[1]] >>> 16 & 0xFF] ^ key >>> 16);
                output[6] = (byte)(sBox[this.state[perm2[1]] >>> 8 & 0xFF] ^ key >>> 8);
                output[7] = (byte)(sBox[this.state[perm3[1]] & 0xFF] ^ key);
                key = this.roundKeys[j + 2];
                output[8] = (byte)(sBox[this.state[perm0[2]] >>> 24] ^ key >>> 24);
                output[9] = (byte)(sBox[this.state[perm1[2]] >>> 16 & 0xFF] ^ key >>> 16);
                output[10] = (byte)(sBox[this.state[perm2[2]] >>> 8 & 0xFF] ^ key >>> 8);
                output[11] = (byte)(sBox[this.state[perm3[2]] & 0xFF] ^ key);
                key = this.roundKeys[j + 3];
                output[12] = (byte)(sBox[this.state[perm0[3]] >>> 24] ^ key >>> 24);
                output[13] = (byte)(sBox[this.state[perm1[3]] >>> 16 & 0xFF] ^ key >>> 16);
                output[14] = (byte)(sBox[this.state[perm2[3]] >>> 8 & 0xFF] ^ key >>> 8);
                output[15] = (byte)(sBox[this.state[perm3[3]] & 0xFF] ^ key);
                return;
            }
            int key0 = this.roundKeys[j];
            int key1 = this.roundKeys[j + 1];
            int key2 = this.roundKeys[j + 2];
            int key3 = this.roundKeys[j + 3];
            // Word k takes its top byte from state[perm0[k]], its middle bytes from
            // state[perm1[k]] and state[perm2[k]], and its low byte from state[perm3[k]], using
            // one table per byte position.
            int word0 = table0[this.state[perm0[0]] >>> 24] ^ table1[this.state[perm1[0]] >>> 16 & 0xFF]
                    ^ table2[this.state[perm2[0]] >>> 8 & 0xFF] ^ table3[this.state[perm3[0]] & 0xFF];
            int word1 = table0[this.state[perm0[1]] >>> 24] ^ table1[this.state[perm1[1]] >>> 16 & 0xFF]
                    ^ table2[this.state[perm2[1]] >>> 8 & 0xFF] ^ table3[this.state[perm3[1]] & 0xFF];
            int word2 = table0[this.state[perm0[2]] >>> 24] ^ table1[this.state[perm1[2]] >>> 16 & 0xFF]
                    ^ table2[this.state[perm2[2]] >>> 8 & 0xFF] ^ table3[this.state[perm3[2]] & 0xFF];
            int word3 = table0[this.state[perm0[3]] >>> 24] ^ table1[this.state[perm1[3]] >>> 16 & 0xFF]
                    ^ table2[this.state[perm2[3]] >>> 8 & 0xFF] ^ table3[this.state[perm3[3]] & 0xFF];
            // The new words stay in locals until all four exist, because each one reads several
            // old state words and earlier writes would mix rounds.
            this.state[0] = word0 ^ key0;
            this.state[1] = word1 ^ key1;
            this.state[2] = word2 ^ key2;
            this.state[3] = word3 ^ key3;
            i++;
            j += 4;
        }
    }
}
