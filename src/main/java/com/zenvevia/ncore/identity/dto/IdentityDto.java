/*
 * Root resource of the identity API: two string entries plus fragments, with null values left out
 * of JSON.
 */
package com.zenvevia.ncore.identity.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;

import lombok.Getter;
import lombok.Setter;

/**
 * API root of identity.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class IdentityDto extends AbstractExtensibleDto {

    private String externalId;

    private String externalIdsOfGlobalId;
}
