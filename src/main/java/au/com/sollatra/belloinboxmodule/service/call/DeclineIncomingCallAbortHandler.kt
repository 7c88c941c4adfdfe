/*
 * Failure callback that passes each Throwable to the service's abortCallWithError.
 */
package au.com.sollatra.belloinboxmodule.service.call

class DeclineIncomingCallAbortHandler(callService: CallService) : (Throwable) -> Unit by callService::abortCallWithError
