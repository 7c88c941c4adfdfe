/*
 * Binds a renderer so each call forwards its argument, cast to TypeDescriptor, to the static
 * applyTypeOp and returns that result.
 */
package types;

import app.functional.UnaryFunction;

class FormSectionTypeOpFunction implements UnaryFunction {
   private final ComposeFormSectionRenderer renderer;

   public FormSectionTypeOpFunction(ComposeFormSectionRenderer renderer) {
      this.renderer = renderer;
   }

   @Override
   public Object invoke(Object value) {
      return ComposeFormSectionRenderer.applyTypeOp(this.renderer, (TypeDescriptor)value);
   }
}
