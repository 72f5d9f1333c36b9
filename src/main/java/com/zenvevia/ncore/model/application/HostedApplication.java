/*
 * JPA entity for an application served from a resource URL, stored with discriminator "HOSTED". An
 * application with a set activeVersionId counts as locally uploaded. For such an application the
 * system URL is built from owner tenant, context path and version through BinaryApplication, and
 * the user URL has those system segments stripped off. copy() builds an unsaved instance that
 * keeps only the user-facing URL, authorization, manifest, availability and owner. Plugins are
 * left out of equals, hashCode and toString.
 */
package com.zenvevia.ncore.model.application;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.google.common.collect.Sets;
import com.zenvevia.ncore.model.tenant.Tenant;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 外部应用类型
 */
@Entity
@DiscriminatorValue(HostedApplication.TYPE)
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator.class)
@Data
@EqualsAndHashCode(callSuper = false, exclude = "plugins")
@ToString(exclude = "plugins")
public class HostedApplication extends Application {
    public final static String TYPE = "HOSTED";

    @Column(name = "context_path")
    private String contextPath;
    @Column(name = "resource_url")
    private String resourceUrl;
    @Column(name = "resource_authorization")
    private String resourceAuthorization;
    @Column(name = "manifest")
    private String manifest;

    /**
     * Deleting the application deletes its plugins, and a plugin removed from this set is deleted
     * as an orphan.
     */
    @OneToMany(mappedBy = "application", cascade = CascadeType.REMOVE, orphanRemoval = true)
    private Set<Plugin> plugins = Sets.newHashSet();

    @Column(name="active_version_id")
    private String activeVersionId;


    //Hibernate构造函数
    public HostedApplication() {
    }

    public HostedApplication(Long id) {
        super(id, null, null);
    }

    public HostedApplication(Long id, String name, String key, String contextPath, String resourceUrl,
                             String resourceAuthorization, String manifest, String activeVersionId) {
        super(id, name, key);
        this.contextPath = contextPath;
        this.resourceUrl = resourceUrl;
        this.resourceAuthorization = resourceAuthorization;
        this.manifest = manifest;
        this.activeVersionId = activeVersionId;
    }

    public HostedApplication(
            Long id, String name, String key, String contextPath,
            String resourceUrl, String resourceAuthorization, String manifest, String activeVersionId,
            ApplicationAvailability availability, Tenant owner
    ) {
        this(id, name, key, contextPath, resourceUrl, resourceAuthorization, manifest, activeVersionId);
        this.setAvailability(availability);
        this.setOwner(owner);
    }

    public String getType() {
        return TYPE;
    }

    //null 时使用空集合
    public void setPlugins(Set<Plugin> plugins) {
        // A null argument becomes an empty set, so the getter never returns null after this setter
        // runs.
        this.plugins = plugins == null ? new LinkedHashSet<>() : plugins;
    }


    /**
     * Looks for "tenant/contextPath" inside the stored URL; backslashes are replaced so the test
     * also works where File.separator is "\". A missing owner puts the text "null" in the tenant
     * slot.
     */
    private boolean containsSystemInformation(HostedApplication app) {
        String resourceUrl = app.getResourceUrl();
        String contextPath = app.getContextPath();
        String tenantId = app.getOwner() == null ? null : app.getOwner().getId();
        return resourceUrl.contains(String.format(
                "%s%s%s", tenantId, File.separator, contextPath
        ).replace("\\", "/"));
    }

    /**
     * 将系统路径转化为用户路径。
     *
     * @param resourceUrl 系统路径
     * @return 用户路径
     */
    public static String transformToNonSystemResourceUrl(String resourceUrl) {
        // Drops the first four split parts: "/t1/app/v2/index.html" splits into ["", "t1", "app",
        // "v2", "index.html"], and the loop keeps only "/index.html".
        if (resourceUrl == null) return null;
        boolean endWithSlash = resourceUrl.endsWith("/");
        String[] parts = resourceUrl.split("/");
        // Short URLs are returned unchanged; with exactly four parts, as for "/t1/app/v2/" (split
        // drops the trailing empty part), the result is just the restored "/".
        if (parts.length < 4) return resourceUrl;

        String result = "";
        for (int i = 4; i < parts.length; i++) {
            result += "/" + parts[i];
        }
        result += endWithSlash ? "/" : "";
        return result;
    }

    /**
     * 判断给定的 activeVersionId 是否是当前激活的版本。
     */
    @Transient
    public Boolean isActiveVersionId(String versionId) {
        // False when either the argument or the active version is null.
        return versionId != null && versionId.equals(activeVersionId);
    }

    @Transient
    @JsonIgnore
    public boolean isLocalAndHostedApplication() {
        return activeVersionId != null;
    }

    /**
     * 针对本地上传的托管应用添加的url，用于系统访问
     *
     * @return 系统用的url
     */
    @Transient
    @JsonIgnore
    public String getSystemResourceUrl() {
        if (isLocalAndHostedApplication()) {
            // Needs a non-null owner here, because it reads the tenant id from it.
            String tenantId = getOwner().getId();
            return BinaryApplication.getApplicationVersionContextPath(tenantId, contextPath, activeVersionId);
        } else {
            return null;
        }
    }

    /**
     * 脱去了系统信息（activeVersionId和tenantId）后的resourceUrl。
     *
     * @return 用户使用的url
     */
    @Transient
    public String getUserResourceUrl() {
        // Only a local upload whose URL holds the tenant and context path is rewritten; any other
        // URL is returned as stored.
        return isLocalAndHostedApplication() && containsSystemInformation(this)
                ? transformToNonSystemResourceUrl(resourceUrl) : resourceUrl;
    }

    @Nonnull
    public Application copy() {
        // Id, name, key, context path and version are null, so the copy is not tied to the
        // original's stored version.
        return new HostedApplication(
                null, null, null, null, getUserResourceUrl(),
                resourceAuthorization, manifest, null,
                this.getAvailability(), this.getOwner()
        );
    }

}
