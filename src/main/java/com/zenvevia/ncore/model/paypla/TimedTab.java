/*
 * Document keyed by GId that carries an expiration time. The GId-only constructor sets the
 * expiration ten minutes after Dates.nowUTC(), while the two-argument constructor stores the given
 * date directly, without the check that setExpirationDate applies. With callSuper = false, the
 * generated equals and hashCode compare only expirationDate.
 */
package com.zenvevia.ncore.model.paypla;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.mapper.util.Dates;
import com.zenvevia.ncore.model.Document;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.jpa.DateTimeConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Convert;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.joda.time.DateTime;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
@ApiModel(description="同步标签")
public class TimedTab extends Document<GId> {

	private static final int EXPIRATION_TIME_MINUTES = 10;

	@ApiModelProperty(value = "截止时间")
	@Convert(converter = DateTimeConverter.class)
	@JsonSerialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Serialize.class)
	@JsonDeserialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Deserialize.class)
	private DateTime expirationDate;

	/**
	 * Stores the date as given, with no Dates.checkChronologyUTC call.
	 */
	public TimedTab(final GId id,final DateTime expirationDate) {
		super(id);
		this.expirationDate = expirationDate;
	}

	public TimedTab(final GId id) {
		super(id);
		this.expirationDate = Dates.nowUTC().plusMinutes(EXPIRATION_TIME_MINUTES);
	}

	/**
	 * Runs Dates.checkChronologyUTC on the value before storing it, so a value that check rejects
	 * never reaches the field.
	 */
	public void setExpirationDate(final DateTime expirationDate) {
		Dates.checkChronologyUTC(expirationDate);
		this.expirationDate = expirationDate;
	}

	public DateTime getExpirationDate() {
		return expirationDate;
	}
}
