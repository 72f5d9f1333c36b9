package com.zenvevia.ncore.alarm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

/**
 * helper class to communicate the availability statistics be a broad get request.
 */
public class AvailabilityStatCollectionDto extends PagingDto<AvailabilityStatDto> {
	/**
	 * Starts empty, but setAvailabilityStats may replace it with null, after which add and
	 * iterator throw NullPointerException.
	 */
	private List<AvailabilityStatDto> availabilityStats = Lists.newArrayList();

	@Override
	public void add(AvailabilityStatDto item) {
		availabilityStats.add(item);
	}

	@Override
	@JsonIgnore
	public Iterator<AvailabilityStatDto> iterator() {
		return availabilityStats.iterator();
	}

	/**
	 * @param availabilityStats the availabilityStats to set
	 */
	public void setAvailabilityStats(List<AvailabilityStatDto> availabilityStats) {
		// Keeps the given list itself, so later add calls change the caller's list.
		this.availabilityStats = availabilityStats;
	}

	/**
	 * @return the availabilityStats
	 */
	public List<AvailabilityStatDto> getAvailabilityStats() {
		return availabilityStats;
	}
}
