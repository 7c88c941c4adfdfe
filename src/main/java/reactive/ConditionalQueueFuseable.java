/*
 * Joins QueueFuseable with a Reactive Streams Subscription and adds no members.
 */
package reactive;

import org.reactivestreams.Subscription;

public interface ConditionalQueueFuseable<T> extends QueueFuseable<T>, Subscription {

}
