package au.com.sollatra.basemodule.widget.adapter.base

/**
 * An adapter that data binding hands its list data to.
 */
interface BindableAdapter<T> {
    fun accept(data: T)
}
