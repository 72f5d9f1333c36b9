/*
 * Serializable value object describing one parent/child link being added or removed, where the
 * child is a device or an asset. Fields are set through the constructor or the setters. equals,
 * hashCode and toString all use the same three fields, so two changes with the same type, parent
 * and child are equal.
 */
package com.zenvevia.ncore.model;

import com.zenvevia.ncore.model.identifier.type.GId;

import java.beans.ConstructorProperties;
import java.io.Serializable;

public class InventoryStructuralChange implements Serializable {
    private static final long serialVersionUID = -4728135005933108052L;
    private Type type;

    private GId parentId;

    private GId childId;

    public Type getType() {
        return type;
    }

    public GId getParentId() {
        return parentId;
    }

    public GId getChildId() {
        return childId;
    }

    /**
     * The child kind (device or asset) is part of the change type, so no separate kind field
     * exists.
     */
    public enum Type {
        ADD_CHILD_DEVICE, ADD_CHILD_ASSET, DELETE_CHILD_DEVICE, DELETE_CHILD_ASSET
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setParentId(GId parentId) {
        this.parentId = parentId;
    }

    public void setChildId(GId childId) {
        this.childId = childId;
    }

    /**
     * Compares field by field, and two nulls match; canEqual lets a subclass that overrides it
     * refuse equality with plain instances, which keeps the relation symmetric.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InventoryStructuralChange)) return false;
        InventoryStructuralChange other = (InventoryStructuralChange) o;
        if (!other.canEqual(this)) return false;
        Object this$type = this.getType(), other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        Object this$parentId = this.getParentId(), other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        Object this$childId = this.getChildId(), other$childId = other.getChildId();
        if (this$childId == null ? other$childId != null : !this$childId.equals(other$childId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof InventoryStructuralChange;
    }

    /**
     * Folds each field into result with multiplier 59 and uses 43 for a null field; with all three
     * fields null the result goes 102, then 6061, then 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        Object $childId = this.getChildId();
        result = result * PRIME + ($childId == null ? 43 : $childId.hashCode());
        return result;
    }

    public String toString() {
        return "InventoryStructuralChange(type=" + this.getType() + ", parentId=" + this.getParentId() + ", childId=" + this.getChildId() + ")";
    }

    @ConstructorProperties({"type", "parentId", "childId"})
    public InventoryStructuralChange(Type type, GId parentId, GId childId) {
        this.type = type;
        this.parentId = parentId;
        this.childId = childId;
    }
}
