/*
 * Declares an empty final class; it has no declared fields or methods.
 */
package au.com.sollatra.belloinboxmodule.service.call;

public final class CallServiceHolder {
}
