/*
 * Defers ActionPageMapper.createItems on the stored mapper until invoke() is called, then returns
 * its result.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallItemsDelegate implements NullaryFunction {

    private final ActionPageMapper target;

    public CallItemsDelegate(ActionPageMapper target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ActionPageMapper.createItems(target);
    }
}
