package com.zenvevia.ncore.user.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;

/**
 * API root of users.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserApiDto extends AbstractExtensibleDto {
}
