/*
 * Element2 that also splits a scalar into an array of values.
 */
package crypto.ecmath;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.math.BigInteger;

@Instrumented
public interface ScalarSplitter extends Element2
{
    BigInteger[] split(BigInteger k);
}
