/*
 * Binds a TypeConstructorBase so each call passes it and the argument, cast to Key, to
 * computeForKey; any other argument type fails the cast.
 */
package types;

import app.functional.UnaryFunction;

class TypeConstructorUnaryFunction implements UnaryFunction {
   private final TypeConstructorBase holder;

   public TypeConstructorUnaryFunction(TypeConstructorBase holder) {
      this.holder = holder;
   }

   @Override
   public Object invoke(Object value) {
      return TypeConstructorBase.computeForKey(this.holder, (TypeConstructorBase.Key)value);
   }
}
