/*
 * Mongo document in the "alarms" collection that extends Event with a status, a severity, an
 * occurrence count, a first-occurrence time and a list of audit records. Constructors chain
 * downward: each deprecated Date variant turns its dates into DateTime with
 * DateTimeUtils.newLocal, and every path ends in the nine-argument constructor that calls Event's.
 * markNextOccurrence handles a repeat of the same alarm. It keeps the earliest event time in
 * firstOccurrenceTime, moves the event time forward and increments the count. FIELDS extends
 * Event.FIELDS and is what getAllFields returns.
 */
package com.zenvevia.ncore.mongo.model.event;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.json.DateTimeConverter;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.util.DateTimeUtils;
import com.zenvevia.ncore.mongo.json.DeprecatedDateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.core.mapping.Document;

@Document( collection = Alarm.Meta.document )
@Data
@EqualsAndHashCode( callSuper = true )
public class Alarm extends Event {
    /**
     * Holds the collection name and the document keys as constants; time points at the nested
     * "date" path inside "time" rather than a top-level key.
     */
    public static class Meta {
        public static final String document = "alarms";

        public static final String id = "id";
        public static final String status = "status";
        public static final String severity = "severity";
        public static final String count = "count";
        public static final String firstOccurrenceTime = "firstOccurrenceTime";
        public static final String history = "history";
        public static final String source = "source";
        public static final String type = "type";
        public static final String time = "time.date";
        public static final String creationTime = "creationTime";
        public static final String text = "text";
    }

    /**
     * Built once in the static block as Event.FIELDS followed by five alarm keys, then wrapped so
     * callers cannot add or remove entries.
     */
    public static final List<String> FIELDS;

    static {
        List<String> fields = new ArrayList<>();
        fields.addAll( Event.FIELDS );

        fields.add( Alarm.Meta.status );
        fields.add( Alarm.Meta.severity );
        fields.add( Alarm.Meta.count );
        fields.add( Alarm.Meta.firstOccurrenceTime );
        fields.add( Alarm.Meta.history );

        FIELDS = Collections.unmodifiableList( fields );
    }

    private AlarmStatus status;
    private Severity severity;
    /**
     * Starts at 1 so a new alarm counts as its first occurrence; a null count is also read as 1 by
     * getCount.
     */
    private Long count = 1L;

    /**
     * Filled from the event time by setLastOccurrenceTime on the first repeat and left alone on
     * later repeats.
     */
    private DateTime firstOccurrenceTime; // set once count > 1

    /**
     * Starts empty; setHistory swaps null for a new empty list.
     */
    private List<AuditRecord> history = Lists.newArrayList();

    public Alarm() {
    }


    /**
     * A null time stays null and any other Date is converted to a local DateTime; status and
     * severity are passed as null.
     */
    @Deprecated
    public Alarm( GId id, Date time, com.zenvevia.ncore.model.ID source ) {
        this( id,
                time == null
                        ? null
                        : DateTimeUtils.newLocal( time ),
                source,
                null,
                null );
    }


    /**
     * Delegates with null status and severity.
     */
    public Alarm( GId id, DateTime time, com.zenvevia.ncore.model.ID source ) {
        this( id,
                time,
                source,
                null,
                null );
    }


    /**
     * Type and text are left null; a non-null Date is converted to a local DateTime.
     */
    @Deprecated
    public Alarm( GId id, Date time, com.zenvevia.ncore.model.ID source, AlarmStatus status, Severity severity ) {
        this( id,
                null,
                time == null
                        ? null
                        : DateTimeUtils.newLocal( time ),
                null,
                source,
                status,
                severity );
    }


    /**
     * Delegates with null type, text and creation time.
     */
    public Alarm( GId id, DateTime time, com.zenvevia.ncore.model.ID source, AlarmStatus status, Severity severity ) {
        this( id,
                null,
                time,
                null,
                source,
                status,
                severity );
    }


    /**
     * Creation time is left null and a non-null time is converted before delegating.
     */
    @Deprecated
    public Alarm( GId id, String type, Date time, String text, com.zenvevia.ncore.model.ID source, AlarmStatus status, Severity severity ) {
        this( id,
                type,
                time == null
                        ? null
                        : DateTimeUtils.newLocal( time ),
                null,
                text,
                source,
                status,
                severity );
    }


    /**
     * Delegates with a null creation time.
     */
    public Alarm( GId id, String type, DateTime time, String text, com.zenvevia.ncore.model.ID source, AlarmStatus status, Severity severity ) {
        this( id,
                type,
                time,
                null,
                text,
                source,
                status,
                severity );
    }


    /**
     * Converts both dates when non-null and passes null fragments.
     */
    @Deprecated
    public Alarm( GId id, String type, Date time, Date creationTime, String text, com.zenvevia.ncore.model.ID source, AlarmStatus status, Severity severity ) {
        this( id,
                type,
                time == null
                        ? null
                        : DateTimeUtils.newLocal( time ),
                creationTime == null
                        ? null
                        : DateTimeUtils.newLocal( creationTime ),
                text,
                source,
                status,
                severity,
                null );
    }


    /**
     * Delegates with null fragments.
     */
    public Alarm( GId id, String type, DateTime time, DateTime creationTime, String text, com.zenvevia.ncore.model.ID source, AlarmStatus status, Severity severity ) {
        this( id,
                type,
                time,
                creationTime,
                text,
                source,
                status,
                severity,
                null );
    }

