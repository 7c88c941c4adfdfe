/*
 * Immutable parameters for splitting a scalar: two two-component vectors, two scale factors and a
 * bit count. The constructor rejects malformed vectors, and EndoUtils.splitScalar reads every
 * value through the getters to compute the two results.
 */
package crypto.ecmath;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.math.BigInteger;

@Instrumented
public class Basis
{
    protected final BigInteger v1x;
    protected final BigInteger v1y;
    protected final BigInteger v2x;
    protected final BigInteger v2y;

    protected final BigInteger scaleA;
    protected final BigInteger scaleB;
    protected final int bits;

    /**
     * Only the vectors are checked; scaleA, scaleB and bits are stored as given, and splitScalar
     * later needs bits to be at least 1.
     */
    public Basis(BigInteger[] v1, BigInteger[] v2, BigInteger scaleA, BigInteger scaleB, int bits)
    {
        checkVector(v1, "v1");
        checkVector(v2, "v2");
        this.v1x = v1[0];
        this.v1y = v1[1];
        this.v2x = v2[0];
        this.v2y = v2[1];
        this.scaleA = scaleA;
        this.scaleB = scaleB;
        this.bits = bits;
    }

    private static void checkVector(BigInteger[] t, String name)
    {
        // Throws IllegalArgumentException naming the argument, for example for a null array, an
        // array of length 3 or a null entry.
        if (t == null || t.length != 2 || t[0] == null || t[1] == null)
        {
            throw new IllegalArgumentException("'" + name + "' must consist of exactly 2 (non-null) values");
        }
    }

    public int getBits()
    {
        return bits;
    }

    public BigInteger getScaleA()
    {
        return scaleA;
    }

    public BigInteger getScaleB()
    {
        return scaleB;
    }

    public BigInteger getV1x()
    {
        return v1x;
    }

    public BigInteger getV1y()
    {
        return v1y;
    }

    public BigInteger getV2x()
    {
        return v2x;
    }

    public BigInteger getV2y()
    {
        return v2y;
    }
}
