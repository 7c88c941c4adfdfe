/*
 * Adapts ResultMapper.mapEntry to UnaryFunction: invoke casts its argument to Entry, so another
 * type throws ClassCastException.
 */
package app.delegates;

import app.functional.UnaryFunction;
import app.model.Entry;

class CallEntryDelegate implements UnaryFunction {

    private final ActionPageMapper.ResultMapper target;

    public CallEntryDelegate(ActionPageMapper.ResultMapper target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object input) {
        return ActionPageMapper.ResultMapper.mapEntry(target, (Entry) input);
    }
}
