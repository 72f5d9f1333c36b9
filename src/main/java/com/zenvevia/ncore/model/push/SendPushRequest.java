/*
 * Carries one push message to a single device, together with the chosen provider and a free-form
 * map of provider-specific settings. It is a mutable bean with value equality. Its equals,
 * hashCode and toString methods cover the same four fields, so two requests with equal contents
 * compare equal and hash alike.
 */
package com.zenvevia.ncore.model.push;

import java.util.Map;

/**
 * Use same model for push sending requests
 */
public class SendPushRequest {

    private PushProviderType providerType;
    private String message;
    private String deviceId; //Device Token
    /**
     * Raw map, so its key and value types are unchecked; its contents take part in equality and
     * hashing.
     */
    private Map customProperties; //Provider dependable custom properties

    public SendPushRequest() {
    }

    public SendPushRequest(PushProviderType providerType, String message, String deviceId, Map customProperties) {
        this.providerType = providerType;
        this.message = message;
        this.deviceId = deviceId;
        this.customProperties = customProperties;
    }

    public PushProviderType getProviderType() {
        return providerType;
    }

    public void setProviderType(PushProviderType providerType) {
        this.providerType = providerType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Map getCustomProperties() {
        return customProperties;
    }

    public void setCustomProperties(Map customProperties) {
        this.customProperties = customProperties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SendPushRequest that = (SendPushRequest) o;

        // Enum constants are singletons, so an identity check suffices, and two null providers
        // count as equal.
        if (providerType != that.providerType) return false;
        // Null-safe comparison: two nulls match, while a null and a value do not.
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null) return false;
        return customProperties != null ? customProperties.equals(that.customProperties) : that.customProperties == null;

    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31 and treats null as 0, matching the fields
        // equals compares; a field added to one method must be added to the other.
        int result = providerType != null ? providerType.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (customProperties != null ? customProperties.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SendPushRequest [" +
                "providerType=" + providerType +
                ", message=" + message +
                ", deviceId=" + deviceId +
                ", customProperties=" + customProperties +
                "]";
    }
}
