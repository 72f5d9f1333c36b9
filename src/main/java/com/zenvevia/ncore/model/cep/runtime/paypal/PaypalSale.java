/*
 * Serializable Lombok data holder for a PayPal sale's transaction number and invoice id, with
 * no-arg and all-args constructors.
 */
package com.zenvevia.ncore.model.cep.runtime.paypal;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data @AllArgsConstructor
@NoArgsConstructor
public class PaypalSale implements Serializable {

	private String transactionNumber;
	private String invoiceID;
}
