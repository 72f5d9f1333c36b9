/*
 * Persists an event in the "events" Mongo collection: a type, a text, an event time and a creation
 * time on top of the id, source and fragments that SourceableDocument keeps. Each time is held
 * once as a Joda DateTime. The Date-based constructors and accessors convert to and from that
 * value with DateTimeUtils.newLocal and toDate, and they pass null through unchanged. Jackson
 * reads and writes the times under "time" and "creationTime" through DateTimeConverter, and the
 * Date-typed getters are left out of the output. Meta holds the collection name and the field
 * paths used for queries.
 */
package com.zenvevia.ncore.mongo.model.event;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.mapper.json.DateTimeConverter;
import com.zenvevia.ncore.model.ID;
import com.zenvevia.ncore.model.SourceableDocument;
import com.zenvevia.ncore.model.audit.AuditLogSource;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.util.DateTimeUtils;
import com.zenvevia.ncore.mongo.json.DeprecatedDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Equality and hash code cover only type, time, creationTime and text, because callSuper is false.
 * Superclass state such as id and source is ignored, so two events with different ids but equal
 * values compare equal.
 */
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Document(collection = Event.Meta.document)
public class Event extends SourceableDocument<GId> implements AuditLogSource {

	public static final String IncompleteBinaryFragment = "c8y_IsIncompleteBinary";
	public static final String BinaryFragment = "c8y_IsBinary";

	/**
	 * Shared, unmodifiable list of top-level field names: the base Document fields, then source,
	 * type, time, creationTime and text. getAllFields returns this same instance.
	 */
	public static final List<String> FIELDS;

	static {
		List<String> fields = new ArrayList<String>();
		fields.addAll(com.zenvevia.ncore.model.Document.FIELDS);
		fields.add(Meta.source);
		fields.add(Meta.type);
		// These are plain names, not Meta.time or Meta.creationTime, which point at the nested
		// "date" subfield.
		fields.add("time");
		fields.add("creationTime");
		fields.add(Meta.text);
		FIELDS = Collections.unmodifiableList(fields);
	}

	/**
	 * type of event
	 */
	@Setter
	private String type;
	/**
	 * start time of event
	 */
	private DateTime time;
	/**
	 * create time of event
	 */
	private DateTime creationTime;

	/**
	 * text of event
	 */
	@Setter
	private String text;

	@Deprecated
	public Event(GId id, Date time, ID source) {
		// Type and text are set to null. A null Date stays null instead of becoming a DateTime.
		this(id, null, time == null ? null : DateTimeUtils.newLocal(time), null, source);
	}

	public Event(GId id, DateTime time, ID source) {
		this(id, null, time, null, source);
	}

	@Deprecated
	public Event(GId id, String type, Date time, String text, ID source) {
		this(id, type, time == null ? null : DateTimeUtils.newLocal(time), null, text, source);
	}

	/**
	 * Every shorter constructor ends in the seven-argument one, with the missing values set to
	 * null, so creationTime and fragments are null unless they are passed.
	 */
	public Event(GId id, String type, DateTime time, String text, ID source) {
		this(id, type, time, null, text, source);
	}

	@Deprecated
	public Event(GId id, String type, Date time, Date creationTime, String text, ID source) {
		this(id, type, time == null ? null : DateTimeUtils.newLocal(time),
				creationTime == null ? null : DateTimeUtils.newLocal(creationTime), text, source, null);
	}

	public Event(GId id, String type, DateTime time, DateTime creationTime, String text, ID source) {
		this(id, type, time, creationTime, text, source, null);
	}

	@Deprecated
	public Event(GId id, String type, Date time, Date creationTime, String text, ID source,
			Map<String, Object> fragments) {
		this(id, type, time == null ? null : DateTimeUtils.newLocal(time),
				creationTime == null ? null : DateTimeUtils.newLocal(creationTime), text, source, fragments);
	}

	public Event(GId id, String type, DateTime time, DateTime creationTime, String text, ID source,
			Map<String, Object> fragments) {
		// SourceableDocument takes the id, source and fragments. Fragments is null when any
		// shorter constructor is used.
		super(id, source, fragments);
		this.type = type;
		this.time = time;
		this.creationTime = creationTime;
		this.text = text;

	}

	@JsonProperty("type")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getType() {
		return type;
	}

	@Deprecated
	@JsonProperty("deprecated_Time")
	@JsonSerialize(using = DeprecatedDateTimeConverter.Serialize.class)
	@JsonDeserialize(using = DeprecatedDateTimeConverter.Deserialize.class)
	@JsonIgnore
	public Date getTime() {
		// Converts on every call and returns a new Date, so changes to the result do not reach the
		// stored DateTime.
		return time == null ? null : time.toDate();
	}

	@Deprecated
	@JsonProperty("deprecated_Time")
	public void setTime(Date time) {
		// Uses DateTimeUtils.newLocal, the same conversion the deprecated constructors use.
		this.time = time == null ? null : DateTimeUtils.newLocal(time);
	}

	@JsonProperty("time")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonSerialize(using = DateTimeConverter.Serialize.class)
	@JsonDeserialize(using = DateTimeConverter.Deserialize.class)
	public DateTime getDateTime() {
		return time;
	}

	@JsonProperty("time")
	public void setDateTime(DateTime time) {
		this.time = time;
	}

	@Deprecated
	@JsonProperty("deprecated_CreationTime")
	@JsonIgnore
	@JsonSerialize(using = DeprecatedDateTimeConverter.Serialize.class)
	@JsonDeserialize(using = DeprecatedDateTimeConverter.Deserialize.class)
	public Date getCreationTime() {
		return creationTime == null ? null : creationTime.toDate();
	}

	@Deprecated
	@JsonProperty("deprecated_CreationTime")
	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime == null ? null : DateTimeUtils.newLocal(creationTime);
	}

	@JsonProperty("creationTime")
	@JsonSerialize(using = DateTimeConverter.Serialize.class)
	@JsonDeserialize(using = DateTimeConverter.Deserialize.class)
	public DateTime getCreationDateTime() {
		return creationTime;
	}

	@JsonProperty("creationTime")
	public void setCreationDateTime(DateTime creationTime) {
		this.creationTime = creationTime;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("text")
	public String getText() {
		return text;
	}

	@Override
	@Deprecated
	@JsonIgnore
	@JsonProperty("_id")
	public String getInternalId() {
		return super.getInternalId();
	}

	@Override
	@Deprecated
	@JsonProperty("_rev")
	@JsonIgnore
	public String getRevision() {
		// Same as getInternalId: the revision is kept out of JSON.
		return super.getRevision();
	}

	@Override
	@JsonIgnore
	public Object getLogSource() {
		// Audit entries for this event point at its id.
		return getId();
	}

	@Override
	public String toString() {
		// Returns null, not a string, when no id is set.
		if (id != null)
			return id.getValue();
		return null;
	}

	@Override
	@JsonIgnore
	public List<String> getAllFields() {
		// Returns the shared FIELDS list, which callers cannot modify.
		return FIELDS;
	}

	public static class Meta {
		public static final String document = "events";
		public static final String source = "source";
		public static final String type = "type";
		/**
		 * Query path into the nested "date" subfield of the stored time, unlike the plain "time"
		 * in FIELDS.
		 */
		public static final String time = "time.date";
		public static final String creationTime = "creationTime.date";
		public static final String text = "text";
		public static final String fragmentType = "fragmentType";
		
	}
}
