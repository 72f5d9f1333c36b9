package com.zenvevia.ncore.dto.audit;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.dto.event.EventDto;

import lombok.Getter;
import lombok.Setter;

/**
 * An audit record: an event of a user's activity.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class AuditRecordDto extends EventDto {

    /**
     * User, activity and severity are free strings, and null ones are omitted.
     */
    private String user;

    private String activity;

    private String severity;
}
