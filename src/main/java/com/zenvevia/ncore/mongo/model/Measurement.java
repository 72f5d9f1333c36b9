package com.zenvevia.ncore.mongo.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.mapper.json.DateTimeConverter;
import com.zenvevia.ncore.model.ID;
import com.zenvevia.ncore.model.SourceableDocument;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A measurement taken from a source at a particular moment in time.
 */
@Document(collection = "pmdata")
public class Measurement extends SourceableDocument<GId> {

	/**
	 * Mongo collection and field names of a measurement.
	 */
	public static class Meta {

		/** Mongo collection name */
		public static final String document = "pmdata";

		/** Document field names */
		public static final String source = "source";
		/**
		 * Field names used when addressing measurement documents in the "pmdata" collection.
		 */
		public static final String type = "type";
		/**
		 * Dotted path to the date inside the stored time value, not the top-level "time" field.
		 */
		public static final String time = "time.date";
		public static final String series = "series";
	}

	/**
	 * All field names of a measurement document.
	 */
	public static final List<String> FIELDS;

	/** The name of the fields that hold the series value fragment names. */
	public static final String SERIES_VALUE_FRAGMENTS_FIELD = "_seriesValueFragments";

	/** The name of the field that holds the path to the series value. */
	public static final String SERIES_VALUE_FRAGMENTS_PATH_FIELD = "path";

	static {
		// Base document fields come first, then "time" and "source". "type" is not listed.
		final List<String> fields = new ArrayList<>();
		fields.addAll(com.zenvevia.ncore.model.Document.FIELDS);
		fields.add("time");
		fields.add("source");
		FIELDS = Collections.unmodifiableList(fields);
	}

	/** The type fragment name. */
	private String type;
	
	/** The time for the measurement. */
	private DateTime time;
	
	/**
	 * Construct an empty measurement.
	 */
	public Measurement() {
	}
	
	/**
	 * @param id
	 * @param type
	 * @param time
	 * @param source
	 */
	@Deprecated
	public Measurement(GId id, String type, Date time, final ID source) {
		// A null Date stays null; otherwise it goes through DateTimeUtils.newLocal.
		this(id, type, time == null ? null : DateTimeUtils.newLocal(time) , source, null);
	}
	
	/**
	 * @param id
	 * @param type
	 * @param time
	 * @param source
	 */
	public Measurement(GId id, String type, DateTime time, final ID source) {
		this(id, type, time, source, null);

	}

	/**
	 *
	 * @param id The measurement ID.
	 * @param type the type fragment name.
	 * @param time the measurement time.
	 * @param source the source Id.
	 * @param fragments The fragment Map - may be null.
	 */
	@Deprecated
	public Measurement(GId id, String type, Date time, final ID source, final Map<String, Object> fragments) {
		this(id, type, time == null ? null : DateTimeUtils.newLocal(time) , source, fragments);
	}
	
	/**
	 *
	 * @param id The measurement ID.
	 * @param type the type fragment name.
	 * @param time the measurement time.
	 * @param source the source Id.
	 * @param fragments The fragment Map - may be null.
	 */
	public Measurement(GId id, String type, DateTime time, final ID source, final Map<String, Object> fragments) {
		// Fragments are added only after id, source, type and time are set.
		super(id, source);
		this.type = type;
		this.time = time;
		add(fragments);
	}	

	/**
	 * @param type The type to set.
	 */
	public void setType(final String type) {
		this.type = type;
	}

	/**
	 * @return Returns the type.
	 */
	public String getType() {
		return this.type;
	}

	/**
	 * Get the measurement time.
	 *
	 * <b>This method is deprecated, use {@link #getDateTime()} instead.</b>
	 *
	 * @return the measurement time.
	 */
	@Deprecated
	@JsonProperty("deprecated_Time")
	@JsonIgnore
	public Date getTime() {
		// Excluded from JSON, so the time is written only once, under "time" by getDateTime.
		return time == null ? null : time.toDate();
	}
	
	/**
	 * Set the measurement time.
	 *
	 * <b>This method is deprecated, use {@link #setDateTime(DateTime)} instead.</b>
	 *
	 * @param time the time to set.
	 */
	@JsonIgnore
	@Deprecated
	public void setTime(Date time) {
		// Same conversion as the deprecated constructor; null clears the time.
		this.time = time == null ? null : DateTimeUtils.newLocal(time);
	}

	/**
	 * Get the measurement time.
	 *
	 * @return the measurement time.
	 */
	@JsonProperty("time")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonSerialize(using = DateTimeConverter.Serialize.class)
	@JsonDeserialize(using = DateTimeConverter.Deserialize.class)
	public DateTime getDateTime() {
		// Written as "time" with the DateTimeConverter serializer, and left out when null.
		return time;
	}

	/**
	 * Set the measurement time.
	 *
	 * @param time the time to set.
	 */
	public void setDateTime(DateTime time) {
		this.time = time;
	}

	/**
	 * Excluded from JSON, so "_id" is not written from this getter.
	 */
	@Deprecated
	@JsonProperty("_id")
	@JsonIgnore
	@Override
	public String getInternalId() {
		return super.getInternalId();
	}

	/**
	 * Excluded from JSON, so "_rev" is not written from this getter.
	 */
	@Deprecated
	@JsonProperty("_rev")
	@JsonIgnore
	@Override
	public String getRevision() {
		return super.getRevision();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// instanceof rather than a class check, so a subclass instance can compare equal.
		if (!(o instanceof Measurement)) return false;
		if (!super.equals(o)) return false;

		Measurement that = (Measurement) o;

		// Two null times are equal. The same holds for type below.
		if (time != null ? !time.equals(that.time) : that.time != null) return false;
		if (type != null ? !type.equals(that.type) : that.type != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Uses the same fields as equals, so equal measurements hash alike.
		result = 31 * result + (type != null ? type.hashCode() : 0);
		result = 31 * result + (time != null ? time.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Returns only the id's value; type, time and fragments are left out.
		return id.getValue();
	}

	/**
	 * Get all properties of the measurement as name/value pairs.
	 *
	 * @return The properties formatted as [[name=..,value=..],...]
	 */
	private String propertiesToString() {
		final StringBuilder sb = new StringBuilder("[");
		final Set<String> customPros = propertyNames();
		boolean first = true;
		for(final String customPro: customPros) {
			sb.append(first?"":",").append("[name=").append(customPro).append(",value=").append(getProperty(customPro)).append("]");
			first = false;
		}
		return sb.append("]").toString();
	}

	/**
	 * Copy the fragments, id and source of this measurement.
	 *
	 * @return A new measurement
	 */
	@JsonIgnore
	public Measurement copy() {
		// Adds the id and source on top of copyFragments.
		final Measurement copy = copyFragments();
		copy.setId(getId());
		copy.setSource(getSource());
		return copy;
	}
	
	/**
	 * Copy just the fragments (properties), type and time.
	 * 
	 * @return A new measurement with Fragments and values
	 * 
	 */
	@JsonIgnore
	public Measurement copyFragments() {
		// Properties are copied first, then type and time; id and source are left unset.
		Measurement copy = deepCopyDynamicProperties(this, new Measurement());
		copy.setType(getType());
		copy.setDateTime(getDateTime());
		return copy;
	}

	/**
	 * @return all field names of a measurement document
	 */
	@JsonIgnore
	@Override
	public List<String> getAllFields() {
		// This is the shared unmodifiable list, so callers cannot change it.
		return FIELDS;
	}
}
