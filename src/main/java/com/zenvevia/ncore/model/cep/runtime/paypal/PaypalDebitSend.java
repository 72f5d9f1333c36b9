package com.zenvevia.ncore.model.cep.runtime.paypal;

/** Paypal debit request. */
public class PaypalDebitSend extends BasePaypalRequest {
}
