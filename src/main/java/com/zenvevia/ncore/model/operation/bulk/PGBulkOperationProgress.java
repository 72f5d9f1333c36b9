/*
 * Embeddable progress of a bulk operation: per-status counters for pending, successful, failed and
 * executing items plus a total. Only the total maps to a column; the counters are transient and
 * serve in-memory checks such as isStarted and isAllSuccessful.
 */
package com.zenvevia.ncore.model.operation.bulk;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Embeddable
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Deprecated
public class PGBulkOperationProgress {
    // =========== Constructors

    public PGBulkOperationProgress() {
        // Lombok's all-argument order is pending, successful, failed, executing, all, so here
        // every value starts at 0, and the next constructor sets only the total.
        this(0L, 0L, 0L, 0L, 0L);
    }

    public PGBulkOperationProgress(final Long all) {
        this(0L, 0L, 0L, 0L, all);
    }

    public PGBulkOperationProgress(final PGBulkOperationProgress source) {
        // A null source, or a null field in it, produces null in the copy rather than 0.
        this(source != null && source.pending != null ? source.pending : null,
                source != null && source.successful != null ? source.successful : null,
                source != null && source.failed != null ? source.failed : null,
                source != null && source.executing != null ? source.executing : null,
                source != null && source.all != null ? source.all : null);
    }

    // =========== Fields
    @Transient
    private Long pending;

    @Transient
    private Long successful;

    @Transient
    private Long failed;

    @Transient
    private Long executing;

    @Column(name = "progress_all")
    private Long all;

    // =========== Methods
    @JsonIgnore
    public boolean isStarted() {
        // True as soon as any counter is positive; the comparisons unbox the Longs, so the
        // counters must be non-null, as the zeroing constructors leave them.
        return pending > 0 || executing > 0 || successful > 0 || failed > 0;
    }

    @JsonIgnore
    public boolean isAllSuccessful() {
        // Objects.equals compares the boxed values, so successful 5 and all 5 give true, and two
        // nulls also give true.
        return Objects.equals(successful, all);
    }
}
