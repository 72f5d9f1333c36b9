/*
 * Holds a bulk operation's per-state counts as nullable Longs, with Lombok accessors and
 * constructors; counts left null are omitted from JSON.
 */
package com.zenvevia.ncore.devicecontrol.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BulkOperationProgressDto {
    private Long pending;
    private Long successful;
    private Long failed;
    private Long executing;
    private Long all;
}
