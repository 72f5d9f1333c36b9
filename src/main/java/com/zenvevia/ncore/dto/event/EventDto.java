/*
 * Base event payload, which AlarmDto and AuditRecordDto extend. It holds an id, a type, a text,
 * the source managed object embedded as a full ManagedObjectDto, and a timestamp, alongside any
 * fragments. Null fields are left out of JSON.
 */
package com.zenvevia.ncore.dto.event;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.json.DeprecatedDateTimeConverter;
import com.zenvevia.ncore.mongo.json.IDTypeConverter;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * An event that happened on a source.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class EventDto extends AbstractExtensibleDto {

    @JsonSerialize(using = IDTypeConverter.Serialize.class)
    @JsonDeserialize(using = IDTypeConverter.Deserialize.class)
    private GId id;

    private String type;

    private String text;

    private ManagedObjectDto source;

    /**
     * The java.util.Date is read and written by DeprecatedDateTimeConverter. Unlike joda DateTime,
     * it does not go through the DateTimeConverter that Jsons registers.
     */
    @JsonSerialize(using = DeprecatedDateTimeConverter.Serialize.class)
    @JsonDeserialize(using = DeprecatedDateTimeConverter.Deserialize.class)
    private Date time;
}
