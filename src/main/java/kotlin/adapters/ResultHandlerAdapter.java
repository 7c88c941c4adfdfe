/*
 * Mapper bound to one ResultHandler: it casts each argument to ResultNode and returns
 * ResultHandler.handleResult called with the handler and the node.
 */
package kotlin.adapters;

import app.functional.UnaryFunction;

import model.ResultNode;

class ResultHandlerAdapter implements UnaryFunction {

	private final ResultHandler target;

	public ResultHandlerAdapter(ResultHandler target) {
		this.target = target;
	}

	@Override
	public Object invoke(Object p1) {
		return ResultHandler.handleResult(target, (ResultNode)p1);
	}
}
