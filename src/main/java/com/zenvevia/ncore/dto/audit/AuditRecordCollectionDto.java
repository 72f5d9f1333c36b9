/*
 * One page of audit records. add, iterator and getAuditRecords all work on the same list, so
 * records appear through the getter and the iterator in the order they were added.
 */
package com.zenvevia.ncore.dto.audit;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

public class AuditRecordCollectionDto extends PagingDto<AuditRecordDto> {

	/**
	 * Created empty in the constructor and never reassigned, so it is never null; the getter
	 * returns this live list.
	 */
	private final List<AuditRecordDto> auditRecords;

	public AuditRecordCollectionDto() {
		super();
		this.auditRecords = Lists.newArrayList();
	}

	@Override
	public void add(AuditRecordDto item) {
		this.auditRecords.add(item);
	}

	@Override
	@JsonIgnore
	public Iterator<AuditRecordDto> iterator() {
		return this.auditRecords.iterator();
	}

	public List<AuditRecordDto> getAuditRecords() {
		return auditRecords;
	}
}
