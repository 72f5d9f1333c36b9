/*
 * Failure result for a PayPal debit send, holding the request and the Throwable that ended it.
 * getError reads the cause's message, so the cause must be non-null.
 */
package com.zenvevia.ncore.model.cep.runtime.paypal;

public class PaypalDebitSendFailure extends BasePaypalResponse<PaypalDebitSend>{

	private final Throwable cause;

	public PaypalDebitSendFailure(PaypalDebitSend payload, Throwable cause) {
		super(payload);
		this.cause = cause;
	}
	
	public Throwable getCause() {
		return cause;
	}

	public PaypalDebitSend getRequest() {
		return getPayload();
	}

	public String getError() {
		return cause.getMessage();
	}
}
