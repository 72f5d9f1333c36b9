/*
 * Root of the resource dtos: it holds only the resource's self link.
 */
package com.zenvevia.ncore.mapper.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

public class BaseResourceDto implements ResourceDto {

    private String self;

    /**
     * Because of NON_NULL, a dto with no link set simply has no self property in JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getSelf() {
        return self;
    }

    public void setSelf(String self) {
        this.self = self;
    }
}
