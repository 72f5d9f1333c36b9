/*
 * Builds the link document for audit records. apiBaseUrl is the factory that stores the base URL,
 * and build then joins that base with fixed paths. The query templates keep placeholders such as
 * {type} and {user} for the caller to fill in, so no values are substituted here.
 */
package com.zenvevia.ncore.audit.dto;

import com.zenvevia.ncore.dto.audit.AuditRecordCollectionDto;
import com.zenvevia.ncore.dto.audit.AuditRecordsDto;

public class AuditApiDtoBuilder {
	private static final String AUDIT_RECORDS_PATH = "/auditRecords";
	/**
	 * With a base of "/api" this yields "/api/auditRecords?type={type}", and the other templates
	 * follow the same pattern.
	 */
	private static final String BY_TYPE = AUDIT_RECORDS_PATH +  "?type={type}";
	private static final String BY_USER = AUDIT_RECORDS_PATH + "?user={user}";
	private static final String BY_APPLICATION = AUDIT_RECORDS_PATH + "?application={application}";
	private static final String BY_USER_AND_TYPE = AUDIT_RECORDS_PATH + "?user={user}&type={type}";
	private static final String BY_USER_AND_APPLICATION = AUDIT_RECORDS_PATH + "?user={user}&application={application}";
	private static final String BY_TYPE_AND_APPLICATION = AUDIT_RECORDS_PATH + "?type={type}&application={application}";
	private static final String BY_TYPE_AND_USER_AND_APPLICATION = AUDIT_RECORDS_PATH + "?type={type}&user={user}&application={application}";
	
	private String apiBaseUrl;

	public static AuditApiDtoBuilder apiBaseUrl(String apiBaseUrl) {
		AuditApiDtoBuilder builder = new AuditApiDtoBuilder();
		builder.apiBaseUrl = apiBaseUrl;
		return builder;
	}

	public AuditRecordsDto build() {
		AuditRecordsDto auditRecordsDto = new AuditRecordsDto();

		// The document's own link is the bare base URL, without the records path.
		auditRecordsDto.setSelf(apiBaseUrl);
		auditRecordsDto.setAuditRecordsForType(apiBaseUrl + BY_TYPE);
		auditRecordsDto.setAuditRecordsForUser(apiBaseUrl + BY_USER);
		auditRecordsDto.setAuditRecordsForApplication(apiBaseUrl + BY_APPLICATION);
		auditRecordsDto.setAuditRecordsForUserAndType(apiBaseUrl + BY_USER_AND_TYPE);
		auditRecordsDto
				.setAuditRecordsForUserAndApplication(apiBaseUrl + BY_USER_AND_APPLICATION);
		auditRecordsDto.setAuditRecordsForTypeAndApplication(apiBaseUrl + BY_TYPE_AND_APPLICATION);
		auditRecordsDto.setAuditRecordsForTypeAndUserAndApplication(apiBaseUrl + BY_TYPE_AND_USER_AND_APPLICATION);
		// The nested collection starts empty; only its self link is set, to the records path with
		// no query, such as "/api/auditRecords".
		auditRecordsDto.setAuditRecords(new AuditRecordCollectionDto());
		auditRecordsDto.getAuditRecords().setSelf(apiBaseUrl  + AUDIT_RECORDS_PATH);
		
		return auditRecordsDto;
	}
}
