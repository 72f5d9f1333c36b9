/*
 * MongoDB document for a bulk operation, stored in "bulk_operations", carrying group, start date,
 * creation ramp, fragment, progress counts and status. Callers feed it per-status counts of child
 * operations through fillCurrentProgress. That method refreshes an embedded BulkOperationProgress
 * by running each ProgressFiller in turn. FIELDS lists the persisted field names: the base
 * Document fields followed by this class's own. getAllFields returns that list.
 */
package com.zenvevia.ncore.model.operation.bulk;

import static com.zenvevia.ncore.mongo.model.operation.OperationStatus.EXECUTING;
import static com.zenvevia.ncore.mongo.model.operation.OperationStatus.FAILED;
import static com.zenvevia.ncore.mongo.model.operation.OperationStatus.PENDING;
import static com.zenvevia.ncore.mongo.model.operation.OperationStatus.SUCCESSFUL;
import static java.util.Objects.nonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.json.DateTimeConverter;
import com.zenvevia.ncore.mapper.util.Dates;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.operation.OperationStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.persistence.Convert;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.core.mapping.Document;

@Data
@NoArgsConstructor
@Document(collection = "bulk_operations")
public class BulkOperation extends com.zenvevia.ncore.model.Document<GId> {

	/**
	 * Field-name constants for queries; type, name and collection are not part of FIELDS.
	 */
	public static final class Meta {

		public static final String collection = "operations";

		public static final String type = "type";
		public static final String name = "name";
		public static final String groupId = "groupId";
		public static final String startDate = "startDate";
		public static final String creationRamp = "creationRamp";
		public static final String fragment = "fragment";
		public static final String progress = "progress";
		public static final String status = "status";
		public static final String failedParentId = "failedParentId";

	}

	public static final List<String> FIELDS;

	static {
		// Starts from the base document's fields so the subclass list is a superset, then freezes
		// it against changes.
		List<String> fields = new ArrayList<>();
		fields.addAll(com.zenvevia.ncore.model.Document.FIELDS);
		fields.addAll(Lists.newArrayList(Meta.groupId, Meta.startDate,
				Meta.creationRamp, Meta.fragment, Meta.progress, Meta.status,
				Meta.failedParentId));
		FIELDS = Collections.unmodifiableList(fields);
	}

	private String groupId;

	@Convert(converter = DateTimeConverter.class)
	@JsonSerialize(using = DateTimeConverter.Serialize.class)
	@JsonDeserialize(using = DateTimeConverter.Deserialize.class)
	private DateTime startDate;

	private Long creationRamp;

	private String fragment;

	private BulkOperationProgress progress;

	/**
	 * ACTIVE applies only when the no-args constructor is used, since the other constructors
	 * assign status explicitly.
	 */
	private BulkOperationStatus status = BulkOperationStatus.ACTIVE;

	private Long failedParentId;

	/**
	 * Copies another operation. A null source yields every field null, status included. The string
	 * fields are rebuilt through concatenation and progress is copied through its own copy
	 * constructor. The date, numbers and status are shared references.
	 */
	public BulkOperation(BulkOperation source) {
		this(source != null && source.getId() != null ? source.getId() : null,
				source != null && source.groupId != null ? ""
						+ source.groupId : null,
				source != null && source.startDate != null ? source.startDate
						: null,
				source != null && source.creationRamp != null ? source.creationRamp
						: null,
				source != null && source.fragment != null ? ""
						+ source.fragment : null,
				source != null && source.progress != null ? new BulkOperationProgress(
						source.progress) : null, source != null
						&& source.status != null ? source.status : null,
				source != null && source.failedParentId != null ? source.failedParentId
						: null

		);
	}

	/**
	 * Same as the full constructor with failedParentId left null.
	 */
	public BulkOperation(GId id, String groupId, DateTime startDate,
			Long creationRamp, String fragment,
			BulkOperationProgress progress, BulkOperationStatus status) {
		this(id, groupId, startDate, creationRamp, fragment, progress, status,
				null);
	}

	/**
	 * Assigns startDate directly, skipping the UTC conversion and check in setStartDate.
	 */
	public BulkOperation(GId id, String groupId, DateTime startDate,
			Long creationRamp, String fragment,
			BulkOperationProgress progress, BulkOperationStatus status,
			Long failedParentId) {
		super(id);
		this.groupId = groupId;
		this.startDate = startDate;
		this.creationRamp = creationRamp;
		this.fragment = fragment;
		this.progress = progress;
		this.status = status;
		this.failedParentId = failedParentId;
	}

	/**
	 * False when progress is null; JsonIgnore keeps it out of the JSON as a property.
	 */
	@JsonIgnore
	public boolean isProgressStarted() {
		return nonNull(progress) && progress.isStarted();
	}

	/**
	 * The date is converted to UTC before the check, so the stored value is always UTC.
	 */
	public void setStartDate(DateTime startDate) {
		startDate = Dates.toUTC(startDate);
		Dates.checkChronologyUTC(startDate);
		this.startDate = startDate;
	}

	/**
	 * Creates zeroed progress if absent, then sets pending, successful, failed and executing from
	 * the map, with a missing status becoming 0. The "all" total is left as it was. Example:
	 * {PENDING=3, FAILED=1} gives pending 3, successful 0, failed 1 and executing 0.
	 */
	public void fillCurrentProgress(
			Map<OperationStatus, Long> currentProgress) {
		if (this.progress == null) {
			this.progress = new BulkOperationProgress();
		}
		for (ProgressFiller filler : ProgressFiller.values()) {
			filler.fill(progress, currentProgress);
		}
	}

	@Override
	public String toString() {
		// Prints only the id, or "null" when unset.
		return String.valueOf(id);
	}

	@JsonIgnore
	@Override
	public List<String> getAllFields() {
		return FIELDS;
	}

	/**
	 * Each constant copies one OperationStatus count into its matching progress setter; values()
	 * runs them in declaration order.
	 */
	private enum ProgressFiller {
		pending {
			@Override
			public void fill(BulkOperationProgress progress,
					Map<OperationStatus, Long> currentProgress) {
				Long pending = currentProgress.get(PENDING);
				progress.setPending(
						pending == null ? 0L : pending.longValue());
			}
		},
		successful {
			@Override
			public void fill(BulkOperationProgress progress,
					Map<OperationStatus, Long> currentProgress) {
				Long successful = currentProgress.get(SUCCESSFUL);
				progress.setSuccessful(
						successful == null ? 0L : successful.longValue());
			}
		},
		failed {
			@Override
			public void fill(BulkOperationProgress progress,
					Map<OperationStatus, Long> currentProgress) {
				Long failed = currentProgress.get(FAILED);
				progress.setFailed(failed == null ? 0L : failed.longValue());
			}
		},
		executing {
			@Override
			public void fill(BulkOperationProgress progress,
					Map<OperationStatus, Long> currentProgress) {
				Long executing = currentProgress.get(EXECUTING);
				progress.setExecuting(
						executing == null ? 0L : executing.longValue());
			}
		};

		public abstract void fill(BulkOperationProgress progress,
				Map<OperationStatus, Long> currentProgress);
	}

}
