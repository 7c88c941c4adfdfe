/*
 * Stores seven constructor values and, when invoked, passes them with the argument to
 * ToolbarLayoutKt.measure and returns its result.
 */
package com.sollatra.torq_android_shared.widget.drilldown.toolbar;

import androidx.compose.ui.layout.I_2;
import androidx.compose.ui.layout.a0_2;

import app.functional.UnaryFunction;

public final class ToolbarLayoutFunction implements UnaryFunction {

  public final a0_2 startMeasurable;
  public final a0_2 endMeasurable;
  public final I_2 layoutInfo;
  public final int firstIndex;
  public final int lastIndex;
  /**
   * Boxed, so either padding may be passed as null.
   */
  public final Integer startPadding;
  public final Integer endPadding;

  public ToolbarLayoutFunction(final a0_2 startMeasurable, final a0_2 endMeasurable, final I_2 layoutInfo, final int firstIndex, final int lastIndex, final Integer startPadding, final Integer endPadding) {
    this.startMeasurable = startMeasurable;
    this.endMeasurable = endMeasurable;
    this.layoutInfo = layoutInfo;
    this.firstIndex = firstIndex;
    this.lastIndex = lastIndex;
    this.startPadding = startPadding;
    this.endPadding = endPadding;
  }

  @Override
  public final Object invoke(final Object scope) {
    // The argument is cast to a0_2.a_2, so any other type throws ClassCastException before measure
    // runs.
    return ToolbarLayoutKt.measure(startMeasurable, endMeasurable, layoutInfo, firstIndex, lastIndex, startPadding, endPadding, (a0_2.a_2) scope);
  }
}
