/*
 * Failure callback that forwards each Throwable to the service's abortCallWithError.
 */
package au.com.sollatra.belloinboxmodule.service.call

class OutgoingCallAbortHandler(callService: CallService) : (Throwable) -> Unit by callService::abortCallWithError
