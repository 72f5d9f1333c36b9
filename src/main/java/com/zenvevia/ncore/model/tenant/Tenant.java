/*
 * Persists a tenant as a JPA entity with a string id, an optimistic-locking version, company and
 * contact details, a status string and an optional parent id, and describes it for Jackson and
 * Swagger. Subscribed applications go through a join table. Owned applications, authentication
 * providers and new-device requests are one-to-many associations, each with different cascade
 * rules. The prePersist callback stamps the creation time on first insert. Free-form attributes
 * kept in the inherited attrs field are decoded on demand by fetchFragments, which
 * fetchExternalReference builds on.
 */
package com.zenvevia.ncore.model.tenant;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.mapper.util.Dates;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.application.Application;
import com.zenvevia.ncore.model.audit.AuditLogSource;
import com.zenvevia.ncore.model.device.NewDeviceRequest;
import com.zenvevia.ncore.model.jpa.AbstractExtensiblePersistable;
import com.zenvevia.ncore.model.jpa.DateTimeConverter;
import com.zenvevia.ncore.mongo.model.audit.annotation.IncludeFieldInAuditLog;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.joda.time.DateTime;

/**
 * Lombok generates accessors, and its equals/hashCode ignore superclass state. JSON identity info
 * writes each tenant once and writes later occurrences as an integer reference. The audit
 * annotation names the tracked fields, and getLogSource supplies the id as the entry's source.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "tenant")
@ApiModel(description = "租户信息")
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator.class)
@IncludeFieldInAuditLog({"companyName", "domainName", "administrator", "contactName", "contactPhone", "parent",
        "allowCreateTenants", "storageLimitPerDevice"})
public class Tenant extends AbstractExtensiblePersistable<String> implements AuditLogSource {

    private static final long serialVersionUID = 5227074944647114524L;

    public static final String EXTERNAL_REFERENCE_KEY = "externalReference";

    public static final String ACTIVE = "ACTIVE";
    public static final String SUSPENDED = "SUSPENDED";

    // Ids are at most 32 characters, start with a letter or digit, and continue with letters,
    // digits or underscores, so "acme_01" passes but "_acme" fails; parent uses the same pattern.
    public static final int MAX_ID = 32;
    public static final String ID_PATTERN = "[0-9a-zA-Z]\\w*";

    @Id
    @Size(max = MAX_ID)
    @Pattern(regexp = ID_PATTERN)
    @ApiModelProperty(value = "租户id")
    private String id;

    // Starts at 0 for a new tenant; JPA checks and increments it on each update, so a write based
    // on a stale copy is rejected.
    @Version
    @Column(name = "version")
    @ApiModelProperty(value = "版本")
    private Long version = 0L;

    @Column(name = "company_name")
    @NotNull
    @ApiModelProperty(value = "公司名称")
    private String companyName;

    @Column(name = "domain_name")
    @NotNull
    @ApiModelProperty(value = "租户域名URL")
    private String domainName;

    // A plain string on which only non-null is enforced, so ACTIVE and SUSPENDED are the expected
    // values but nothing here checks them; new tenants start ACTIVE.
    @NotNull
    @ApiModelProperty(value = "租户状态, 值可能为 [ACTIVE, SUSPENDED]")
    private String status = "ACTIVE";

    @ApiModelProperty(value = "管理员用户名")
    private String administrator;

    @Column(name = "contact_name")
    @ApiModelProperty(value = "联系人名称")
    private String contactName;

    @Column(name = "contact_phone")
    @ApiModelProperty(value = "联系人电话号码")
    private String contactPhone;

    // Owning side of the subscription link: rows in tenant_applications follow this set, and
    // persisting the tenant also persists any new application in it. LinkedHashSet keeps insertion
    // order.
    @ManyToMany(cascade = CascadeType.PERSIST)
    @JoinTable(name = "tenant_applications", joinColumns = {
            @JoinColumn(name = "tenant_id", referencedColumnName = "ID")}, inverseJoinColumns = {
            @JoinColumn(name = "application_id", referencedColumnName = "ID")})
    @ApiModelProperty(value = "租户订阅的应用程序集合")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Set<Application> marketApplications = new LinkedHashSet<>();

    // Inverse side of the owner relation: adding or removing here alone does not change which
    // tenant owns an application, because the application's owner field decides.
    @OneToMany(mappedBy = "owner")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @ApiModelProperty(value = "租户拥有的应用程序集合")
    private Set<Application> ownedApplications = new LinkedHashSet<>();

    // Keyed by each provider's type, so a tenant holds at most one provider per type. Providers
    // are saved and deleted with the tenant, and a provider dropped from the map is deleted.
    @OneToMany(mappedBy = "tenant", cascade = CascadeType.ALL, orphanRemoval = true)
    @MapKey(name = "type")
    private Map<TenantAuthenticationProviderType, TenantAuthenticationProvider> authenticationProviders = new HashMap<>();

    // Unidirectional, mapped through tenant_id on the request rows. Removing a request from the
    // list deletes it, but new requests are not cascaded when the tenant is saved.
    @OneToMany(orphanRemoval = true)
    @JoinColumn(name = "tenant_id", referencedColumnName = "ID")
    private List<NewDeviceRequest> newDeviceRequests = new ArrayList<>();

    @Column(name = "created", columnDefinition = "TIMESTAMP")
    @ApiModelProperty(value = "创建日期")
    @Convert(converter = DateTimeConverter.class)
    @JsonSerialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Serialize.class)
    @JsonDeserialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Deserialize.class)
    private DateTime dateCreated;

    // Not updatable: a change to parent after the first insert is never written. Null marks a root
    // tenant, as isRoot reports.
    @Column(name = "parent", updatable = false)
    @Pattern(regexp = ID_PATTERN)
    @ApiModelProperty(value = "父租户")
    private String parent;

    @Column(name = "allow_create_tenants", nullable = false)
    @ApiModelProperty(value = "允许此租户创建子租户")
    private Boolean allowCreateTenants;

    @Column(name = "storage_limit_per_device")
    @ApiModelProperty(value = "每设备存储配额")
    private Long storageLimitPerDevice;

    public Tenant() {
    }

    // Runs before the first insert and overwrites any dateCreated set earlier, so the stored
    // creation time always comes from Dates.nowUTC().
    @PrePersist
    public void prePersist() {
        dateCreated = Dates.nowUTC();
    }

    // Leaves allowCreateTenants null, the same as passing null to the five-argument constructor.
    public Tenant(String id, String companyName, String domainName, String admin) {
        this(id, companyName, domainName, admin, null);
    }

    public Tenant(String id, String companyName, String domainName, String admin, Boolean allowCreateTenants) {
        this.id = id;
        this.companyName = companyName;
        this.domainName = domainName;
        this.administrator = admin;
        this.allowCreateTenants = allowCreateTenants;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    @Transient
    public Object getLogSource() {
        return getId();
    }

    // Returns the externalReference entry of the decoded attrs only when it is a string; a missing
    // key, null attrs or a non-string value such as 42 all give null.
    @SuppressWarnings("unchecked")
    public String fetchExternalReference() {
        Map<String, Object> fragments = fetchFragments();
        if (fragments == null)
            return null;
        Object externalReference = fragments.get(EXTERNAL_REFERENCE_KEY);
        return (externalReference instanceof String) ? (String) externalReference : null;
    }

    // Decodes attrs again on every call with no caching, and returns null when attrs is null.
    @SuppressWarnings("unchecked")
    public Map<String, Object> fetchFragments() {
        return (attrs == null) ? null : Jsons.fromJson(attrs, new TypeReference<Map<String, Object>>() {
        });
    }

    // Replaces any provider already registered under the same type; orphan removal then deletes
    // the displaced one on flush.
    public void addAuthenticationProvider(TenantAuthenticationProvider provider) {
        authenticationProviders.put(provider.getType(), provider);
    }

    // Removes every provider whose composite id equals the given one, comparing both tenantId and
    // providerId. Removing through values() drops the map entries, and orphan removal deletes the
    // rows.
    public void removeAuthenticationProvider(TenantAuthenticationProviderId id) {
        this.authenticationProviders.values().removeIf(provider -> provider.getId().equals(id));
    }

    @Transient
    public boolean isRoot() {
        return parent == null;
    }
}
