/*
 * Declares five fixed ASN.1 object identifiers as shared interface constants; each is built once
 * from its dotted-decimal string when the interface is first initialized.
 */
package oid;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

@Instrumented
public interface OidConstants {
      ASN1ObjectIdentifier oidOne = new ASN1ObjectIdentifier("1.2.410.200004.1.4");
      ASN1ObjectIdentifier oidTwo = new ASN1ObjectIdentifier("1.2.410.200004.1.7");
      ASN1ObjectIdentifier oidThree = new ASN1ObjectIdentifier("1.2.410.200004.1.15");
      ASN1ObjectIdentifier oidFour = new ASN1ObjectIdentifier("1.2.410.200004.7.1.1.1");
      ASN1ObjectIdentifier oidFive = new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.0.24");
}
