/*
 * Base for PayPal result events whose payload is the request they answer.
 */
package com.zenvevia.ncore.model.cep.runtime.paypal;

import com.zenvevia.ncore.model.cep.runtime.BaseComplexEvent;

public abstract class BasePaypalResponse<T extends BasePaypalRequest> extends BaseComplexEvent<T>{

	protected BasePaypalResponse() {
		super();
	}

	protected BasePaypalResponse(T payload) {
		super(payload);
	}

}
