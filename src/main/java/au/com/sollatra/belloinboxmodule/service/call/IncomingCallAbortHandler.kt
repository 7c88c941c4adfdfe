/*
 * Failure callback that hands each Throwable to the service's abortCallWithError.
 */
package au.com.sollatra.belloinboxmodule.service.call

class IncomingCallAbortHandler(callService: CallService) : (Throwable) -> Unit by callService::abortCallWithError
