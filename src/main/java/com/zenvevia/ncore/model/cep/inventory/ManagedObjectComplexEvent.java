/*
 * Base for complex events whose payload is an inventory managed object. Its accessors read and
 * write straight through to the payload held by BaseComplexEvent, so each setter changes the
 * wrapped object, not a copy. Constructors default the processing mode to DEFAULT, and the
 * one-argument form starts from an empty ManagedObject.
 */
package com.zenvevia.ncore.model.cep.inventory;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.cep.runtime.BaseComplexEvent;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.ManagedObject;

import java.util.Collection;
import java.util.Set;

public abstract class ManagedObjectComplexEvent extends BaseComplexEvent<ManagedObject<GId>> {

    public ManagedObjectComplexEvent(ProcessingMode mode,
                                     ComplexEventType complexEventType,
                                     ManagedObject<GId> managedObject) {
        super(mode, complexEventType, managedObject);
    }

    public ManagedObjectComplexEvent(ComplexEventType complexEventType,
                                     ManagedObject<GId> managedObject) {
        // Mode defaults to DEFAULT, which BaseComplexEvent stores under the "_mode" attribute.
        this(ProcessingMode.DEFAULT, complexEventType, managedObject);
    }

    public ManagedObjectComplexEvent(ComplexEventType complexEventType) {
        // A fresh ManagedObject gives the delegating setters a target; the other constructors
        // accept null, after which every accessor below throws NullPointerException.
        this(ProcessingMode.DEFAULT, complexEventType, new ManagedObject<GId>());
    }

    public ManagedObject<GId> getManagedObject() {
        return super.getPayload();
    }

    public void setManagedObject(ManagedObject<GId> managedObject) {
        super.setPayload(managedObject);
    }


    @JsonIgnore
    public String getType() {
        return payload.getType();
    }

    public void setType(String type) {
        payload.setType(type);
    }

    @JsonIgnore
    public String getName() {
        return payload.getName();
    }

    public void setName(String name) {
        payload.setName(name);
    }

    @JsonIgnore
    public String getOwner() {
        return payload.getOwner();
    }

    public void setOwner(String owner) {
        payload.setOwner(owner);
    }

    @JsonIgnore
    public Set<GId> getChildAssets() {
        return payload.getChildAssets();
    }

    public void setChildAssets(Set<GId> assets) {
        payload.setChildAssets(assets);
    }

    @JsonIgnore
    public Collection<GId> getChildDevices() {
        return payload.getChildDevices();
    }

    public void setChildDevices(Collection<GId> devices) {
        payload.setChildDevices(devices);
    }

    @JsonIgnore
    public Set<GId> getChildAdditions() {
        return payload.getChildAdditions();
    }

    public void setChildAdditions(Set<GId> childAdditions) {
        payload.setChildAdditions(childAdditions);
    }

    /**
     * Returned as Object because the payload keeps a GId here.
     */
    @JsonIgnore
    public Object getId() {
        return payload.getId();
    }

    public void setId(Object id) {
        // Any id form accepted by GId.asGId is turned into a GId before it reaches the payload.
        payload.setId(GId.asGId(id));
    }
}
