/*
 * Captures a ResultMapper and the ActionPageMapper passed as owner, so invoke() can later call
 * ResultMapper.createSummary with both and return its value.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallSummaryDelegate implements NullaryFunction {

    private final ActionPageMapper.ResultMapper target;
    private final ActionPageMapper owner;

    public CallSummaryDelegate(ActionPageMapper.ResultMapper target, ActionPageMapper owner) {
        this.target = target;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ActionPageMapper.ResultMapper.createSummary(target, owner);
    }
}
