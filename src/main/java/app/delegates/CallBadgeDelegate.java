/*
 * Holds an ItemMapper so that a later no-argument invoke() returns ItemMapper.createBadge for that
 * same mapper.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallBadgeDelegate implements NullaryFunction {

    private final ActionPageMapper.ItemMapper target;

    public CallBadgeDelegate(ActionPageMapper.ItemMapper target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ActionPageMapper.ItemMapper.createBadge(target);
    }
}
