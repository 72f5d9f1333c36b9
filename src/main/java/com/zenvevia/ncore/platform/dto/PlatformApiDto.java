/*
 * Data transfer object that groups the API descriptions of each platform area (inventory,
 * identity, events, measurements, audit, alarms, users, device control and cep) into one
 * extensible object. Extension handling comes from AbstractExtensibleDto, and this class adds only
 * plain fields with matching getters and setters, none of which validate their arguments.
 */
package com.zenvevia.ncore.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.alarm.dto.AlarmsApiDto;
import com.zenvevia.ncore.cep.dto.CepApiDto;
import com.zenvevia.ncore.devicecontrol.dto.DeviceControlDto;
import com.zenvevia.ncore.dto.audit.AuditRecordsDto;
import com.zenvevia.ncore.event.dto.EventsApiDto;
import com.zenvevia.ncore.identity.dto.IdentityDto;
import com.zenvevia.ncore.inventory.dto.InventoryDto;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;
import com.zenvevia.ncore.measurement.dto.MeasurementsApi;
import com.zenvevia.ncore.user.dto.UserApiDto;

public class PlatformApiDto extends AbstractExtensibleDto {
    private InventoryDto inventory;
    private IdentityDto identity;
    private EventsApiDto event;
    private MeasurementsApi measurement;
    private AuditRecordsDto audit;
    private AlarmsApiDto alarm;
    private UserApiDto user;
    private DeviceControlDto deviceControl;
    private CepApiDto cep;

    /**
     * The no-argument constructor leaves every section null; callers fill the sections through the
     * setters.
     */
    public PlatformApiDto() {
    }

    public InventoryDto getInventory() {
        return this.inventory;
    }

    public void setInventory(final InventoryDto inventory) {
        this.inventory = inventory;
    }

    public IdentityDto getIdentity() {
        return this.identity;
    }

    public void setIdentity(final IdentityDto identity) {
        this.identity = identity;
    }

    public EventsApiDto getEvent() {
        return this.event;
    }

    public void setEvent(final EventsApiDto event) {
        this.event = event;
    }

    public MeasurementsApi getMeasurement() {
        return this.measurement;
    }

    public void setMeasurement(final MeasurementsApi measurement) {
        this.measurement = measurement;
    }

    public AuditRecordsDto getAudit() {
        return this.audit;
    }

    public void setAudit(final AuditRecordsDto audit) {
        this.audit = audit;
    }

    public AlarmsApiDto getAlarm() {
        return this.alarm;
    }

    public void setAlarm(final AlarmsApiDto alarm) {
        this.alarm = alarm;
    }

    public UserApiDto getUser() {
        return this.user;
    }

    public void setUser(final UserApiDto user) {
        this.user = user;
    }

    public DeviceControlDto getDeviceControl() {
        return this.deviceControl;
    }

    public void setDeviceControl(final DeviceControlDto deviceControl) {
        this.deviceControl = deviceControl;
    }

    /**
     * Only cep carries this annotation, so Jackson leaves cep out of the JSON when it is null; the
     * other getters have no annotation here and follow whatever inclusion rule the mapper applies.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public CepApiDto getCep() {
        return this.cep;
    }

    public void setCep(final CepApiDto cep) {
        this.cep = cep;
    }
}
