/*
 * Mutable record of one PayPal transaction's identifiers and its debited and refunded amounts.
 * Each setter returns this, so a record can be built in one chained expression.
 */
package com.zenvevia.ncore.model.cep.runtime.paypal;

import static java.lang.String.format;

import java.math.BigDecimal;

public class PaypalPaymentRecord {

	private String transactionNumber;
	private String invoiceID;
	
	/**
	 * Both amounts start at zero, so a record that only ever receives a debit prints
	 * refundAmount=0 rather than null. A setter given null still replaces the value.
	 */
	private BigDecimal debitAmount = BigDecimal.ZERO;
	private BigDecimal refundAmount = BigDecimal.ZERO;
	
	public String getTransactionNumber() {
		return transactionNumber;
	}
	
	public PaypalPaymentRecord setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
		return this;
	}
	
	public String getInvoiceID() {
		return invoiceID;
	}
	
	public PaypalPaymentRecord setInvoiceID(String invoiceID) {
		this.invoiceID = invoiceID;
		return this;
	}
	
	public BigDecimal getDebitAmount() {
		return debitAmount;
	}
	
	public PaypalPaymentRecord setDebitAmount(BigDecimal debitAmount) {
		this.debitAmount = debitAmount;
		return this;
	}
	
	public BigDecimal getRefundAmount() {
		return refundAmount;
	}
	
	public PaypalPaymentRecord setRefundAmount(BigDecimal refundAmount) {
		this.refundAmount = refundAmount;
		return this;
	}

	@Override
	public String toString() {
		return format("PaypalPaymentRecord [transactionNumber=%s, invoiceID=%s, debitAmount=%s, refundAmount=%s]",
				transactionNumber, invoiceID, debitAmount, refundAmount);
	}
}
