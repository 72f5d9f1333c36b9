package com.zenvevia.ncore.model.cep.runtime.paypal;

import com.zenvevia.ncore.model.cep.CepOutput;

/** Base of the Paypal requests a CEP statement sends. */
public abstract class BasePaypalRequest implements CepOutput {
}