    /**
     * Date form of the full constructor; each date is converted only when non-null.
     */
    @Deprecated
    public Alarm( GId id, String type, Date time, Date creationTime, String text, com.zenvevia.ncore.model.ID source, AlarmStatus status, Severity severity, Map<String, Object> fragments ) {
        this( id,
                type,
                time == null
                        ? null
                        : DateTimeUtils.newLocal( time ),
                creationTime == null
                        ? null
                        : DateTimeUtils.newLocal( creationTime ),
                text,
                source,
                status,
                severity,
                fragments );
    }


    /**
     * Date view of firstOccurrenceTime under its own JSON name, so it does not collide with the
     * "firstOccurrenceTime" property of getFirstOccurrenceDateTime; returns null when unset.
     */
    @JsonProperty( "deprecated_FirstOccurrenceTime" )
    @JsonSerialize( using = DeprecatedDateTimeConverter.Serialize.class )
    @JsonDeserialize( using = DeprecatedDateTimeConverter.Deserialize.class )
    @Deprecated
    public Date getFirstOccurrenceTime() {
        return firstOccurrenceTime == null
                ? null
                : firstOccurrenceTime.toDate();
    }

    /**
     * Converts a non-null Date to a local DateTime, and null clears the field.
     */
    @Deprecated
    public void setFirstOccurrenceTime( Date firstOccurrenceTime ) {
        this.firstOccurrenceTime = firstOccurrenceTime == null
                ? null
                : DateTimeUtils.newLocal( firstOccurrenceTime );
    }


    /**
     * Passes the shared event fields to Event; count and history keep their initial values of 1
     * and an empty list.
     */
    public Alarm( GId id, String type, DateTime time, DateTime creationTime, String text, com.zenvevia.ncore.model.ID source, AlarmStatus status, Severity severity, Map<String, Object> fragments ) {
        super( id, type, time, creationTime, text, source, fragments );

        this.status = status;
        this.severity = severity;
    }

    @JsonProperty( "status" )
    @JsonInclude( JsonInclude.Include.NON_NULL )
    public void setStatus( AlarmStatus status ) {
        this.status = status;
    }

    @JsonProperty( "severity" )
    @JsonInclude( JsonInclude.Include.NON_NULL )
    public void setSeverity( Severity severity ) {
        this.severity = severity;
    }

    @Deprecated
    public List<AuditRecord> getHistory() {
        return history;
    }

    @JsonProperty( "history" )
    @JsonInclude( JsonInclude.Include.NON_NULL )
    public void setHistory( List<AuditRecord> history ) {
        // Null is replaced with an empty list, so a null history in input is not stored.
        this.history = history == null
                ? new ArrayList<>()
                : history;
    }

    /**
     * Treating null as 1 lets documents stored without a count still work with isFirstOccurrence
     * and increaseOccurrenceCount.
     */
    public Long getCount() {
        return count == null
                ? 1
                : count;
    }

    @JsonProperty( "count" )
    @JsonInclude( JsonInclude.Include.NON_NULL )
    public void setCount( Long count ) {
        this.count = count;
    }


    /**
     * Order matters, because setLastOccurrenceTime checks count == 1 before the increment.
     * Example: an alarm at T0 with count 1 gets markNextOccurrence(T1), giving first=T0, time=T1
     * and count=2. A later call with T2 leaves first at T0 and gives time=T2 and count=3.
     */
    public void markNextOccurrence( DateTime time ) {
        setLastOccurrenceTime( time );
        increaseOccurrenceCount();
    }


    private void setLastOccurrenceTime( DateTime time ) {
        // True only before the first increment, so the earliest time is captured once.
        if ( isFirstOccurrence() )
            setFirstOccurrenceDateTime( getDateTime() );

        setDateTime( time );
    }


    @JsonInclude( JsonInclude.Include.NON_NULL )
    public boolean isFirstOccurrence() {
        // The Long returned by getCount is unboxed and compared as a number, not by reference.
        return getCount() == 1L;
    }


    private void increaseOccurrenceCount() {
        // Goes through getCount, so a null count becomes 2.
        this.count = this.getCount() + 1L;
    }

    @JsonProperty( "firstOccurrenceTime" )
    @JsonInclude( JsonInclude.Include.NON_NULL )
    @JsonSerialize( using = DateTimeConverter.Serialize.class )
    @JsonDeserialize( using = DateTimeConverter.Deserialize.class )
    public DateTime getFirstOccurrenceDateTime() {
        return firstOccurrenceTime;
    }

    public void setFirstOccurrenceDateTime( DateTime firstOccurrenceTime ) {
        this.firstOccurrenceTime = firstOccurrenceTime;
    }


    /**
     * Starts from the dynamic properties copied by Document.copyDynamicProperties, then sets each
     * named field by reference. The history list is handed to setHistory as is, so the copy and
     * the original share it. A null count is copied as 1.
     */
    public Alarm shallowCopy() {
        Alarm copy = com.zenvevia.ncore.model.Document.copyDynamicProperties( this, new Alarm() );

        copy.setId( this.getId() );
        copy.setSource( this.getSource() );
        copy.setCount( this.getCount() );
        copy.setSeverity( this.getSeverity() );
        copy.setStatus( this.getStatus() );
        copy.setHistory( this.getHistory() );
        copy.setText( this.getText() );
        copy.setType( this.getType() );
        copy.setFirstOccurrenceDateTime( this.getFirstOccurrenceDateTime() );
        copy.setDateTime( this.getDateTime() );
        copy.setCreationDateTime( this.getCreationDateTime() );

        return copy;
    }


    @Override
    public String toString() {
        // Returns null when the id is unset, not a placeholder string.
        if ( id != null )
            return id.getValue();
        return null;
    }

    @Override
    public List<String> getAllFields() {
        return FIELDS;
    }
}
