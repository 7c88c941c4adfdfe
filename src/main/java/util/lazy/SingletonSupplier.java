/*
 * Zero-argument function that forwards each invoke call to SearchManagerMapper.create, with
 * INSTANCE as a shared instance.
 */
package util.lazy;

import app.functional.NullaryFunction;

class SingletonSupplier implements NullaryFunction {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public SingletonSupplier() {}

    @Override
    public Object invoke() {
        return SearchManagerMapper.create();
    }
}
