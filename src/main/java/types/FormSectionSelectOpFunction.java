package types;

import app.functional.UnaryFunction;

class FormSectionSelectOpFunction implements UnaryFunction {
   private final ComposeFormSectionRenderer renderer;

   public FormSectionSelectOpFunction(ComposeFormSectionRenderer renderer) {
      this.renderer = renderer;
   }

   @Override
   public Object invoke(Object value) {
      // Input must be a GroupMelreTraHelper; any other value fails the cast.
      return ComposeFormSectionRenderer.applySelectOp(this.renderer, (GroupMelreTraHelper)value);
   }
}
