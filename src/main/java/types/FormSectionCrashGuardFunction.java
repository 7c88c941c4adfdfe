/*
 * Wraps a crash guard and renderer pair as a no-argument function; invoking it hands both to the
 * static CrashGuard.runGuarded and returns that result unchanged.
 */
package types;

import app.functional.NullaryFunction;

class FormSectionCrashGuardFunction implements NullaryFunction {
   private final ComposeFormSectionRenderer.CrashGuard crashGuard;
   private final ComposeFormSectionRenderer renderer;

   public FormSectionCrashGuardFunction(ComposeFormSectionRenderer.CrashGuard crashGuard, ComposeFormSectionRenderer renderer) {
      this.crashGuard = crashGuard;
      this.renderer = renderer;
   }

   @Override
   public Object invoke() {
      return ComposeFormSectionRenderer.CrashGuard.runGuarded(this.crashGuard, this.renderer);
   }
}
