/*
 * Wraps a list of managed objects for JSON, with the count taken from the list size and left out
 * of the output.
 */
package com.zenvevia.ncore.mongo.model;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.model.JSONBase;

import java.util.ArrayList;
import java.util.List;

public class ManagedObjectList extends JSONBase {
    private List<ManagedObject> objects = new ArrayList<ManagedObject>();

    @JsonIgnore
    public Integer getCount() {
        return objects.size();
    }

    @JsonInclude(NON_NULL)
    public List<ManagedObject> getObjects() {
        return objects;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show through getObjects and
     * getCount.
     */
    public void setObjects(List<ManagedObject> objects) {
        this.objects = objects;
    }
}
