/*
 * Paged holder for alarm API items. add appends in call order, and the iterator and getAlarms read
 * that one list, so items come back in insertion order.
 */
package com.zenvevia.ncore.alarm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

public class AlarmApiCollectionDto extends PagingDto<AlarmsApiDto> {

	private final List<AlarmsApiDto> alarms;

	public AlarmApiCollectionDto() {
		super();
		this.alarms = Lists.newArrayList();
	}

	@Override
	public void add(AlarmsApiDto item) {
		this.alarms.add(item);
	}

	@Override
	@JsonIgnore
	public Iterator<AlarmsApiDto> iterator() {
		return this.alarms.iterator();
	}

	/**
	 * @return the alarms
	 */
	public List<AlarmsApiDto> getAlarms() {
		// Returns the live list itself, so changes made through it are seen by add and iterator.
		return alarms;
	}

}
