package crypto.ecmath;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECPointMap;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ScaleXPointMap;

/**
 * Splits scalars with the parameters' basis. Its curve is a ScaleXPointMap over beta, built once
 * by the given factory.
 */
@Instrumented
public class GlvSplitter implements ScalarSplitter
{
    protected final ECPointMap curve;
    protected final EndoParams endo;

    public GlvSplitter(ECCurve curveFactory, EndoParams params)
    {
        this.endo = params;

        // Built once here, and endomorphPoint later maps points through this curve.
        this.curve = new ScaleXPointMap(curveFactory.fromBigInteger(params.beta));
    }

    @Override
    public boolean isCompressed()
    {
        // Always true for this splitter, whatever parameters it was built with.
        return true;
    }

    @Override
    public ECPointMap getCurve()
    {
        return curve;
    }

    @Override
    public BigInteger[] split(BigInteger k)
    {
        return EndoUtils.splitScalar(endo.getBasis(), k);
    }
}
