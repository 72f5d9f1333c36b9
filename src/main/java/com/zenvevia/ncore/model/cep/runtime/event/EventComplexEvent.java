/*
 * Wraps an Event as the payload of a complex event and exposes its id, type, times, text and
 * source directly on the event object. Every accessor delegates to the inherited payload field, so
 * it needs a non-null Event; the single-argument constructor supplies a fresh one in
 * ProcessingMode.DEFAULT. Id and source setters take any Object and convert it with GId.asGId
 * before storing. Unlike the alarm and measurement wrappers, this class is concrete, and its
 * getters are @JsonIgnore so Jackson does not serialize these flattened views.
 */
package com.zenvevia.ncore.model.cep.runtime.event;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.cep.runtime.BaseComplexEvent;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.event.Event;

import java.util.Date;

import org.joda.time.DateTime;

public class EventComplexEvent extends BaseComplexEvent<Event> {

	public EventComplexEvent(ProcessingMode processingMode, ComplexEventType complexEventType, Event event) {
		super(processingMode, complexEventType, event);
	}

	public EventComplexEvent(ComplexEventType complexEventType) {
		this(ProcessingMode.DEFAULT, complexEventType, new Event());
	}

	public Event getEvent() {
		return super.getPayload();
	}

	public void setEvent(Event event) {
		super.setPayload(event);
	}

	@JsonIgnore
	public Object getId() {
		return payload.getId();
	}
	
	public void setId(Object id){
		// Conversion happens only on write; getId returns whatever the Event holds, typed as
		// Object.
		payload.setId(GId.asGId(id));
	}
	
	@JsonIgnore
	public String getType(){
		return payload.getType();
	}
	
	public void setType(String type){
		payload.setType(type);
	}
	
	@JsonIgnore
	@Deprecated
	public Date getTime(){
		return payload.getTime();
	}
	
	@Deprecated
	public void setTime(Date time){
		payload.setTime(time);
	}
	
	@JsonIgnore
	public DateTime getDateTime(){
		return payload.getDateTime();
	}
	
	public void setDateTime(DateTime time){
		payload.setDateTime(time);
	}
	
	@JsonIgnore
	@Deprecated
	public Date getCreationTime() {
		return payload.getCreationTime();
	}

	@Deprecated
	public void setCreationTime(Date creationTime) {
		this.payload.setCreationTime(creationTime);
	}
	
	@JsonIgnore
	public DateTime getCreationDateTime() {
		return payload.getCreationDateTime();
	}

	public void setCreationDateTime(DateTime creationTime) {
		this.payload.setCreationDateTime(creationTime);
	}
	
	@JsonIgnore
	public String getText(){
		return payload.getText();
	}
	
	public void setText(String text){
		payload.setText(text);
	}
	
	@JsonIgnore
	public Object getSource(){
		return payload.getSource();
	}
	
	public void setSource(Object source){
		payload.setSource(GId.asGId(source));
	}

}
