/*
 * Collects the results of a bulk device-creation run. Created devices are only counted, while
 * credential updates and failures are kept as CreationStatus entries. The success, failure and
 * total counts are derived from the counter and the two lists and are left out of JSON, so only
 * the counter and the lists are serialized.
 */
package com.zenvevia.ncore.devicecontrol.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

public class BulkNewDeviceRequestDto extends AbstractExtensibleDto {

    /**
     * Starts at 0 so incrementCreated can add to it directly. If setNumberOfCreated(null) is
     * called, the increment and every derived count throw NullPointerException on unboxing.
     */
    private Integer numberOfCreated = 0;

    private List<CreationStatus> credentialUpdatedList = new ArrayList<>();
    private List<CreationStatus> failedCreationList = new ArrayList<>();

    @JsonIgnore
    public void incrementCreated() {
        numberOfCreated ++;
    }

    @JsonIgnore
    public void addUpdated(String deviceId) {
        // An update entry carries only the device id and status; line and failureReason stay null
        // and are dropped from JSON.
        credentialUpdatedList.add(new CreationStatus(deviceId, BulkNewDeviceStatus.CREDENTIAL_UPDATED, null, null));
    }

    @JsonIgnore
    public void addError(String deviceId, String line, String failureReason) {
        // Keeps the input line and failure reason with the device id so each failure can be
        // reported individually.
        failedCreationList.add(new CreationStatus(deviceId, BulkNewDeviceStatus.FAILED, line, failureReason));
    }

    @JsonIgnore
    public Integer getNumberOfSuccessful() {
        // Created devices plus credential updates: after 3 increments, 2 addUpdated calls and 1
        // addError, this returns 5.
        return numberOfCreated + credentialUpdatedList.size();
    }

    @JsonIgnore
    public Integer getNumberOfFailed() {
        return failedCreationList.size();
    }

    @JsonIgnore
    public Integer getNumberOfAll() {
        // Adds up the same three sources, so with 3 created, 2 updated and 1 failed the total is
        // 6, which equals successful plus failed.
        return numberOfCreated + credentialUpdatedList.size() + failedCreationList.size();
    }

    public Integer getNumberOfCreated() {
        return numberOfCreated;
    }

    public List<CreationStatus> getCredentialUpdatedList() {
        return credentialUpdatedList;
    }

    public List<CreationStatus> getFailedCreationList() {
        return failedCreationList;
    }

    public void setNumberOfCreated(Integer numberOfCreated) {
        this.numberOfCreated = numberOfCreated;
    }

    public void setCredentialUpdatedList(List<CreationStatus> credentialUpdatedList) {
        this.credentialUpdatedList = credentialUpdatedList;
    }

    public void setFailedCreationList(List<CreationStatus> failedCreationList) {
        this.failedCreationList = failedCreationList;
    }

    /**
     * A per-device outcome; fields that are null are omitted when serialized.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class CreationStatus {
        private String deviceId;
        private BulkNewDeviceStatus bulkNewDeviceStatus;
        private String line;
        private String failureReason;

        public CreationStatus() {
        }

        @ConstructorProperties({"deviceId", "bulkNewDeviceStatus", "line", "failureReason"})
        public CreationStatus(String deviceId, BulkNewDeviceStatus bulkNewDeviceStatus, String line, String failureReason) {
            this.deviceId = deviceId;
            this.bulkNewDeviceStatus = bulkNewDeviceStatus;
            this.line = line;
            this.failureReason = failureReason;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public BulkNewDeviceStatus getBulkNewDeviceStatus() {
            return bulkNewDeviceStatus;
        }

        public String getLine() {
            return line;
        }

        public String getFailureReason() {
            return failureReason;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setBulkNewDeviceStatus(BulkNewDeviceStatus bulkNewDeviceStatus) {
            this.bulkNewDeviceStatus = bulkNewDeviceStatus;
        }

        public void setLine(String line) {
            this.line = line;
        }

        public void setFailureReason(String failureReason) {
            this.failureReason = failureReason;
        }
    }

    /**
     * The add methods in this class only record FAILED and CREDENTIAL_UPDATED; created devices are
     * counted, not listed.
     */
    public enum BulkNewDeviceStatus {
        CREATED, FAILED, CREDENTIAL_UPDATED;
    }
}
