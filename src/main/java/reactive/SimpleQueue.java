/*
 * A minimal queue contract in which only poll may throw a checked exception.
 */
package reactive;

public interface SimpleQueue<T> {

    boolean offer(T e);

    T poll() throws Exception;

    void clear();

    boolean isEmpty();
}
