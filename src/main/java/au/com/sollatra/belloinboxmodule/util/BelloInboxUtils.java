/*
 * Declares a final class that has no declared fields or methods.
 */
package au.com.sollatra.belloinboxmodule.util;

public final class BelloInboxUtils {
}
