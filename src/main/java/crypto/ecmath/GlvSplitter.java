package crypto.ecmath;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.math.BigInteger;

import crypto.ec.Curve;
import crypto.ec.CurveFactory;
import crypto.ec.FieldWrapper;

/**
 * Splits scalars with the parameters' basis. Its curve is a FieldWrapper over lambda, built once
 * by the given factory.
 */
@Instrumented
public class GlvSplitter implements ScalarSplitter
{
    protected final Curve curve;
    protected final EndoParams endo;

    public GlvSplitter(CurveFactory curveFactory, EndoParams params)
    {
        this.endo = params;

        // Built once here, and endomorphPoint later maps points through this curve.
        this.curve = new FieldWrapper(curveFactory.fromBigInteger(params.getLambda()));
    }

    @Override
    public boolean isCompressed()
    {
        // Always true for this splitter, whatever parameters it was built with.
        return true;
    }

    @Override
    public Curve getCurve()
    {
        return curve;
    }

    @Override
    public BigInteger[] split(BigInteger k)
    {
        return EndoUtils.splitScalar(endo.getBasis(), k);
    }
}
