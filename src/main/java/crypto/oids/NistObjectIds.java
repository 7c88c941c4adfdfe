/*
 * Declares ASN.1 object identifiers as interface constants, which are implicitly public, static
 * and final, so any implementing or importing code can read them directly. Every constant is built
 * from a parent with ASN1ObjectIdentifier.branch, which appends one arc to the parent's dotted
 * string, forming a tree rooted at nistAlgorithms. Interface fields are initialized in textual
 * order, so each parent arc must stay declared above the constants branched from it. The tree has
 * three sub-arcs, .1, .2 and .3, each holding a numbered run of children.
 */
package crypto.oids;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

@Instrumented
public interface NistObjectIds {
    // OIDs of algorithms registered under the NIST arc 2.16.840.1.101.3.4.

    ASN1ObjectIdentifier nistAlgorithms = new ASN1ObjectIdentifier("2.16.840.1.101.3.4");

    /**
     * Appending "2" gives 2.16.840.1.101.3.4.2, so sha256 on the next line is
     * 2.16.840.1.101.3.4.2.1 and kmac256 at the end of this run is ...4.2.20.
     */
    ASN1ObjectIdentifier hashAlgorithms = nistAlgorithms.branch("2");
    ASN1ObjectIdentifier sha256 = hashAlgorithms.branch("1");
    ASN1ObjectIdentifier sha384 = hashAlgorithms.branch("2");
    ASN1ObjectIdentifier sha512 = hashAlgorithms.branch("3");
    ASN1ObjectIdentifier sha224 = hashAlgorithms.branch("4");
    ASN1ObjectIdentifier sha512_224 = hashAlgorithms.branch("5");
    ASN1ObjectIdentifier sha512_256 = hashAlgorithms.branch("6");
    ASN1ObjectIdentifier sha3_224 = hashAlgorithms.branch("7");
    ASN1ObjectIdentifier sha3_256 = hashAlgorithms.branch("8");
    ASN1ObjectIdentifier sha3_384 = hashAlgorithms.branch("9");
    ASN1ObjectIdentifier sha3_512 = hashAlgorithms.branch("10");
    ASN1ObjectIdentifier shake128 = hashAlgorithms.branch("11");
    ASN1ObjectIdentifier shake256 = hashAlgorithms.branch("12");
    ASN1ObjectIdentifier hmacSHA3_224 = hashAlgorithms.branch("13");
    ASN1ObjectIdentifier hmacSHA3_256 = hashAlgorithms.branch("14");
    ASN1ObjectIdentifier hmacSHA3_384 = hashAlgorithms.branch("15");
    ASN1ObjectIdentifier hmacSHA3_512 = hashAlgorithms.branch("16");
    ASN1ObjectIdentifier shake128_len = hashAlgorithms.branch("17");
    ASN1ObjectIdentifier shake256_len = hashAlgorithms.branch("18");
    ASN1ObjectIdentifier kmac128 = hashAlgorithms.branch("19");
    ASN1ObjectIdentifier kmac256 = hashAlgorithms.branch("20");

