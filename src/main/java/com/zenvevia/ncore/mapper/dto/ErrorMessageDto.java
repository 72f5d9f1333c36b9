/*
 * Error response body with an error code, a message, extra info and structured details. The
 * class-level NON_NULL setting means only the parts that were set appear in the JSON.
 */
package com.zenvevia.ncore.mapper.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ErrorMessageDto {

    private String error;
    private String message;
    private String info;
    /**
     * The details object is nested in the response as its own JSON object.
     */
    private ErrorDetails details;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ErrorDetails getDetails() {
        return details;
    }

    public void setDetails(ErrorDetails details) {
        this.details = details;
    }
}
