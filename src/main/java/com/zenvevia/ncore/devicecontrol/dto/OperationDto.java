/*
 * Payload for an operation on a device. It carries the operation's own id, the id of the target
 * device, a status string and any fragments in the inherited attribute map, and leaves null fields
 * out of JSON.
 */
package com.zenvevia.ncore.devicecontrol.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.json.IDTypeConverter;

import lombok.Getter;
import lombok.Setter;

/**
 * An operation to be run on a device.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class OperationDto extends AbstractExtensibleDto {

    /**
     * Both GId fields are read and written through IDTypeConverter, so they take that converter's
     * JSON form rather than being handled as nested beans.
     */
    @JsonSerialize(using = IDTypeConverter.Serialize.class)
    @JsonDeserialize(using = IDTypeConverter.Deserialize.class)
    private GId id;

    @JsonSerialize(using = IDTypeConverter.Serialize.class)
    @JsonDeserialize(using = IDTypeConverter.Deserialize.class)
    private GId deviceId;

    private String status;
}
