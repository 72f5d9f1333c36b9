/*
 * Holds the links that MeasurementApiDtoBuilder fills in, and Lombok's @Data generates its
 * accessors, equals, hashCode and toString. Each string field after the collection is a URL
 * template with brace placeholders for the named filters.
 */
package com.zenvevia.ncore.measurement.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@ApiModel(description = "测量值API")
@Data
public class MeasurementsApi  {

    /**
     * Holds the base URL exactly as passed to the builder.
     */
    private String self;
    
    private MeasurementCollectionDto measurements;
    
    private String measurementsForSource;

    private String measurementsForDate;

    private String measurementsForFragmentType;

    private String measurementsForType;
    
    private String measurementsForSourceAndDate;

    private String measurementsForSourceAndFragmentType;
    
    private String measurementsForSourceAndType;

    private String measurementsForDateAndFragmentType;

    private String measurementsForDateAndType;

    private String measurementsForFragmentTypeAndType;

    private String measurementsForSourceAndDateAndFragmentType;

    private String measurementsForSourceAndDateAndType;

    private String measurementsForSourceAndFragmentTypeAndType;

    private String measurementsForDateAndFragmentTypeAndType;

    private String measurementsForSourceAndDateAndFragmentTypeAndType;
}
