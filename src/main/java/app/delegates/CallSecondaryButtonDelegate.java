/*
 * Captures an ItemMapper and the ActionPageMapper passed as owner, so a later no-argument invoke()
 * returns ItemMapper.createSecondaryButton for that pair.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallSecondaryButtonDelegate implements NullaryFunction {

    private final ActionPageMapper.ItemMapper target;
    private final ActionPageMapper owner;

    public CallSecondaryButtonDelegate(ActionPageMapper.ItemMapper target, ActionPageMapper owner) {
        this.target = target;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ActionPageMapper.ItemMapper.createSecondaryButton(target, owner);
    }
}