    /**
     * Arc 2.16.840.1.101.3.4.1; its children are numbered in three runs, 1 to 8, 21 to 28 and 41
     * to 48, with no constants for the gaps between them.
     */
    ASN1ObjectIdentifier nistAlgorithms1 = nistAlgorithms.branch("1");
    ASN1ObjectIdentifier aes = nistAlgorithms1.branch("1");
    ASN1ObjectIdentifier aes128 = nistAlgorithms1.branch("2");
    ASN1ObjectIdentifier aes2 = nistAlgorithms1.branch("3");
    ASN1ObjectIdentifier aes192 = nistAlgorithms1.branch("4");
    ASN1ObjectIdentifier aes3 = nistAlgorithms1.branch("5");
    ASN1ObjectIdentifier aes256 = nistAlgorithms1.branch("6");
    ASN1ObjectIdentifier aesGcm = nistAlgorithms1.branch("7");
    ASN1ObjectIdentifier aes4 = nistAlgorithms1.branch("8");
    /**
     * The numbering jumps from 8 to 21 here, so aes5 is 2.16.840.1.101.3.4.1.21.
     */
    ASN1ObjectIdentifier aes5 = nistAlgorithms1.branch("21");
    ASN1ObjectIdentifier aes128_ECB_PAD = nistAlgorithms1.branch("22");
    ASN1ObjectIdentifier aes6 = nistAlgorithms1.branch("23");
    ASN1ObjectIdentifier aes192_ECB_PAD = nistAlgorithms1.branch("24");
    ASN1ObjectIdentifier aes7 = nistAlgorithms1.branch("25");
    ASN1ObjectIdentifier aes256_ECB_PAD = nistAlgorithms1.branch("26");
    ASN1ObjectIdentifier aes128_CTR_HMAC_SHA256 = nistAlgorithms1.branch("27");
    ASN1ObjectIdentifier aes192_CTR_HMAC_SHA256 = nistAlgorithms1.branch("28");
    ASN1ObjectIdentifier aes8 = nistAlgorithms1.branch("41");
    ASN1ObjectIdentifier aes9 = nistAlgorithms1.branch("42");
    ASN1ObjectIdentifier aes10 = nistAlgorithms1.branch("43");
    ASN1ObjectIdentifier aes11 = nistAlgorithms1.branch("44");
    ASN1ObjectIdentifier aes12 = nistAlgorithms1.branch("45");
    ASN1ObjectIdentifier aes13 = nistAlgorithms1.branch("46");
    ASN1ObjectIdentifier aes14 = nistAlgorithms1.branch("47");
    ASN1ObjectIdentifier aes15 = nistAlgorithms1.branch("48");

    /**
     * Arc 2.16.840.1.101.3.4.3; nistSigAlgorithms below refers to this same object, so branching
     * from either name yields equal identifiers.
     */
    ASN1ObjectIdentifier nistAlgorithms3 = nistAlgorithms.branch("3");
    /**
     * Alias of the arc {@code 2.16.840.1.101.3.4.3}.
     */
    ASN1ObjectIdentifier nistSigAlgorithms = nistAlgorithms3;
    ASN1ObjectIdentifier dsaWithSHA224 = nistSigAlgorithms.branch("1");
    ASN1ObjectIdentifier dsaWithSHA256 = nistSigAlgorithms.branch("2");
    ASN1ObjectIdentifier dsaWithSHA384 = nistSigAlgorithms.branch("3");
    ASN1ObjectIdentifier dsaWithSHA512 = nistSigAlgorithms.branch("4");
    ASN1ObjectIdentifier dsaWithSHA3_224 = nistSigAlgorithms.branch("5");
    ASN1ObjectIdentifier dsaWithSHA3_256 = nistSigAlgorithms.branch("6");
    ASN1ObjectIdentifier dsaWithSHA3_384 = nistSigAlgorithms.branch("7");
    ASN1ObjectIdentifier dsaWithSHA3_512 = nistSigAlgorithms.branch("8");
    ASN1ObjectIdentifier hashMLDSA44 = nistSigAlgorithms.branch("9");
    ASN1ObjectIdentifier hashMLDSA65 = nistSigAlgorithms.branch("10");
    ASN1ObjectIdentifier hashMLDSA87 = nistSigAlgorithms.branch("11");
    /**
     * Arcs 12 to 16 under the .3 arc are exposed only by position, with no algorithm names
     * attached.
     */
    ASN1ObjectIdentifier sigAlgorithmArc12 = nistSigAlgorithms.branch("12");
    ASN1ObjectIdentifier sigAlgorithmArc13 = nistSigAlgorithms.branch("13");
    ASN1ObjectIdentifier sigAlgorithmArc14 = nistSigAlgorithms.branch("14");
    ASN1ObjectIdentifier sigAlgorithmArc15 = nistSigAlgorithms.branch("15");
    ASN1ObjectIdentifier sigAlgorithmArc16 = nistSigAlgorithms.branch("16");
}
