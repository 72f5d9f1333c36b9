/*
 * Mongo document in the operations collection for one operation: the agent and device it concerns,
 * when it was created, why it failed and its current status, with Lombok generating getters and
 * setters.
 */
package com.zenvevia.ncore.mongo.model.operation;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.mapper.json.DateTimeConverter;
import com.zenvevia.ncore.model.identifier.type.GId;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * An operation sent to a device, with its status.
 */
@Getter
@Setter
@Document(collection = "operations")
public class Operation extends com.zenvevia.ncore.model.Document<GId> {

	private GId agentId;

	private GId deviceId;

	/**
	 * Jackson reads and writes creationTime only through DateTimeConverter's serializer and
	 * deserializer instead of its default DateTime handling.
	 */
	@JsonSerialize(using = DateTimeConverter.Serialize.class)
	@JsonDeserialize(using = DateTimeConverter.Deserialize.class)
	private DateTime creationTime;

	private String failureReason;

	private OperationStatus status;
}
