/*
 * Defers ClassifierDescriptorHolder.compute for the captured holder until the function is invoked,
 * then returns whatever it computes.
 */
package types;

import app.functional.NullaryFunction;

class FormSectionNullaryFunction implements NullaryFunction {
   private final ClassifierDescriptorHolder holder;

   public FormSectionNullaryFunction(ClassifierDescriptorHolder holder) {
      this.holder = holder;
   }

   @Override
   public Object invoke() {
      return ClassifierDescriptorHolder.compute(this.holder);
   }
}
