/*
 * Paged holder for alarm items. add appends in call order, and the iterator and getAlarms read
 * that one list, so items come back in insertion order.
 */
package com.zenvevia.ncore.alarm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

public class AlarmCollectionDto extends PagingDto<AlarmDto> {
	
	private final List<AlarmDto> alarms;
	
	public AlarmCollectionDto(){
	    super();
	    this.alarms = Lists.newArrayList();
    }
	
	@Override
	public void add(AlarmDto item)
    {
		this.alarms.add(item);
    }

	@Override
	@JsonIgnore
    public Iterator<AlarmDto> iterator()
    {
		return this.alarms.iterator();
    }

	/**
	 * @return the alarms
	 */
	public List<AlarmDto> getAlarms() {
		// Returns the live list itself, so changes made through it are seen by add and iterator.
		return alarms;
	}

}
