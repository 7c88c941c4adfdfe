/*
 * Wraps another NullaryFunction, so invoke() passes it to ActionPageMapper.invokeProvider and
 * returns what that call yields.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallProviderDelegate implements NullaryFunction {

    private final NullaryFunction target;

    public CallProviderDelegate(NullaryFunction target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ActionPageMapper.invokeProvider(target);
    }
}
