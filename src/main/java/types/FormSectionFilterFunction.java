/*
 * Adapts the renderer's static applyFilter to the one-argument function interface; the argument
 * must be an AdditionalFilterAdapter, or the cast throws ClassCastException.
 */
package types;

import app.functional.UnaryFunction;

class FormSectionFilterFunction implements UnaryFunction {
   private final ComposeFormSectionRenderer renderer;

   public FormSectionFilterFunction(ComposeFormSectionRenderer renderer) {
      this.renderer = renderer;
   }

   @Override
   public Object invoke(Object value) {
      return ComposeFormSectionRenderer.applyFilter(this.renderer, (ComposeFormSectionRenderer.AdditionalFilterAdapter)value);
   }
}
