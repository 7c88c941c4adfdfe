/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk) error that carries only a message (its ErrorResponseAdapter), which the registry does not serve. */
package errors;

import com.zendesk.service.ErrorResponse;

public class ErrorMessage implements ErrorResponse {
    private final String reason;

    public ErrorMessage(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean isNetworkError() {
        return false;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public int getStatus() {
        return -1;
    }
}
