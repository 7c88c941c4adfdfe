/*
 * Declares an empty final class, AuthManagerPlaceholderA, with no fields or methods.
 */
package au.com.sollatra.authentication.manager;

public final class AuthManagerPlaceholderA {
}
