/*
 * Static helpers for scalar splitting and point mapping. splitScalar uses roundedShift to get two
 * rounded coefficients from the basis scale factors, then combines them with the basis vectors to
 * return two values. endomorphPoint maps a point through an element's point map and caches the
 * result on the point.
 */
package crypto.ecmath;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECPointMap;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;

@Instrumented
public abstract class EndoUtils
{
    // computes k * p / 2^shift, rounded to the nearest integer
    private static BigInteger roundedShift(BigInteger k, BigInteger p, int shift)
    {
        // Works on the absolute value of p and restores the sign at the end; shift must be at
        // least 1 because testBit(-1) throws ArithmeticException.
        int sign = p.signum();
        if (sign < 0)
        {
            p = p.negate();
        }
        BigInteger result = k.multiply(p);
        // Example: k=5, p=3, shift=2 gives 15 (binary 1111); bit 1 is set, 15>>2 is 3, and adding
        // 1 gives 4, the nearest integer to 3.75.
        boolean roundBit = result.testBit(shift - 1);
        result = result.shiftRight(shift);
        if (roundBit)
        {
            result = result.add(ECConstants.ONE);
        }
        return sign < 0 ? result.negate() : result;
    }

    public static BigInteger[] splitScalar(Basis basis, final BigInteger k)
    {
        BigInteger[] kp = new BigInteger[2];
        int bits = basis.getBits();

        final BigInteger c1 = roundedShift(k, basis.getScaleA(), bits);
        final BigInteger c2 = roundedShift(k, basis.getScaleB(), bits);

        // Example with v1=(1,2), v2=(3,4), scaleA=3, scaleB=1, bits=2 and k=5: c1 is 4 and c2 is
        // 1, so kp[0]=5-(4+3)=-2 and kp[1]=-(8+4)=-12.
        kp[0] = k.subtract(c1.multiply(basis.getV1x()).add(c2.multiply(basis.getV2x())));
        kp[1] = c1.multiply(basis.getV1y()).add(c2.multiply(basis.getV2y())).negate();

        return kp;
    }

    public static ECPoint endomorphPoint(final Element2 element, final ECPoint p)
    {
        // the mapped point is cached on p under "bc_endo" and reused while it belongs to the same element
        ScaledPoint result = (ScaledPoint) p.getCurve().precompute(p, "bc_endo", new PreCompCallback()
        {
            private boolean isValid(ScaledPoint sp, Element2 element)
            {
                // Compares by identity: a cached entry for another Element2 instance, even an
                // equal one, is replaced by a fresh mapping.
                return sp != null && sp.getElement() == element && sp.getPoint() != null;
            }

            @Override
            public PreCompInfo precompute(PreCompInfo item)
            {
                ScaledPoint sp = (item instanceof ScaledPoint) ? ((ScaledPoint)item) : null;
                if (isValid(sp, element))
                {
                    return sp;
                }
                ECPointMap curve = element.getCurve();
                ECPoint q = curve.map(p);
                sp = new ScaledPoint();
                sp.setElement(element);
                sp.setPoint(q);
                return sp;
            }
        });

        return result.getPoint();
    }
}
