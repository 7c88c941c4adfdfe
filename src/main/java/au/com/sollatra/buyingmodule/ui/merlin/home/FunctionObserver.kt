/*
 * Wraps a plain function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers around one function compare equal.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

  /**
   * Only objects that are both an Observer and a FunctionAdapter can match, and any other type is
   * unequal.
   */
  override fun equals(other: Any?): Boolean =
    when {
      other is Observer<*> && other is FunctionAdapter ->
        getFunctionDelegate() == other.getFunctionDelegate()
      else -> false
    }

  override fun getFunctionDelegate(): Function<*> = function as Function<*>

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(it: Any?) = function.invoke(it)
}
