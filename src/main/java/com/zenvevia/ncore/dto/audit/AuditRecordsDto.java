/*
 * Root resource of the audit API. It holds an embedded page of audit records and string entries
 * named by the filter combinations (type, user, application), and leaves null ones out of the
 * JSON.
 */
package com.zenvevia.ncore.dto.audit;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;

import lombok.Getter;
import lombok.Setter;

/**
 * API root of audit records.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class AuditRecordsDto extends AbstractExtensibleDto {

    private AuditRecordCollectionDto auditRecords;

    private String auditRecordsForType;

    private String auditRecordsForUser;

    private String auditRecordsForApplication;

    private String auditRecordsForUserAndType;

    private String auditRecordsForUserAndApplication;

    private String auditRecordsForTypeAndApplication;

    private String auditRecordsForTypeAndUserAndApplication;
}
