/*
 * One page of measurements. add, iterator and getMeasurements share one list, so everything added
 * is visible through both the getter and the iterator in insertion order.
 */
package com.zenvevia.ncore.measurement.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

public class MeasurementCollectionDto extends PagingDto<MeasurementDto> {

	/**
	 * Set in the constructor and never reassigned, so it is never null; the getter exposes the
	 * live list.
	 */
	private final List<MeasurementDto> measurements;

	public MeasurementCollectionDto() {
		super();
		this.measurements = Lists.newArrayList();
	}

	@Override
	public void add(MeasurementDto item) {
		this.measurements.add(item);
	}

	@Override
	@JsonIgnore
	public Iterator<MeasurementDto> iterator() {
		return this.measurements.iterator();
	}

	public List<MeasurementDto> getMeasurements() {
		return measurements;
	}
}
