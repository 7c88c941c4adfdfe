/*
 * Holds lambda, beta and the splitting Basis; GlvSplitter reads beta directly through the
 * protected field, and the getters expose lambda and the basis.
 */
package crypto.ecmath;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.math.BigInteger;

@Instrumented
public class EndoParams
{
    protected final BigInteger lambda;
    protected final BigInteger beta;

    protected final Basis basis;

    public EndoParams(BigInteger lambda, BigInteger beta, Basis basis)
    {
        this.lambda = lambda;
        this.beta = beta;
        this.basis = basis;
    }

    public BigInteger getLambda()
    {
        return lambda;
    }

    public Basis getBasis()
    {
        return basis;
    }
}
