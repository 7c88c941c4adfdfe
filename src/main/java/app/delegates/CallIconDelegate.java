/*
 * Wraps an ItemMapper as a NullaryFunction, so invoke() returns ItemMapper.createIcon applied to
 * the stored target.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallIconDelegate implements NullaryFunction {

    private final ActionPageMapper.ItemMapper target;

    public CallIconDelegate(ActionPageMapper.ItemMapper target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ActionPageMapper.ItemMapper.createIcon(target);
    }
}
