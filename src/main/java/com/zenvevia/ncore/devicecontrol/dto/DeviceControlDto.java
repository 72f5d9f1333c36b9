package com.zenvevia.ncore.devicecontrol.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;

/**
 * API root of device control.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DeviceControlDto extends AbstractExtensibleDto {
}
