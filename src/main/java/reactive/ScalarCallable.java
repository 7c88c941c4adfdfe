/*
 * A Callable whose call is redeclared to throw no checked exception.
 */
package reactive;

import java.util.concurrent.Callable;

public interface ScalarCallable<T> extends Callable<T> {

    @Override
    T call();

}
