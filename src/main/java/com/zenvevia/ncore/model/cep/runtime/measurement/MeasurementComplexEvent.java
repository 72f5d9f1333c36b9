/*
 * Wraps a Measurement as a complex-event payload and exposes its id, type, time and source
 * directly on the event. The accessors delegate to the inherited payload field, so they need a
 * non-null Measurement; only the type-only constructor guarantees one by creating it. Id and
 * source setters convert their Object argument with GId.asGId before storing. The getters return
 * the stored value as Object and are hidden from Jackson with @JsonIgnore.
 */
package com.zenvevia.ncore.model.cep.runtime.measurement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.cep.runtime.BaseComplexEvent;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.Measurement;

import java.util.Date;

import org.joda.time.DateTime;

public abstract class MeasurementComplexEvent extends BaseComplexEvent<Measurement> {

	public MeasurementComplexEvent(ProcessingMode processingMode, ComplexEventType complexEventType,
			Measurement measurement) {
		super(processingMode, complexEventType, measurement);
	}
	
	/**
	 * Shorthand for the three-argument constructor with ProcessingMode.DEFAULT, used by
	 * MeasurementCreated(Measurement).
	 */
	public MeasurementComplexEvent(ComplexEventType complexEventType, Measurement measurement) {
		super(ProcessingMode.DEFAULT, complexEventType, measurement);
	}

	public MeasurementComplexEvent(ComplexEventType complexEventType) {
		this(ProcessingMode.DEFAULT, complexEventType, new Measurement());
	}

	public Measurement getMeasurement() {
		return super.getPayload();
	}

	public void setMeasurement(Measurement measurement) {
		super.setPayload(measurement);
	}

	@JsonIgnore
	public Object getId() {
		return payload.getId();
	}
	
	public void setId(Object id){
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
	public Object getSource(){
		return payload.getSource();
	}
	
	public void setSource(Object source){
		payload.setSource(GId.asGId(source));
	}

}
