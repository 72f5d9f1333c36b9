/*
 * Refund request for a PayPal sale that exposes the sale's transaction number and invoice id as
 * its own properties. Each of those accessors goes through assureSale, which creates an empty
 * PaypalSale on first use.
 */
package com.zenvevia.ncore.model.cep.runtime.paypal;

import static java.lang.String.format;

public class PaypalRefundSend extends BasePaypalRequest{

	private PaypalSale sale;

	public PaypalSale getSale() {
		return sale;
	}

	public void setSale(PaypalSale sale) {
		this.sale = sale;
	}
	
	public String getTransactionNumber() {
		return assureSale().getTransactionNumber();
	}

	public void setTransactionNumber(String transactionNumber) {
		assureSale().setTransactionNumber(transactionNumber);
	}

	public String getInvoiceId() {
		return assureSale().getInvoiceID();
	}

	public void setInvoiceId(String invoiceID) {
		assureSale().setInvoiceID(invoiceID);
	}

	private PaypalSale assureSale() {
		if (sale == null) {
			sale = new PaypalSale();
		}
		return sale;
	}

	/**
	 * Because this calls the getters, printing a request that has no sale attaches an empty one as
	 * a side effect.
	 */
	@Override
	public String toString() {
		return format(
				"PaypalRefundSend [sale=%s, getSale()=%s, getTransactionNumber()=%s, getInvoiceId()=%s, assureSale()=%s]",
				sale, getSale(), getTransactionNumber(), getInvoiceId(), assureSale());
	}
}
