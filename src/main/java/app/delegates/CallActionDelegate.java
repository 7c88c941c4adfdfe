/*
 * Wraps an ActionPageMapper.ItemMapper as a NullaryFunction, so invoke() returns
 * ItemMapper.createAction applied to the stored target.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallActionDelegate implements NullaryFunction {

    private final ActionPageMapper.ItemMapper target;

    public CallActionDelegate(ActionPageMapper.ItemMapper target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ActionPageMapper.ItemMapper.createAction(target);
    }
}
