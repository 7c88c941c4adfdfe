/*
 * Defers ItemMapper.createHeader on the stored mapper until invoke() is called, then returns its
 * result unchanged.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallHeaderDelegate implements NullaryFunction {

    private final ActionPageMapper.ItemMapper target;

    public CallHeaderDelegate(ActionPageMapper.ItemMapper target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ActionPageMapper.ItemMapper.createHeader(target);
    }
}
