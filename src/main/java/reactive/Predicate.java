/*
 * Redeclares RxJava's Predicate.test without its throws clause, so callers need no catch.
 */
package reactive;


public interface Predicate<T> extends io.reactivex.functions.Predicate<T> {

    boolean test(T value);
}
