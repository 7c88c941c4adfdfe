/*
 * A SimpleQueue that also negotiates a fusion mode as an int through requestFusion.
 */
package reactive;

public interface QueueFuseable<T> extends SimpleQueue<T> {

    int requestFusion(int requestedMode);

}
