/*
 * Base for complex events whose payload is an Operation, exposing the operation's fields as
 * loosely typed event properties. Setters convert incoming Object values through GId.asGId or
 * OperationStatus.asOperationStatus before storing them on the payload. Getters read straight from
 * the payload, so every accessor needs a non-null payload.
 */
package com.zenvevia.ncore.model.cep.runtime.operation;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.cep.runtime.BaseComplexEvent;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.operation.Operation;
import com.zenvevia.ncore.mongo.model.operation.OperationStatus;

import java.util.Date;

import org.joda.time.DateTime;

public abstract class OperationComplexEvent extends BaseComplexEvent<Operation> {

	public OperationComplexEvent(ProcessingMode mode, ComplexEventType complexEventType, Operation operation) {
		super(mode, complexEventType, operation);
	}

	/**
	 * Uses ProcessingMode.DEFAULT and a fresh empty Operation, so the field setters below have a
	 * payload to write into.
	 */
	public OperationComplexEvent(ComplexEventType complexEventType) {
		this(ProcessingMode.DEFAULT, complexEventType, new Operation());
	}
	
	public Operation getOperation() {
		return super.getPayload();
	}

	public void setOperation(Operation operation) {
		super.setPayload(operation);
	}
	
	/**
	 * JsonIgnore keeps these payload-derived getters from being written as separate JSON
	 * properties next to the payload itself.
	 */
	@JsonIgnore
	public Object getId() {
		return payload.getId();
	}

	public void setId(Object id) {
		payload.setId(GId.asGId(id));
	}

	@JsonIgnore
	public Object getAgentId() {
		return payload.getAgentId();
	}

	public void setAgentId(Object agentId) {
		payload.setAgentId(GId.asGId(agentId));
	}

	/**
	 * Converts the Joda creation time to a java.util.Date through its milliseconds and passes null
	 * through; setTime converts back the same way.
	 */
	@JsonIgnore
	@Deprecated
	public Date getTime() {
		return payload.getCreationTime() == null ? null : new Date(payload.getCreationTime().getMillis());
	}

	@Deprecated
	public void setTime(Date creationTime) {
		payload.setCreationTime(creationTime == null ? null : new DateTime(creationTime));
	}

	@JsonIgnore
	public DateTime getDateTime() {
		return payload.getCreationTime();
	}

	public void setDateTime(DateTime creationTime) {
		payload.setCreationTime(creationTime);
	}

	@JsonIgnore
	public Object getDeviceId() {
		return payload.getDeviceId();
	}

	public void setDeviceId(Object deviceId) {
		payload.setDeviceId(GId.asGId(deviceId));
	}

	@JsonIgnore
	public String getFailureReason() {
		return payload.getFailureReason();
	}

	public void setFailureReason(String failureReason) {
		payload.setFailureReason(failureReason);
	}

	@JsonIgnore
	public Object getStatus() {
		return payload.getStatus();
	}

	public void setStatus(Object status) {
		payload.setStatus(OperationStatus.asOperationStatus(status));
	}
}
