package types;

import app.functional.UnaryFunction;

class FormSectionSelectFunction implements UnaryFunction {
   private final ComposeFormSectionRenderer renderer;

   public FormSectionSelectFunction(ComposeFormSectionRenderer renderer) {
      this.renderer = renderer;
   }

   @Override
   public Object invoke(Object value) {
      // Input must be a GroupMelreTraHelper; any other value fails the cast.
      return ComposeFormSectionRenderer.applySelect(this.renderer, (GroupMelreTraHelper)value);
   }
}
