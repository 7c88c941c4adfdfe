/*
 * Holds an ItemMapper so that a later no-argument invoke() returns ItemMapper.createFooter for
 * that mapper.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallFooterDelegate implements NullaryFunction {

    private final ActionPageMapper.ItemMapper target;

    public CallFooterDelegate(ActionPageMapper.ItemMapper target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ActionPageMapper.ItemMapper.createFooter(target);
    }
}
