package crypto.ecmath;

import com.newrelic.agent.android.instrumentation.Instrumented;

import crypto.ec.Point2;
import crypto.ec.Transformable;

/**
 * Cache entry pairing a mapped point with the Element2 instance that produced it. Either field may
 * be null until set.
 */
@Instrumented
public class ScaledPoint implements Transformable
{
    protected Element2 element;
    protected Point2 point;

    public Element2 getElement()
    {
        return element;
    }

    public Point2 getPoint()
    {
        return point;
    }

    public void setElement(Element2 element)
    {
        this.element = element;
    }

    public void setPoint(Point2 point)
    {
        this.point = point;
    }
}
