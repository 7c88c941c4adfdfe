/*
 * Defers TypeConstructorBase.computeValue for the captured holder until the function is invoked,
 * then returns its result unchanged.
 */
package types;

import app.functional.NullaryFunction;

class TypeConstructorNullaryFunction implements NullaryFunction {
   private final TypeConstructorBase holder;

   public TypeConstructorNullaryFunction(TypeConstructorBase holder) {
      this.holder = holder;
   }

   @Override
   public Object invoke() {
      return TypeConstructorBase.computeValue(this.holder);
   }
}
