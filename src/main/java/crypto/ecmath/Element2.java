/*
 * Element that reports a compression flag and supplies the point map used by endomorphPoint.
 */
package crypto.ecmath;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.bouncycastle.math.ec.ECPointMap;

@Instrumented
public interface Element2
{
    boolean isCompressed();

    ECPointMap getCurve();
}
