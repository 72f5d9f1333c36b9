/*
 * Holds six string fields with plain getters and setters, alongside whatever extension data
 * AbstractExtensibleDto carries. The class stores no defaults and does no formatting or
 * validation, so each value reads back exactly as it was set. Until a setter is called, every
 * field is null.
 */
package com.zenvevia.ncore.dto.application;

import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;

public class ApplicationApiDto extends AbstractExtensibleDto {

    /**
     * The fields are independent of one another. Setting one never touches the others, and the
     * class enforces no link between them.
     */
    private String applications;
    private String applicationById;
    private String applicationsByName;
    private String applicationsByTenant;
    private String applicationsByOwner;
    private String applicationsByUser;

    public String getApplications() {
        return applications;
    }

    public String getApplicationById() {
        return applicationById;
    }

    public String getApplicationsByName() {
        return applicationsByName;
    }

    public String getApplicationsByTenant() {
        return applicationsByTenant;
    }

    public String getApplicationsByOwner() {
        return applicationsByOwner;
    }

    public String getApplicationsByUser() {
        return applicationsByUser;
    }

    public void setApplications(String applications) {
        this.applications = applications;
    }

    public void setApplicationById(String applicationById) {
        this.applicationById = applicationById;
    }

    public void setApplicationsByName(String applicationsByName) {
        this.applicationsByName = applicationsByName;
    }

    public void setApplicationsByTenant(String applicationsByTenant) {
        this.applicationsByTenant = applicationsByTenant;
    }

    public void setApplicationsByOwner(String applicationsByOwner) {
        this.applicationsByOwner = applicationsByOwner;
    }

    public void setApplicationsByUser(String applicationsByUser) {
        this.applicationsByUser = applicationsByUser;
    }
}
