/*
 * A bulk operation resource with Lombok-generated accessors, constructors and builder. Its start
 * time is held as a Joda DateTime. That value appears in JSON as "startDate" through the DateTime
 * accessors, while java.util.Date accessors convert to and from it. Null properties are left out
 * of JSON.
 */
package com.zenvevia.ncore.devicecontrol.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.mapper.annotation.Command;
import com.zenvevia.ncore.mapper.annotation.NotNull;
import com.zenvevia.ncore.mapper.annotation.Null;
import com.zenvevia.ncore.mapper.dto.BaseResourceDto;
import com.zenvevia.ncore.mapper.json.DateTimeConverter;
import com.zenvevia.ncore.model.util.DateTimeUtils;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.joda.time.DateTime;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class BulkOperationDto extends BaseResourceDto {
    @Null(operation = Command.CREATE)
    private Long id;

    private String groupId;

    /**
     * The field itself is hidden from Jackson; getStartDateTime and setStartDateTime expose it.
     */
    @NotNull(operation = Command.CREATE)
    @JsonIgnore
    private DateTime startDate;

    /**
     * A primitive long, so it defaults to 0 when it is not set.
     */
    @NotNull(operation = Command.CREATE)
    private long creationRamp;

    @NotNull(operation = Command.CREATE)
    private OperationDto operationPrototype;

    private BulkOperationProgressDto progress;
    private String status;

    private Long failedParentId;

    /**
     * Returns the same kind of builder as builder().
     */
    public static BulkOperationDtoBuilder aBulkOperation() {
        return new BulkOperationDtoBuilder();
    }

    @JsonIgnore
    @Deprecated
    public Date getStartDate() {
        // A null start date stays null instead of failing in toDate.
        return  startDate == null ? null : startDate.toDate();
    }

    @Deprecated
    public void setStartDate(Date startDate) {
        // Incoming Dates are converted through DateTimeUtils.newUTC, and null clears the start
        // date.
        this.startDate = startDate == null ? null : DateTimeUtils.newUTC(startDate);
    }

    /**
     * Publishes the DateTime under the "startDate" name that the hidden field would otherwise have
     * used.
     */
    @JsonProperty("startDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonSerialize(using = DateTimeConverter.Serialize.class)
    public DateTime getStartDateTime() {
        return startDate;
    }

    @JsonDeserialize(using = DateTimeConverter.Deserialize.class)
    public void setStartDateTime(DateTime startDate) {
        this.startDate = startDate;
    }

    @JsonIgnore
    public boolean isCreate() {
        // True whenever groupId is set, regardless of the other fields.
        return groupId != null;
    }

    /**
     * Because this method is declared here, Lombok does not generate its own builder() but still
     * generates the BulkOperationDtoBuilder class that it returns.
     */
    public static BulkOperationDtoBuilder builder() {
        return new BulkOperationDtoBuilder();
    }
}
