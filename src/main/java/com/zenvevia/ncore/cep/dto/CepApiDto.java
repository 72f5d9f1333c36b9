/*
 * Root resource of the CEP API: one modules string plus any fragments, with null values left out
 * of JSON.
 */
package com.zenvevia.ncore.cep.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;

import lombok.Getter;
import lombok.Setter;

/**
 * API root of CEP.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class CepApiDto extends AbstractExtensibleDto {

    private String modules;
}
