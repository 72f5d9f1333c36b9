/*
 * A JPA entity for a request to register a new device. Its primary key is a string assigned by the
 * caller, with no generator.
 */
package com.zenvevia.ncore.model.device;

import com.zenvevia.ncore.model.jpa.AbstractExtensiblePersistable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * 新设备注册请求
 */
@Entity
public class NewDeviceRequest extends AbstractExtensiblePersistable<String> {

    @Id
    private String id;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }
}
