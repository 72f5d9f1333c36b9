package com.zenvevia.ncore.mapper.dto;

/**
 * Marker interface for top level resource dtos.
 */
public interface ResourceDto {
    // Marker interface, thus left blank
}
