package com.zenvevia.ncore.model.cep.runtime.email;

import com.zenvevia.ncore.model.cep.CepOutput;

/** Email output of a CEP statement. */
public class EmailSend implements CepOutput {
}
