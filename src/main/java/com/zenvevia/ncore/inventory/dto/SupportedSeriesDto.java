/*
 * Carries a list of supported series names under the JSON key c8y_SupportedSeries. Lombok's equals
 * and hashCode ignore the parent class and compare only this list.
 */
package com.zenvevia.ncore.inventory.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvevia.ncore.mapper.dto.BaseResourceDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class SupportedSeriesDto extends BaseResourceDto {

    private List<String> supportedSeries;

    @JsonProperty("c8y_SupportedSeries")
    public List<String> getSupportedSeries() {
        return supportedSeries;
    }

    public void setSupportedSeries(List<String> supportedSeries) {
        this.supportedSeries = supportedSeries;
    }

}
