/*
 * Event stored in the "audits" collection that records a user, an application, an activity, a
 * severity, a set of Change entries and an event source ID. Lombok generates accessors, equality
 * that includes Event's fields, a builder with toBuilder, and no-arg and all-args constructors.
 * Null fields are left out of JSON, and Alarm keeps these records in its history list.
 */
package com.zenvevia.ncore.mongo.model.event;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvevia.ncore.base.mongo.converter.SeverityReadingConverter;
import com.zenvevia.ncore.mongo.model.audit.Change;

import java.util.Set;

import javax.persistence.Convert;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.springframework.data.mongodb.core.mapping.Document;

@Document( collection = "audits" )
@Data
@EqualsAndHashCode( callSuper = true )
@Builder( toBuilder = true )
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude( JsonInclude.Include.NON_NULL )
public class AuditRecord extends Event {
	public static final String AVAILABILITY_MONITORING_RECORD = "Availability monitoring record";

	private String user;
	private String application;
	private String activity;

	/**
	 * The generated getter carries a JPA Convert annotation with SeverityReadingConverter and maps
	 * to the JSON name "severity", omitted when null.
	 */
	@Getter(onMethod_ = {@Convert( converter = SeverityReadingConverter.class ), @JsonProperty( "severity" ), @JsonInclude( JsonInclude.Include.NON_NULL )})
	private Severity severity;

	private Set<Change> changes;
	private com.zenvevia.ncore.model.ID eventSource;


}
