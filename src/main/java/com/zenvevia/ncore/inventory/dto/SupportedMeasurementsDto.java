/*
 * Carries a list of supported measurement names, read and written under the JSON key
 * c8y_SupportedMeasurements rather than the field name. Lombok's equals and hashCode skip the
 * parent's fields and compare only this list.
 */
package com.zenvevia.ncore.inventory.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvevia.ncore.mapper.dto.BaseResourceDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class SupportedMeasurementsDto extends BaseResourceDto {

    private List<String> supportedMeasurements;

    @JsonProperty("c8y_SupportedMeasurements")
    public List<String> getSupportedMeasurements() {
        return supportedMeasurements;
    }

    public void setSupportedMeasurements(List<String> supportedMeasurements) {
        this.supportedMeasurements = supportedMeasurements;
    }

}
