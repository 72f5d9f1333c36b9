/*
 * Holds an exception's message, class name and printed stack trace as strings. Its toString
 * renders the object through Jsons.toJson, so logging or concatenating it yields JSON rather than
 * an object reference.
 */
package com.zenvevia.ncore.mapper.dto;

import com.zenvevia.ncore.mapper.util.Jsons;

public class ErrorDetails {

    private String exceptionMessage;
    private String exceptionClass;
    /**
     * Holds the whole text exactly as the setter receives it; nothing here trims or limits it.
     */
    private String exceptionStackTrace;

    /**
     * Convenience method rendering this object as JSON
     */
    @Override
    public String toString() {
        return Jsons.toJson(this);
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public String getExceptionClass() {
        return exceptionClass;
    }

    public String getExceptionStackTrace() {
        return exceptionStackTrace;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public void setExceptionClass(String exceptionClass) {
        this.exceptionClass = exceptionClass;
    }

    public void setExceptionStackTrace(String exceptionStackTrace) {
        this.exceptionStackTrace = exceptionStackTrace;
    }

}
