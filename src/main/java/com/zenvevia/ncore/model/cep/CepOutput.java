package com.zenvevia.ncore.model.cep;

import java.io.Serializable;

/**
 * Base interface for all CEP outputs
 */
public interface CepOutput extends Serializable
{
}
