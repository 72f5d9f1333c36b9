/*
 * JPA entity with entity name paypal_tabs, holding a string id and an expiration timestamp. The
 * one-argument constructor stamps the expiration ten minutes after Dates.nowUTC(), while the
 * Lombok no-args and all-args constructors leave it null or take it as given. The expiration maps
 * to a TIMESTAMP column through the JPA DateTimeConverter and to JSON through the custom
 * serializer and deserializer pair.
 */
package com.zenvevia.ncore.model.paypla;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.mapper.util.Dates;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;
import com.zenvevia.ncore.model.jpa.DateTimeConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.joda.time.DateTime;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity(name = "paypal_tabs")
@ApiModel(description="支付标签")
public class PGTimedTab extends AbstractPersistable<String> {

	/**
	 * Minutes added to the current time by the single-argument constructor.
	 */
	private static final int EXPIRATION_TIME_MINUTES = 10;

	@Id
	@NotNull
	@Column(name = "tab_id")
	@ApiModelProperty(value = "标签id expiration_time_minutes")
	private String id;

	@NotNull
	@Column(name = "expiration", columnDefinition = "TIMESTAMP")
	@ApiModelProperty(value = "截止时间")
	@Convert(converter = DateTimeConverter.class)
	@JsonSerialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Serialize.class)
	@JsonDeserialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Deserialize.class)
	private DateTime expirationDate;

	/**
	 * A tab created at 12:00 UTC expires at 12:10 UTC.
	 */
	public PGTimedTab(final String id) {
		this.id = id;
		this.expirationDate = Dates.nowUTC().plusMinutes(EXPIRATION_TIME_MINUTES);
	}
}
