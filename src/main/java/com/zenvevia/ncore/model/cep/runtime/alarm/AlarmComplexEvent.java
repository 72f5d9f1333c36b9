/*
 * Wraps an Alarm as the payload of a complex event and exposes the alarm's fields directly on the
 * event object. Each accessor reads or writes the inherited payload field, so changes made through
 * the event and through getAlarm() touch the same Alarm. Setters for loosely typed values convert
 * before storing: id and source go through GId.asGId, status through AlarmStatusConverter and
 * severity through SeverityConverter. The getters carry @JsonIgnore, so Jackson does not write
 * these flattened views. Concrete subclasses only fix the ComplexEventType.
 */
package com.zenvevia.ncore.model.cep.runtime.alarm;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.cep.runtime.BaseComplexEvent;
import com.zenvevia.ncore.model.converter.AlarmStatusConverter;
import com.zenvevia.ncore.model.converter.SeverityConverter;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.event.Alarm;

import java.util.Date;

import org.joda.time.DateTime;

public abstract class AlarmComplexEvent extends BaseComplexEvent<Alarm> {

	public AlarmComplexEvent(ProcessingMode processingMode, ComplexEventType complexEventType, Alarm alarm) {
		super(processingMode, complexEventType, alarm);
	}

	public AlarmComplexEvent(ComplexEventType complexEventType) {
		// Defaults to ProcessingMode.DEFAULT and a fresh empty Alarm, so the delegating accessors
		// have a non-null payload to dereference.
		this(ProcessingMode.DEFAULT, complexEventType, new Alarm());
	}

	public Alarm getAlarm() {
		return super.getPayload();
	}

	public void setAlarm(Alarm alarm) {
		super.setPayload(alarm);
	}

	@JsonIgnore
	public Object getId() {
		return payload.getId();
	}
	
	public void setId(Object id){
		// Conversion happens only on write. getId hands back whatever the Alarm holds, typed as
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
	
	/**
	 * Legacy java.util.Date view of the alarm time; the Joda-Time DateTime pair below is the
	 * non-deprecated alternative.
	 */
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
	public DateTime getDateTime() {
		return payload.getDateTime();
	}
	
	public void setDateTime(DateTime time) {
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

	@JsonIgnore
	public Object getStatus(){
		return payload.getStatus();
	}
	
	public void setStatus(Object status){
		// Status and severity arrive as Object and are normalized by their converters before the
		// alarm sees them.
		payload.setStatus(AlarmStatusConverter.asAlarmStatus(status));
	}
	
	@JsonIgnore
	public Object getSeverity() {
		return payload.getSeverity();
	}

	public void setSeverity(Object severity) {
		this.payload.setSeverity(SeverityConverter.asSeverity(severity));
	}

}
