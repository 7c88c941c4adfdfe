/*
 * Mutable cache entry pairing a mapped point with the Element2 that produced it; endomorphPoint
 * fills both fields and reuses the entry only while the element matches and the point is non-null.
 */
package crypto.ecmath;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompInfo;

@Instrumented
public class ScaledPoint implements PreCompInfo
{
    protected Element2 element;
    protected ECPoint point;

    public Element2 getElement()
    {
        return element;
    }

    public ECPoint getPoint()
    {
        return point;
    }

    public void setElement(Element2 element)
    {
        this.element = element;
    }

    public void setPoint(ECPoint point)
    {
        this.point = point;
    }
}
