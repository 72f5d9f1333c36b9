/*
 * One page of events. add, iterator and getEvents share one list, so added events show up through
 * both the getter and the iterator, in insertion order.
 */
package com.zenvevia.ncore.event.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.dto.event.EventDto;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

public class EventCollectionDto extends PagingDto<EventDto> {

	/**
	 * Set once in the constructor, so it is never null; getEvents hands out this live list.
	 */
	private final List<EventDto> events;

	public EventCollectionDto() {
		super();
		this.events = Lists.newArrayList();
	}

	@Override
	public void add(EventDto item) {
		this.events.add(item);
	}

	@Override
	@JsonIgnore
	public Iterator<EventDto> iterator() {
		return this.events.iterator();
	}

	public List<EventDto> getEvents() {
		return events;
	}
}
