/*
 * Adapts the renderer's static applyType to the one-argument function interface; any argument that
 * is not a TypeDescriptor fails the cast.
 */
package types;

import app.functional.UnaryFunction;

class FormSectionTypeFunction implements UnaryFunction {
   private final ComposeFormSectionRenderer renderer;

   public FormSectionTypeFunction(ComposeFormSectionRenderer renderer) {
      this.renderer = renderer;
   }

   @Override
   public Object invoke(Object value) {
      return ComposeFormSectionRenderer.applyType(this.renderer, (TypeDescriptor)value);
   }
}
