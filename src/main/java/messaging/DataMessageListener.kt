/*
 * Callback contract that receives each DataMessage through a single method.
 */
package messaging

interface DataMessageListener {
    fun onDataMessage(dataMessage: DataMessage)
}
