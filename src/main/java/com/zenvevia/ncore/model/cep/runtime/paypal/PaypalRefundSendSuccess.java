/*
 * Success result for a PayPal refund, carrying only the originating request, which getRequest
 * returns.
 */
package com.zenvevia.ncore.model.cep.runtime.paypal;

public class PaypalRefundSendSuccess extends BasePaypalResponse<PaypalRefundSend>{
	
	public PaypalRefundSendSuccess(PaypalRefundSend payload){
		super(payload);
	}

	public PaypalRefundSend getRequest() {
		return getPayload();
	}
}
