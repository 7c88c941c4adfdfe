/*
 * Holds an ItemMapper so that a later no-argument invoke() returns ItemMapper.createSubtitle for
 * that mapper.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallSubtitleDelegate implements NullaryFunction {

    private final ActionPageMapper.ItemMapper target;

    public CallSubtitleDelegate(ActionPageMapper.ItemMapper target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ActionPageMapper.ItemMapper.createSubtitle(target);
    }
}
