/*
 * JPA entity for a row of the bulk_operation table, describing one bulk run by its group, start
 * time, creation ramp, fragment, status and progress. Instances are built empty for JPA, through
 * the all-argument constructor, or as copies of another instance; fillCurrentProgress later
 * overwrites the in-memory progress counters from a per-status count map. Only the progress total
 * reaches the database, through the embedded progress_all column, while the per-status counters
 * live only on the object. Jackson omits null properties when serializing, and the
 * progress-started flag is kept out of its JSON.
 */
package com.zenvevia.ncore.model.operation.bulk;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;
import com.zenvevia.ncore.model.util.DateTimeUtils;
import com.zenvevia.ncore.mongo.model.operation.OperationStatus;

import java.util.Map;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.joda.time.DateTime;

@Getter
@Setter
@Entity
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "bulk_operation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Deprecated
public class PGBulkOperation extends AbstractPersistable<Long> {
    // =========== Constructors

    public PGBulkOperation(final PGBulkOperation source) {
        // Copies every field, so a null source yields an entity whose fields, status included, are
        // all null; the progress is duplicated through its own copy constructor, so later counter
        // updates on the copy leave the source's progress untouched.
        this(source != null && source.id != null ? source.id : null,
                source != null && source.groupId != null ? "" + source.groupId : null,
                source != null && source.startDate != null ? source.startDate : null,
                source != null && source.creationRamp != null ? source.creationRamp : null,
                source != null && source.fragment != null ? "" + source.fragment : null,
                source != null && source.progress != null ? new PGBulkOperationProgress(source.progress) : null,
                source != null && source.status != null ? source.status : null,
                source != null && source.failedParentId != null ? source.failedParentId : null
        );
    }

    /**
     * For callers that have no failed parent; it delegates to the Lombok all-argument constructor
     * with failedParentId set to null.
     */
    public PGBulkOperation(final Long id, final String groupId, final DateTime startDate, final Long creationRamp,
            final String fragment, final PGBulkOperationProgress progress, final BulkOperationStatus status) {
        this(id, groupId, startDate, creationRamp, fragment, progress, status, null);
    }

    // =========== Fields
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "bulk_operation_id_seq")
    @SequenceGenerator(name = "bulk_operation_id_seq", sequenceName = "bulk_operation_id_seq", allocationSize = 1)
    private Long id;

    @Column(name = "group_id", nullable = false)
    private String groupId;

    @Column(name = "start_date", nullable = false, columnDefinition = "TIMESTAMP")
    private DateTime startDate;

    @Column(name = "creation_ramp", nullable = false)
    private Long creationRamp;

    @Column(name = "fragment", nullable = false)
    private String fragment;

    /**
     * Only the total is mapped, renamed to the non-null progress_all column; the other counters
     * are transient in the embeddable, so they are not stored and have to be filled in memory, for
     * example by fillCurrentProgress.
     */
    @Embedded
    @AttributeOverrides(value = {
            @AttributeOverride(name = "all", column = @Column(name = "progress_all", nullable = false))
    })
    private PGBulkOperationProgress progress;

    /**
     * Starts as ACTIVE only through the no-argument constructor; the all-argument constructors
     * overwrite it with whatever they receive, null included.
     */
    @Column(name = "status", nullable = false)
    @Enumerated(EnumType.STRING)
    private BulkOperationStatus status = BulkOperationStatus.ACTIVE;

    /**
     * The one mapped value besides the id whose column allows null; the seven-argument constructor
     * leaves it null.
     */
    @Column(name = "failed_parent_id")
    private Long failedParentId;
    // =========== Methods

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(final Long id) {
        this.id = id;
    }

    @JsonIgnore
    public boolean isProgressStarted() {
        // False when no progress is attached; otherwise the progress object decides, and that
        // check needs its four counters to be non-null.
        return progress != null && progress.isStarted();
    }

    public void setStartDate(final DateTime startDate) {
        // Runs the value through DateTimeUtils.checkChronologyUTC before storing it; the Lombok
        // all-argument constructors assign startDate directly and do not pass through this step.
        DateTimeUtils.checkChronologyUTC(startDate);
        this.startDate = startDate;
    }

    @Transient
    public void fillCurrentProgress(final Map<OperationStatus, Long> currentProgress) {
        // A missing progress is created with every counter and the total at 0, so the fillers
        // below always have an object to write into.
        if (progress == null) {
            this.progress = new PGBulkOperationProgress();
        }
        // Each filler sets one counter, so all four are overwritten on every call while the total
        // keeps its value; for example {PENDING=3, FAILED=1} gives pending 3, successful 0, failed
        // 1, executing 0. The map must not be null, since each filler calls get on it.
        for (ProgressFiller filler : ProgressFiller.values()) {
            filler.fill(progress, currentProgress);
        }
    }
    // =========== Classes

    private enum ProgressFiller {
        /**
         * One constant per counter; a status absent from the map sets its counter to 0 rather than
         * keeping the old value, and because the constants write disjoint fields their order does
         * not matter.
         */
        pending {
            @Override
            public void fill(final PGBulkOperationProgress progress, final Map<OperationStatus, Long> currentProgress) {
                final Long pending = currentProgress.get(OperationStatus.PENDING);
                progress.setPending(pending == null ? 0L : pending);
            }
        },
        successful {
            @Override
            public void fill(final PGBulkOperationProgress progress, final Map<OperationStatus, Long> currentProgress) {
                final Long successful = currentProgress.get(OperationStatus.SUCCESSFUL);
                progress.setSuccessful(successful == null ? 0L : successful);
            }
        },
        failed {
            @Override
            public void fill(final PGBulkOperationProgress progress, final Map<OperationStatus, Long> currentProgress) {
                final Long failed = currentProgress.get(OperationStatus.FAILED);
                progress.setFailed(failed == null ? 0L : failed);
            }
        },
        executing {
            @Override
            public void fill(final PGBulkOperationProgress progress, final Map<OperationStatus, Long> currentProgress) {
                final Long executing = currentProgress.get(OperationStatus.EXECUTING);
                progress.setExecuting(executing == null ? 0L : executing);
            }
        };

        /**
         * Each constant reads its own OperationStatus key and calls the matching setter, so a new
         * counter needs a new constant here to be refreshed by fillCurrentProgress.
         */
        public abstract void fill(final PGBulkOperationProgress progress, final Map<OperationStatus, Long> currentProgress);
    }
}
