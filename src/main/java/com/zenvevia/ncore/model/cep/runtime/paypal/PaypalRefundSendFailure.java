/*
 * Failure result for a PayPal refund send, holding the request and the Throwable that ended it.
 * getError reads the cause's message, so the cause must be non-null.
 */
package com.zenvevia.ncore.model.cep.runtime.paypal;

public class PaypalRefundSendFailure extends BasePaypalResponse<PaypalRefundSend>{

	private final Throwable cause;

	public PaypalRefundSendFailure(PaypalRefundSend payload, Throwable cause) {
		super(payload);
		this.cause = cause;
	}
	
	public Throwable getCause() {
		return cause;
	}

	public PaypalRefundSend getRequest() {
		return getPayload();
	}

	public String getError() {
		return cause.getMessage();
	}
}
