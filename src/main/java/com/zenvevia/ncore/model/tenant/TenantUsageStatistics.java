/*
 * Persists one row of tenant usage counters per day, keyed by that day's timestamp. The day
 * doubles as the JPA id, so getId and setId read and write it. Subscribed application names are
 * stored in a single comma-joined column and turned back into a set when read.
 */
package com.zenvevia.ncore.model.tenant;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Sets;
import com.zenvevia.ncore.mapper.util.Dates;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;
import com.zenvevia.ncore.model.jpa.DateTimeConverter;

import java.util.Collections;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

/**
 * 租户使用的统计信息
 *
 */
@Data
@NoArgsConstructor
@Entity
@Table(name = "tenant_usage_statistics")
public class TenantUsageStatistics extends AbstractPersistable<DateTime> {

	private static final long serialVersionUID = 1784592276116305633L;
	
	/**
	 * The day goes through Dates.checkChronologyUTC before it is stored.
	 */
	public TenantUsageStatistics(DateTime day) {
		Dates.checkChronologyUTC(day);
		this.day = day;
	}

	/**
	 * Null counters become 0, so a missing count reads as zero; deviceCount and
	 * deviceWithChildrenCount keep their default of 0.
	 */
	public TenantUsageStatistics(DateTime day, Long requestCount, Long deviceRequestCount, Long storageSize, Set<String> subscribedApplications) {
		this(day);
		this.requestCount = requestCount == null ? 0l : requestCount;
		this.deviceRequestCount = deviceRequestCount == null ? 0l : deviceRequestCount;
		this.storageSize = storageSize == null ? 0l : storageSize;
		// The set must be non-null, because FluentIterable.from rejects null.
		this.setSubscribedApplicationsSet(subscribedApplications);
	}

	@Id
	@NotNull
	@Column(name="day", columnDefinition="TIMESTAMP")
	@Convert(converter = DateTimeConverter.class)
	@Type(type="org.jadira.usertype.dateandtime.joda.PersistentDateTime")
	@JsonSerialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Serialize.class)
	@JsonDeserialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Deserialize.class)
	private DateTime day;
	
	@Override
	public DateTime getId() {
		return getDay();
	}
	
	@Override
	public void setId(DateTime id) {
		setDay(id);
	}

	/**
	 * 请求数量
	 */
	@Column(name="request_count")
	private long requestCount;

	/**
	 * 设备请求数量
	 */
	@Column(name="device_request_count")
	private long deviceRequestCount;

	/**
	 * 存储空间大小
	 */
	@Column(name="storage_size")
	private long storageSize;

	/**
	 * 租户
	 */
	@Transient
	private Tenant tenant;

	/**
	 * 设备数量
	 */
	@Column(name="device_count")
	private long deviceCount;

	/**
	 * 设备子数量
	 */
	@Column(name="device_with_children_count")
	private long deviceWithChildrenCount;

	/**
	 * 订阅的应用程序
	 */
	@Column(name="subscribed_applications")
	private String subscribedApplications;
	
	/**
	 * The joiner and the split both use this value, so they must stay in step.
	 */
	private static final String SUBSCRIBED_APPLICATIONS_SEPARATOR = ",";
	

	/**
	 * 订阅的应用程序
	 * @param applications
	 */
	@Transient
	public void setSubscribedApplicationsSet(Set<String> applications) {
		// For the set {"a","b"} this stores "a,b"; an empty set stores the empty string.
		this.subscribedApplications = FluentIterable.from(applications).join(Joiner.on(SUBSCRIBED_APPLICATIONS_SEPARATOR));
	}

	/**
	 * 
	 * @return 订阅的应用程序
	 */
	@Transient
	public Set<String> getSubscribedApplicationsSet() {
		// A null or empty column gives an immutable empty set; otherwise the string is split on
		// the separator into a new HashSet, so order is not kept and a name containing a comma
		// comes back as two entries.
		return Strings.isNullOrEmpty(subscribedApplications) ? Collections.<String>emptySet() : Sets.newHashSet(subscribedApplications.split(SUBSCRIBED_APPLICATIONS_SEPARATOR));
	}

}
