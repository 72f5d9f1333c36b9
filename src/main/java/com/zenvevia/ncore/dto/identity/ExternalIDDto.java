/*
 * Carries one external identifier, its type and the managed object it points to; the class-level
 * NON_NULL rule drops any of these from JSON while it is null, so a bare id and type serialize
 * without a managedObject entry.
 */
package com.zenvevia.ncore.dto.identity;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.mapper.annotation.Command;
import com.zenvevia.ncore.mapper.annotation.NotEmpty;
import com.zenvevia.ncore.mapper.annotation.NotNull;
import com.zenvevia.ncore.mapper.dto.BaseResourceDto;

/**
 * ExternalID Object.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalIDDto extends BaseResourceDto {
    /**
     * Both checks are tied to Command.CREATE through their operation attribute: externalId must be
     * non-null and type non-empty when that command is validated.
     */
    @NotNull(operation = Command.CREATE)
    private String externalId;

    @NotEmpty(operation = Command.CREATE)
    private String type;

    /**
     * Optional link to the mapped managed object; it has no validation annotation, and while null
     * it is left out of the JSON output.
     */
    private ManagedObjectDto managedObject;

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setManagedObject(ManagedObjectDto managedObject) {
        this.managedObject = managedObject;
    }

    public String getExternalId() {
        return this.externalId;
    }

    public String getType() {
        return this.type;
    }

    public ManagedObjectDto getManagedObject() {
        return this.managedObject;
    }
}
