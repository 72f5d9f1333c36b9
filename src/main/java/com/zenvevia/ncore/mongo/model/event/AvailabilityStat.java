/*
 * Holds a source string and a Long downtime duration. Lombok generates setters and both
 * constructors. Getters exist only through the field annotations, which name the JSON properties
 * and omit null values.
 */
package com.zenvevia.ncore.mongo.model.event;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
public class AvailabilityStat {
    @Getter(onMethod_ = {@JsonProperty( "source" ), @JsonInclude( JsonInclude.Include.NON_NULL )})
    private String source;

    @Getter(onMethod_ = {@JsonProperty( "downtimeDuration" ), @JsonInclude( JsonInclude.Include.NON_NULL )})
    private Long downtimeDuration;

}
