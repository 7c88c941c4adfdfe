/*
 * Defers ItemMapper.createDescription on the stored mapper until invoke() is called, then returns
 * its result unchanged.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallDescriptionDelegate implements NullaryFunction {

    private final ActionPageMapper.ItemMapper target;

    public CallDescriptionDelegate(ActionPageMapper.ItemMapper target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ActionPageMapper.ItemMapper.createDescription(target);
    }
}
