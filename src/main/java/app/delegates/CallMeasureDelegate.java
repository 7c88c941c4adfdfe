/*
 * Defers WindowDimensions.measure on the stored target until invoke() is called, then returns its
 * result.
 */
package app.delegates;

import app.functional.NullaryFunction;

class CallMeasureDelegate implements NullaryFunction {

    private final WindowDimensions target;

    public CallMeasureDelegate(WindowDimensions target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return WindowDimensions.measure(target);
    }
}
