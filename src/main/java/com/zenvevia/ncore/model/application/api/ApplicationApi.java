/*
 * Describes an application lookup resource for Swagger API documentation, with six String
 * properties that are each set and read through plain accessors. equals, hashCode and toString all
 * cover every one of the six properties, so two instances count as equal only when all six values
 * match.
 */
package com.zenvevia.ncore.model.application.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The description values on this class and its properties appear in the generated Swagger model
 * and have no effect at runtime.
 */
@ApiModel(description = "应用程序API")
public class ApplicationApi {

    @ApiModelProperty(value = "应用程序")
    private String applications;

    @ApiModelProperty(value = "应用程序Id")
    private String applicationById;

    @ApiModelProperty(value = "应用程序名称")
    private String applicationsByName;

    @ApiModelProperty(value = "应用程序租户")
    private String applicationsByTenant;

    @ApiModelProperty(value = "应用程序所有者")
    private String applicationsByOwner;

    @ApiModelProperty(value = "应用程序用户")
    private String applicationsByUser;

    /**
     * Leaves all six properties null until their setters are called.
     */
    public ApplicationApi() {
    }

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

    /**
     * Compares the six properties one by one through their getters and returns false at the first
     * difference. It also calls other.canEqual(this), so a subclass that narrows canEqual stays
     * unequal to a base instance whichever side the comparison starts from.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ApplicationApi)) return false;
        final ApplicationApi other = (ApplicationApi) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$applications = this.getApplications();
        final Object other$applications = other.getApplications();
        // A null on both sides counts as a match, and a null on only one side ends the comparison
        // with false.
        if (this$applications == null ? other$applications != null : !this$applications.equals(other$applications))
            return false;
        final Object this$applicationById = this.getApplicationById();
        final Object other$applicationById = other.getApplicationById();
        if (this$applicationById == null ? other$applicationById != null : !this$applicationById.equals(other$applicationById))
            return false;
        final Object this$applicationsByName = this.getApplicationsByName();
        final Object other$applicationsByName = other.getApplicationsByName();
        if (this$applicationsByName == null ? other$applicationsByName != null : !this$applicationsByName.equals(other$applicationsByName))
            return false;
        final Object this$applicationsByTenant = this.getApplicationsByTenant();
        final Object other$applicationsByTenant = other.getApplicationsByTenant();
        if (this$applicationsByTenant == null ? other$applicationsByTenant != null : !this$applicationsByTenant.equals(other$applicationsByTenant))
            return false;
        final Object this$applicationsByOwner = this.getApplicationsByOwner();
        final Object other$applicationsByOwner = other.getApplicationsByOwner();
        if (this$applicationsByOwner == null ? other$applicationsByOwner != null : !this$applicationsByOwner.equals(other$applicationsByOwner))
            return false;
        final Object this$applicationsByUser = this.getApplicationsByUser();
        final Object other$applicationsByUser = other.getApplicationsByUser();
        if (this$applicationsByUser == null ? other$applicationsByUser != null : !this$applicationsByUser.equals(other$applicationsByUser))
            return false;
        return true;
    }

    /**
     * Subclasses that add their own state can override this check to accept only their own type,
     * which keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ApplicationApi;
    }

    /**
     * Starts at 1 and, for each property in declaration order, multiplies by 59 and adds that
     * property's hash, or 43 for null. For an all-null instance this gives 102 after the first
     * property and 6061 after the second, and the int arithmetic wraps silently once the value
     * overflows.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $applications = this.getApplications();
        result = result * PRIME + ($applications == null ? 43 : $applications.hashCode());
        final Object $applicationById = this.getApplicationById();
        result = result * PRIME + ($applicationById == null ? 43 : $applicationById.hashCode());
        final Object $applicationsByName = this.getApplicationsByName();
        result = result * PRIME + ($applicationsByName == null ? 43 : $applicationsByName.hashCode());
        final Object $applicationsByTenant = this.getApplicationsByTenant();
        result = result * PRIME + ($applicationsByTenant == null ? 43 : $applicationsByTenant.hashCode());
        final Object $applicationsByOwner = this.getApplicationsByOwner();
        result = result * PRIME + ($applicationsByOwner == null ? 43 : $applicationsByOwner.hashCode());
        final Object $applicationsByUser = this.getApplicationsByUser();
        result = result * PRIME + ($applicationsByUser == null ? 43 : $applicationsByUser.hashCode());
        return result;
    }

    public String toString() {
        // Lists all six properties in declaration order, and null values print as "null".
        return "ApplicationApi(applications=" + this.getApplications() + ", applicationById=" + this.getApplicationById() + ", applicationsByName=" + this.getApplicationsByName() + ", applicationsByTenant=" + this.getApplicationsByTenant() + ", applicationsByOwner=" + this.getApplicationsByOwner() + ", applicationsByUser=" + this.getApplicationsByUser() + ")";
    }
}
