/*
 * Holds optional alarm criteria; AlarmApiImpl sends each field that is set as a query parameter
 * named after the field and leaves null ones out.
 */
package com.zenvevia.ncore.sdk.client.alarm;

import com.zenvevia.ncore.sdk.client.ParamSource;

/**
 * Criteria of an alarm query.
 */
public class AlarmFilter {

    @ParamSource
    private String status;

    @ParamSource
    private String source;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
