/*
 * Carries one measurement for JSON exchange on top of the extensible base DTO. The validation
 * annotations apply only to the CREATE command: the id must be absent, and type, time and source
 * must be present. Fields that are null are left out of serialized JSON. The id and time go
 * through dedicated converters instead of default Jackson handling.
 */
package com.zenvevia.ncore.measurement.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.mapper.annotation.Command;
import com.zenvevia.ncore.mapper.annotation.NotNull;
import com.zenvevia.ncore.mapper.annotation.Null;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;
import com.zenvevia.ncore.mapper.json.DateTimeConverter;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.json.IDTypeConverter;

import org.joda.time.DateTime;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class MeasurementDto extends AbstractExtensibleDto {

    /**
     * The IDTypeConverter pair controls both writing and reading of the id, so its JSON form
     * depends on that converter and not on GId itself.
     */
    @Null(operation = Command.CREATE)
    @JsonSerialize(using = IDTypeConverter.Serialize.class)
    @JsonDeserialize(using = IDTypeConverter.Deserialize.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private GId id;

    @NotNull(operation = Command.CREATE)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String type;

    /**
     * DateTimeConverter handles both directions, so the JSON text format of the time is whatever
     * that converter reads and writes.
     */
    @NotNull(operation = Command.CREATE)
    @JsonProperty("time")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonSerialize(using = DateTimeConverter.Serialize.class)
    @JsonDeserialize(using = DateTimeConverter.Deserialize.class)        
    private DateTime time;

    @NotNull(operation = Command.CREATE)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private ManagedObjectDto source;


    public GId getId() {
        return this.id;
    }
    
    
    public String getType() {
        return type;
    }
    
    public DateTime getTime() {
        return time;
    }
    
    public ManagedObjectDto getSource() {
        return source;
    }
    
    
    public void setId(GId id) {
        this.id = id;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    public void setTime(DateTime time) {
        this.time = time;
    }
    
    public void setSource(ManagedObjectDto source) {
        this.source = source;
    }
}
