/*
 * Counters of a bulk operation's child operations by state, plus an overall total. Besides the
 * full constructor there are constructors for all zeros, for a total only, and a copy constructor.
 * The counts back the two status checks.
 */
package com.zenvevia.ncore.model.operation.bulk;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.beans.ConstructorProperties;
import java.util.Objects;

import lombok.Data;

@Data
public class BulkOperationProgress {

	public static final class Meta {

		public static final String pending = "pending";
		public static final String successful = "successful";
		public static final String failed = "failed";
		public static final String executing = "executing";
		public static final String all = "all";

	}

	@JsonIgnore
	private Long pending;

	@JsonIgnore
	private Long successful;

	@JsonIgnore
	private Long failed;

	@JsonIgnore
	private Long executing;

	@JsonIgnore
	private Long all;

	public BulkOperationProgress() {
		this(0L, 0L, 0L, 0L, 0L);
	}

	public BulkOperationProgress(Long all) {
		this(0L, 0L, 0L, 0L, all);
	}

	/**
	 * A null source or null field yields null counts, not zeros.
	 */
	public BulkOperationProgress(BulkOperationProgress source) {
		this(source != null && source.pending != null ? source.pending : null,
				source != null && source.successful != null
						? source.successful : null,
				source != null && source.failed != null ? source.failed : null,
				source != null && source.executing != null
						? source.executing : null,
				source != null && source.all != null ? source.all : null

		);
	}

	@ConstructorProperties({ "pending", "successful", "failed", "executing",
			"all" })
	public BulkOperationProgress(Long pending,
			Long successful, Long failed, Long executing, Long all) {
		this.pending = pending;
		this.successful = successful;
		this.failed = failed;
		this.executing = executing;
		this.all = all;
	}

	/**
	 * Every count must be non-null, since unboxing a null throws NullPointerException.
	 */
	public boolean isStarted() {
		return pending > 0 || executing > 0 || successful > 0 || failed > 0;
	}

	/**
	 * Compares boxed values, so 5 successful of 5 total gives true, and both null also gives true.
	 */
	public boolean isAllSuccessful() {
		return Objects.equals(successful, all);
	}

}
