/*
 * Joins the QueueFuseable contract with Disposable and adds no members.
 */
package reactive;

import app.disposables.Disposable;

public interface ConditionalFuseable<T> extends QueueFuseable<T>, Disposable {

}
