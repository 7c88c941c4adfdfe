/*
 * Holds the object identifier under which CurveParameterRegistry registers its curve; as an
 * interface field it is implicitly public, static and final.
 */
package app.crypto.curves;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

@Instrumented
public interface ZenvoRio {
    ASN1ObjectIdentifier curveOid = new ASN1ObjectIdentifier("");
}
