/*
 * Holds one SendMessageRequest under the property name outboundSMSMessageRequest; the constructor
 * requires it up front, and the accessor pair reads or replaces it later.
 */
package com.zenvevia.ncore.model.sms;

/**
 * DTO for OutgoingSmsRequest
 */
public class OutgoingMessageRequest {

    private SendMessageRequest outboundSMSMessageRequest;

    public OutgoingMessageRequest(SendMessageRequest outboundSMSMessageRequest) {
        this.outboundSMSMessageRequest = outboundSMSMessageRequest;
    }

    public SendMessageRequest getOutboundSMSMessageRequest() {
        return outboundSMSMessageRequest;
    }

    public void setOutboundSMSMessageRequest(SendMessageRequest outboundSMSMessageRequest) {
        this.outboundSMSMessageRequest = outboundSMSMessageRequest;
    }
}
