/*
 * Success result for a PayPal debit send, pairing the original request, returned by getRequest,
 * with the resulting PaypalSale.
 */
package com.zenvevia.ncore.model.cep.runtime.paypal;

public class PaypalDebitSendSuccess extends BasePaypalResponse<PaypalDebitSend>{
	
	private PaypalSale sale;
	
	public PaypalDebitSendSuccess(PaypalDebitSend payment, PaypalSale sale){
		super(payment);
		this.sale = sale;
	}

	public PaypalDebitSend getRequest() {
		return getPayload();
	}
	
	public PaypalSale getSale(){
		return sale;
	}
}
