/*
 * A final class with no declared members, carrying no state or behaviour.
 */
package au.com.sollatra.belloinboxmodule.service.call;

public final class CallServiceRegistry {
}
