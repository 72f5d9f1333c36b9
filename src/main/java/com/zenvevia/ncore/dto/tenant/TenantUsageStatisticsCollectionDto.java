/*
 * Holds one page of tenant usage statistics. Jackson maps the list under the usageStatistics key,
 * while add and the iterator work on that same list.
 */
package com.zenvevia.ncore.dto.tenant;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

public class TenantUsageStatisticsCollectionDto extends
		PagingDto<TenantUsageStatisticsDto> {

	@JsonProperty("usageStatistics")
	private List<TenantUsageStatisticsDto> usageStatistics = Lists
			.newArrayList();

	public List<TenantUsageStatisticsDto> getUsageStatistics() {
		return usageStatistics;
	}

	/**
	 * Kept out of JSON so that only the list is written.
	 */
	@Override
	@JsonIgnore
	public Iterator<TenantUsageStatisticsDto> iterator() {
		return usageStatistics.iterator();
	}

	@Override
	public void add(TenantUsageStatisticsDto item) {
		usageStatistics.add(item);
	}

	/**
	 * Replaces the list reference itself, so add and the iterator then work on the caller's list.
	 */
	public void setUsageStatistics(List<TenantUsageStatisticsDto> usageStatistics) {
		this.usageStatistics = usageStatistics;
	}
}
