/*
 * Registers one prime-field elliptic curve under a name and an object identifier, and builds its
 * parameters only when they are first asked for. When the class loads, the static block calls
 * register, which records the entry in three Hashtables: name to OID, OID to name, and OID to
 * holder. getByOid looks up the holder and calls getParameters. Bouncy Castle's holder runs
 * createParameters once and reuses the result afterwards. createParameters reads p, a, b and n
 * from hex, fixes the cofactor at 1, builds an ECCurve.Fp, decodes the generator point and
 * precomputes data for it.
 */
package app.crypto.curves;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.math.BigInteger;
import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.asn1.x9.X9ECPoint;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.WNafUtil;
import org.bouncycastle.util.Strings;
import org.bouncycastle.util.encoders.Hex;

@Instrumented
public class CurveParameterRegistry {
    static X9ECParametersHolder curveHolder = new X9ECParametersHolder() {
        @Override
        protected X9ECParameters createParameters() {
            BigInteger p = hexToBigInteger("");
            BigInteger a = hexToBigInteger("");
            BigInteger b = hexToBigInteger("");
            BigInteger n = hexToBigInteger("");
            BigInteger h = BigInteger.valueOf(1L);

            // wrapCurve returns the curve it is given, so the Fp curve is used exactly as built.
            ECCurve curve = CurveParameterRegistry.wrapCurve(new ECCurve.Fp(p, a, b, n, h));
            String generator = "";

            X9ECPoint x9Params = CurveParameterRegistry.createX9Parameters(curve, generator);

            // The last argument is the seed, which is passed as null, so no seed is attached to
            // the parameters.
            return new X9ECParameters(
                    curve,
                    x9Params,
                    n,
                    h,
                    null
            );
        }
    };

    static final Hashtable curvesByName = new Hashtable();
    static final Hashtable holdersByOid = new Hashtable();
    static final Hashtable namesByOid = new Hashtable();

    static {
        // This must run after the three Hashtables are assigned; Java's textual order of static
        // initializers guarantees that, because the tables are declared above this block.
        register(
                "",
                ZenvoRio.curveOid,
                curveHolder
        );
    }

    private static X9ECPoint createX9Parameters(
            ECCurve curve,
            String generatorHex
    ) {
        X9ECPoint params =
                new X9ECPoint(
                        curve,
                        Hex.decodeStrict(generatorHex)
                );

        // Precomputes WNAF data on the base point so that later scalar multiplications with the
        // generator can reuse it.
        WNafUtil.configureBasepoint(params.getPoint());

        return params;
    }

    private static ECCurve wrapCurve(ECCurve factory) {
        return factory;
    }

    static void register(
            String name,
            ASN1ObjectIdentifier oid,
            X9ECParametersHolder holder
    ) {
        // Only the name key is lowercased, so lookups by name do not depend on case, while
        // namesByOid keeps the spelling as given.
        curvesByName.put(Strings.toLowerCase(name), oid);
        namesByOid.put(oid, name);
        holdersByOid.put(oid, holder);
    }

    private static BigInteger hexToBigInteger(String hex) {
        // Signum 1 reads the decoded bytes as an unsigned big-endian magnitude, so the value is
        // never negative; decodeStrict throws if the text has odd length or non-hex characters.
        return new BigInteger(
                1,
                Hex.decodeStrict(hex)
        );
    }

    public static X9ECParameters getByOid(ASN1ObjectIdentifier oid) {
        X9ECParametersHolder holder =
                (X9ECParametersHolder) holdersByOid.get(oid);

        // Returns null for an OID that was never registered, instead of throwing.
        return holder == null ? null : holder.getParameters();
    }
}
