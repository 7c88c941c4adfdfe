package app.avif;

import A1.w_2;

import T1.I_2;
import T1.L_2;
import T1.p_2;
import T1.q_2;
import T1.r_2;

import java.io.IOException;

/**
 * Extractor for AVIF images, delegating the reading to a single-sample extractor.
 */
public final class AvifExtractor implements p_2 {

    /**
     * Four bytes, one brand-sized word; every sniff call refills this same buffer, so sniff calls
     * on one instance must not overlap.
     */
    private final w_2 scratch = new w_2(4);
    private final L_2 delegate;

    public AvifExtractor() {
        // All reading, seeking and output wiring goes through this delegate; only the sniff check
        // is done here.
        delegate = new L_2(-1, -1, "image/avif");
    }

    @Override
    public boolean j(q_2 input) throws IOException {
        input.j(4);
        // "ftyp" box type followed by the "avif" brand
        return matchesBrand(input, 0x66747970) && matchesBrand(input, 0x61766966);
    }

    /**
     * Reads the next four bytes and compares them as a single int against the expected value.
     */
    private boolean matchesBrand(q_2 input, int brand) throws IOException {
        scratch.Q(4);
        input.o(scratch.e(), 0, 4);
        return scratch.J() == brand;
    }

    @Override
    public void b(r_2 output) {
        delegate.b(output);
    }

    @Override
    public int c(q_2 input, I_2 seekPosition) throws IOException {
        return delegate.c(input, seekPosition);
    }

    @Override
    public void a(long position, long timeUs) {
        delegate.a(position, timeUs);
    }

    @Override
    public void release() { }
}
