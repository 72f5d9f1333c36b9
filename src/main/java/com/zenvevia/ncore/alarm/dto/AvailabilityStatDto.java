package com.zenvevia.ncore.alarm.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvevia.ncore.mapper.dto.BaseResourceDto;

/**
 * downtime statistic of a single source.
 */

public class AvailabilityStatDto extends BaseResourceDto {

	private String source;
	private Long downtimeDuration; // the accumulated duration over all alarms in a given period of time

	/**
	 * constructor to initialize all fields.
	 * 
	 * @param source the source to set
	 * @param downtimeDuration the downtimeDuration to set
	 */
	public AvailabilityStatDto(String source,
			final Long downtimeDuration) {
		this.source = source;
		this.downtimeDuration = downtimeDuration;
	}

	/**
	 * @return the source
	 */
	@JsonProperty("source")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getSource() {
		return source;
	}

	/**
	 * @return the duration
	 */
	@JsonProperty("downtimeDuration")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getDowntimeDuration() {
		return downtimeDuration;
	}

	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * @param downtimeDuration the duration to set
	 */
	public void setDowntimeDuration(final Long downtimeDuration) {
		this.downtimeDuration = downtimeDuration;
	}

	/**
	 * required no args constructor
	 */
	public AvailabilityStatDto() {
		super();
	}

}
