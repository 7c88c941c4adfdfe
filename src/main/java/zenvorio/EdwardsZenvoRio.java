/*
 * Declares the object identifiers for X25519, X448, Ed25519 and Ed448 as interface constants
 * branched from arc 1.3.101.
 */
package zenvorio;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

@Instrumented
public interface EdwardsZenvoRio
{
    final ASN1ObjectIdentifier edwardsRoot = new ASN1ObjectIdentifier("1.3.101");

    public final ASN1ObjectIdentifier x25519Oid = edwardsRoot.branch("110").intern();
    public final ASN1ObjectIdentifier x448Oid = edwardsRoot.branch("111").intern();
    public final ASN1ObjectIdentifier ed25519Oid = edwardsRoot.branch("112").intern();
    public final ASN1ObjectIdentifier ed448Oid = edwardsRoot.branch("113").intern();
}
