/*
 * Wraps an ItemMapper as a NullaryFunction, so invoke() returns ItemMapper.createTitle applied to
 * the stored target.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallTitleDelegate implements NullaryFunction {

    private final ActionPageMapper.ItemMapper target;

    public CallTitleDelegate(ActionPageMapper.ItemMapper target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ActionPageMapper.ItemMapper.createTitle(target);
    }
}
