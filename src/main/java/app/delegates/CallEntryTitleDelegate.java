/*
 * Turns ResultMapper.mapEntryTitle into a UnaryFunction. invoke casts its input to Entry, which
 * fails for any other type.
 */
package app.delegates;

import app.functional.UnaryFunction;
import app.model.Entry;

class CallEntryTitleDelegate implements UnaryFunction {

    private final ActionPageMapper.ResultMapper target;

    public CallEntryTitleDelegate(ActionPageMapper.ResultMapper target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object input) {
        return ActionPageMapper.ResultMapper.mapEntryTitle(target, (Entry) input);
    }
}
