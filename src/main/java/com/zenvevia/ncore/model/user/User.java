/*
 * Persists a user account as a JPA entity whose key is the username, with profile, password and
 * two-factor state plus collections of roles, groups, applications, device permissions, password
 * history, tokens and inventory assignments. The short constructors all funnel into the
 * full-argument constructor, which fills in no reset flag, basic origin and SHA encryption when
 * callers leave them out. Helper methods change the collections in place: direct roles and group
 * roles are merged into one effective set for the system checks, and password history is matched
 * by probe entries and trimmed by recency. Inventory assignments are linked back to this user
 * whenever they are added. Password encryption is stored by enum ordinal, so reordering its
 * constants changes how existing rows are read; Jackson identity info makes repeated references to
 * one user serialize as integer ids.
 */
package com.zenvevia.ncore.model.user;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.zenvevia.ncore.mapper.util.Dates;
import com.zenvevia.ncore.model.acl.ACLPermission;
import com.zenvevia.ncore.model.acl.DevicePermission;
import com.zenvevia.ncore.model.application.Application;
import com.zenvevia.ncore.model.audit.AuditLogSource;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.jpa.AbstractExtensiblePersistable;
import com.zenvevia.ncore.model.jpa.DateTimeConverter;
import com.zenvevia.ncore.model.user.command.UserEmailAware;
import com.zenvevia.ncore.model.user.core.HasDevicePermissions;
import com.zenvevia.ncore.mongo.model.audit.annotation.IncludeFieldInAuditLog;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.joda.time.DateTime;

/**
 * 用户信息
 */
@Entity(name = "users")
@ApiModel(description = "用户信息")
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator.class)
@IncludeFieldInAuditLog({"roles", "groups", "devicePermissions", "applications", "shouldResetPassword", "enabled", "firstname", "lastname", "phone", "email", "twoFactorAuthenticationEnabled", "owner", "delegatedBy"})
public class User extends AbstractExtensiblePersistable<String> implements HasDevicePermissions<String>, UserEmailAware, AuditLogSource {

    /**
     * 用户名
     */
    @Id
    @Column(name = "username")
    @ApiModelProperty(value = "用户名")
    private String username;

    /**
     * 密码
     */
    @Column(name = "password")
    @ApiModelProperty(value = "密码")
    private String password;

    /**
     * 是否应该重置密码
     */
    @Column(name = "should_reset_password")
    @ApiModelProperty(value = "是否应该重置密码")
    private Boolean shouldResetPassword;

    /**
     * 密码最后改变时间
     */
    @Column(name = "last_password_change", columnDefinition = "TIMESTAMP")
    @ApiModelProperty(value = "密码最后改变时间")
    @Convert(converter = DateTimeConverter.class)
    @JsonSerialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Serialize.class)
    @JsonDeserialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Deserialize.class)
    private DateTime lastPasswordChange;

    /**
     * 最后一次双因素认证请求时间
     */
    @Column(name = "last_tfa_request", columnDefinition = "TIMESTAMP")
    @ApiModelProperty(value = "最后一次双因素认证请求时间")
    @Convert(converter = DateTimeConverter.class)
    @JsonSerialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Serialize.class)
    @JsonDeserialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Deserialize.class)
    private DateTime lastTFARequest;

    /**
     * 是否启用
     */
    @Column(name = "enabled")
    @ApiModelProperty(value = "是否启用")
    private Boolean enabled;

    /**
     * 名字
     */
    @Column(name = "firstname")
    @ApiModelProperty(value = "名字")
    private String firstname;

    /**
     * 姓氏
     */
    @Column(name = "lastname")
    @ApiModelProperty(value = "姓氏")
    private String lastname;

    /**
     * 手机
     */
    @Column(name = "phone")
    @ApiModelProperty(value = "手机")
    private String phone;

    /**
     * 邮箱
     */
    @Column(name = "email")
    @ApiModelProperty(value = "邮箱")
    private String email;

    /**
     * 密码强度
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "password_strength")
    @ApiModelProperty(value = "密码强度")
    private PasswordStrength passwordStrength;

    /**
     * 密码加密
     */
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "password_encryption")
    @ApiModelProperty(value = "密码加密")
    private PasswordEncryption passwordEncryption;

    /**
     * 来源
     */
    @Column(name = "origin")
    @Enumerated(EnumType.STRING)
    @ApiModelProperty(value = "来源")
    private UserOrigin origin;

    /**
     * 是否启用双因素认证
     */
    @ApiModelProperty(value = "是否启用双因素认证")
    @Column(name = "two_factor_authentication_enabled")
    private Boolean twoFactorAuthenticationEnabled;

    /**
     * 所有者
     */
    @Column(name = "owner")
    @ApiModelProperty(value = "所有者")
    private String owner;

    /**
     * 委派与
     */
    @Column(name = "delegated_by")
    @ApiModelProperty(value = "委派与")
    private String delegatedBy;

    /**
     * 是否实时通讯
     */
    @Column(name = "newsletter")
    @ApiModelProperty(value = "是否实时通讯")
    public Boolean newsletter;

    /**
     * 历史密码集合
     */
    @OneToMany(mappedBy = "user", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.LAZY)
    @ApiModelProperty(value = "历史密码集合")
    private List<UserLastPassword> lastPasswords;

    /**
     * 权限集合
     */
    @ManyToMany
    @JoinTable(
            name = "authorities",
            joinColumns = @JoinColumn(name = "username", referencedColumnName = "username"),
            inverseJoinColumns = @JoinColumn(name = "authority", referencedColumnName = "authority")
    )
    @ApiModelProperty(value = "权限集合")
    private List<Authority> roles = new LinkedList<>();

    /**
     * 角色集合
     */
    @ManyToMany
    @JoinTable(
            name = "group_members",
            joinColumns = @JoinColumn(name = "username", referencedColumnName = "username"),
            inverseJoinColumns = @JoinColumn(name = "group_id", referencedColumnName = "id")
    )
    @ApiModelProperty(value = "角色集合")
    private List<Group> groups = new LinkedList<>();

    /**
     * 设备权限列表
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @JoinColumn(name = "user_id")
    @ApiModelProperty(value = "设备权限列表")
    private List<DevicePermission> devicePermissions = new LinkedList<>();

    /**
     * 认证令牌集合
     */
    @OneToMany(mappedBy = "user", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.LAZY)
    @ApiModelProperty(value = "认证令牌集合")
    private List<AuthenticationToken> authenticationTokens = new LinkedList<>();

    /**
     * 应用程序集合
     */
    @ManyToMany
    @JoinTable(name = "application_permission_user",
            joinColumns = @JoinColumn(name = "user_id", referencedColumnName = "username"),
            inverseJoinColumns = @JoinColumn(name = "application_id", referencedColumnName = "ID"))
    @ApiModelProperty(value = "应用程序集合")
    private List<Application> applications = new LinkedList<>();

    /**
     * 设备分配集合
     */
    @OneToMany(mappedBy = "user", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @ApiModelProperty(value = "设备分配集合")
    private List<InventoryAssignment> inventoryAssignments = new LinkedList<>();

    // No-arg form used by JPA and Jackson; only lastPasswords needs setting here, because it is
    // the one collection field without an initializer.
    public User() {
        this.lastPasswords = new LinkedList<>();
    }

    // Resolves to the (username, password, enabled) constructor with a null password, since a
    // Boolean third argument rules out the owner overload.
    public User(String username, Boolean enabled) {
        this(username, null, enabled);
    }

    // Delegates to the four-argument overload with a null password, giving the same defaults as
    // the three-argument form but with the owner set.
    public User(String username, Boolean enabled, String owner) {
        this(username, null, enabled, owner);
    }

    // Defaults applied here and in the sibling overloads: shouldResetPassword FALSE, origin BASIC,
    // encryption SHA, and every other profile field null.
    public User(String username, String password, Boolean enabled) {
        this(username, password, Boolean.FALSE, null, null, enabled, null, null, null, null,
                null, UserOrigin.BASIC, null, PasswordEncryption.SHA, null, null, null, null);
    }

    public User(String username, String password, Boolean enabled, String owner) {
        this(username, password, Boolean.FALSE, null, null, enabled, null, null, null,
                null, null, UserOrigin.BASIC, null, PasswordEncryption.SHA, null, owner, null, null);
    }

    // Same defaults as the password-only form, except the caller picks the encryption, for example
    // when storing a hash made by another scheme.
    public User(String username, String password, PasswordEncryption encryption, Boolean enabled) {
        this(username, password, Boolean.FALSE, null, null, enabled, null, null, null,
                null, null, UserOrigin.BASIC, null, encryption, null, null, null, null);
    }

    public User(String username, String password, PasswordEncryption encryption, Boolean enabled, String owner) {
        this(username, password, Boolean.FALSE, null, null, enabled, null, null, null,
                null, null, UserOrigin.BASIC, null, encryption, null, owner, null, null);
    }

    // Assigns fields directly, so lastPasswordChange skips the UTC chronology check done in its
    // setter; attrs is a field inherited from the persistable base class.
    public User(String username, String password, Boolean shouldResetPassword, DateTime lastPasswordChange,
                DateTime lastTFARequest, Boolean enabled, String firstname, String lastname, String phone, String email,
                PasswordStrength passwordStrength, UserOrigin origin, String attrs, PasswordEncryption passwordEncryption,
                Boolean twoFactorAuthenticationEnabled, String owner, String delegatedBy, Boolean newsletter) {
        // Set first so password-history helpers never see a null list on an object built through
        // this constructor.
        this.lastPasswords = new LinkedList<>();
        this.username = username;
        this.password = password;
        this.shouldResetPassword = shouldResetPassword;
        this.lastPasswordChange = lastPasswordChange;
        this.lastTFARequest = lastTFARequest;
        this.enabled = enabled;
        this.firstname = firstname;
        this.lastname = lastname;
        this.phone = phone;
        this.email = email;
        this.passwordStrength = passwordStrength;
        this.origin = origin;
        this.attrs = attrs;
        this.passwordEncryption = passwordEncryption;
        this.twoFactorAuthenticationEnabled = twoFactorAuthenticationEnabled;
        this.owner = owner;
        this.delegatedBy = delegatedBy;
        this.newsletter = newsletter;
    }

    // Copies scalar fields through the full constructor, then adds the source's role, group,
    // device-permission, application and inventory-assignment elements into this instance's own
    // new lists. The element objects themselves are shared, not cloned, while lastPasswords and
    // authenticationTokens start empty.
    public User(User user) {
        this(user.getUsername(), user.getPassword(), user.getShouldResetPassword(), user.getLastPasswordChange(),
                user.getLastTFARequest(), user.getEnabled(), user.getFirstname(), user.getLastname(), user.getPhone(),
                user.getEmail(), user.getPasswordStrength(), user.getOrigin(), user.getAttrs(),
                user.getPasswordEncryption(), user.getTwoFactorAuthenticationEnabled(), user.getOwner(),
                user.getDelegatedBy(), user.getNewsletter());
        // Adding into the lists made by the field initializers keeps the copy's collections
        // independent of the source's list instances.
        roles.addAll(user.getRoles());
        groups.addAll(user.getGroups());
        devicePermissions.addAll(user.getDevicePermissions());
        applications.addAll(user.getApplications());
        // Assignments are added as they are, so each one still points at whatever user it
        // referenced before.
        for (InventoryAssignment assignment : user.getInventoryAssignments()) {
            inventoryAssignments.add(assignment);
        }
    }

    // A null argument becomes an empty list so addApplication can always append; the other
    // collection setters store their argument unchanged.
    public void setApplications(List<Application> applications) {
        this.applications = applications == null ? new LinkedList<Application>() : applications;
    }

    public void addApplication(Application application) {
        this.applications.add(application);
    }

    // Rejects values whose chronology Dates.checkChronologyUTC does not accept, before the field
    // is changed.
    public void setLastPasswordChange(DateTime lastPasswordChange) {
        Dates.checkChronologyUTC(lastPasswordChange);
        this.lastPasswordChange = lastPasswordChange;
    }

    // Runs just before the first insert; a user saved without a password-change time gets the
    // current UTC time, and an existing value is kept.
    @PrePersist
    private void updateLastPasswordChangeDate() {
        if (this.lastPasswordChange == null) {
            this.lastPasswordChange = Dates.nowUTC();
        }
    }

    // Null-safe read of the boxed flag: null or FALSE both give false, so callers never unbox a
    // null.
    @Transient
    @JsonIgnore
    public Boolean hasTwoFactorAuthenticationEnabled() {
        return getTwoFactorAuthenticationEnabled() != null && getTwoFactorAuthenticationEnabled();
    }

    // Records the password with the current UTC time as its usedFrom, so
    // stripLastPasswordsToNNewest can later rank it by age.
    @Transient
    public void addLastPassword(String password) {
        this.lastPasswords.add(UserLastPassword.lastPassword().user(this).password(password).usedFrom(Dates.nowUTC()).build());
    }

    // The probe carries only user and password, so removal succeeds only if UserLastPassword
    // equality ignores usedFrom; the same holds for lastPasswordContains.
    @Transient
    public boolean removeLastPassword(String password) {
        return this.lastPasswords.remove(UserLastPassword.lastPassword().user(this).password(password).build());
    }

    @Transient
    public boolean lastPasswordContains(String password) {
        return this.lastPasswords.contains(UserLastPassword.lastPassword().user(this).password(password).build());
    }

    // Keeps the n entries with the latest usedFrom, newest first. For entries used at t1 < t2 < t3
    // and n = 2, greatestOf returns [t3, t2] and t1 is dropped; an n at or above the size keeps
    // everything in descending order. A negative n makes Guava throw IllegalArgumentException, and
    // a null n fails on unboxing.
    @Transient
    public void stripLastPasswordsToNNewest(Integer n) {
        List<UserLastPassword> newUserLastPasswords =
                Ordering.from(new Comparator<UserLastPassword>() {
                    @Override
                    public int compare(UserLastPassword o1, UserLastPassword o2) {
                        // Entries with a null usedFrom would throw here, so the ranking needs
                        // every entry to carry a time, as addLastPassword ensures.
                        return o1.getUsedFrom().compareTo(o2.getUsedFrom());
                    }
                }).greatestOf(lastPasswords, n);
        // Clear and refill the same list instance, not a new one, so the orphanRemoval collection
        // Hibernate tracks stays in place and the dropped entries are deleted as orphans.
        this.lastPasswords.clear();
        this.lastPasswords.addAll(newUserLastPasswords);
    }

    // Builds a new set each call from direct roles plus each group's roles; duplicates across
    // groups fold together through Authority's equality, and changing the result does not touch
    // the user.
    @Transient
    public Set<Authority> getAllRoles() {
        Set<Authority> allRoles = Sets.newHashSet();
        allRoles.addAll(roles);
        for (Group group : groups) {
            allRoles.addAll(group.getRoles());
        }
        return allRoles;
    }

    // Compares group names case-insensitively against the device group's name, unlike
    // hasGroup(String), which needs an exact match.
    @Transient
    public boolean isDeviceUser() {
        for (Group group : groups) {
            if (DefaultGroup.DEVICE_GROUP.getName().equalsIgnoreCase(group.getName()))
                return true;
        }
        return false;
    }

    // True only when some effective role equals the single SYSTEM authority string; null entries
    // are skipped by the predicate.
    @Transient
    public boolean isSystemUser() {
        return Iterables.any(getAllRoles(), new Predicate<Authority>() {
            @Override
            public boolean apply(@Nullable Authority authority) {
                return authority != null && DefaultAuthority.SYSTEM.getAuthority().equals(authority.getAuthority());
            }

        });
    }

    // Broader than isSystemUser: true when any effective role matches any name in
    // DefaultAuthority.getSystemRoles(), checked by exact string equality.
    @Transient
    @JsonIgnore
    public boolean isSystem() {
        for (String systemRole : DefaultAuthority.getSystemRoles()) {
            for (Authority role : getAllRoles()) {
                if (systemRole.equals(role.getAuthority())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Sets the back-reference before adding, because the collection is mapped by the assignment's
    // user field and that side decides the stored foreign key.
    @Transient
    @JsonIgnore
    public void assignNewInventory(InventoryAssignment inventoryAssignment) {
        inventoryAssignment.setUser(this);
        this.inventoryAssignments.add(inventoryAssignment);
    }

    // Points each given assignment at this user, then makes the given list this user's collection,
    // replacing the previous list object rather than merging into it.
    @Transient
    @JsonIgnore
    public void assignNewInventories(List<InventoryAssignment> inventoryAssignments) {
        for (InventoryAssignment inventoryAssignment : inventoryAssignments) {
            inventoryAssignment.setUser(this);
        }
        this.inventoryAssignments = inventoryAssignments;
    }

    public boolean hasGroup(Group group) {
        return getGroups().contains(group);
    }

    // Exact, case-sensitive name match; a null groupName throws NullPointerException as soon as
    // one group is checked.
    public boolean hasGroup(final String groupName) {
        return FluentIterable.from(getGroups()).firstMatch(new Predicate<Group>() {
            @Override
            public boolean apply(Group input) {
                return groupName.equals(input.getName());
            }
        }).isPresent();
    }

    // Adds only when no equal group is present, so the list acts like a set; returns false for a
    // duplicate.
    public boolean addGroup(Group group) {
        return !hasGroup(group) && getGroups().add(group);
    }

    public boolean hasDevicePermission(DevicePermission devicePermission) {
        return getDevicePermissions().contains(devicePermission);
    }

    // Audit log entries for this entity are keyed by username.
    @Override
    @JsonIgnore
    public Object getLogSource() {
        return this.getUsername();
    }


    // The username is the JPA id, so getId and setId just read and write it, and changing it
    // changes the entity's identity.
    @Override
    public String getId() {
        return getUsername();
    }

    @Override
    public void setId(String id) {
        setUsername(id);
    }

    // Finds a permission by managed object and expression rather than by full equality, then
    // removes only the first match; returns false if none matches.
    @Override
    public boolean removeDevicePermission(final DevicePermission permission) {
        Optional<DevicePermission> devicePermission = FluentIterable.from(getDevicePermissions())
                .firstMatch(ACLPermission.ACLPermissions.byManagedObjectAndExpression(permission));
        return devicePermission.isPresent() && getDevicePermissions().remove(devicePermission.get());
    }

    // Like addGroup, skips a permission already present by equality and returns false in that
    // case.
    @Override
    public boolean addDevicePermission(DevicePermission devicePermission) {
        return !hasDevicePermission(devicePermission) && getDevicePermissions().add(devicePermission);
    }

    // Predicate for filtering collections of users by exact group name, delegating to
    // hasGroup(String).
    public static Predicate<User> byGroupName(final String groupName) {
        return new Predicate<User>() {
            @Override
            public boolean apply(User input) {
                return input.hasGroup(groupName);
            }
        };
    }

    public DateTime getLastTFARequest() {
        return lastTFARequest;
    }

    // Replace by id: the old entry with the same id is removed, then the new one is linked and
    // appended. Throws IllegalArgumentException from removeInventoryAssignment if no entry has
    // that id, and then nothing is added.
    @JsonIgnore
    public void updateInventoryAssignment(InventoryAssignment inventoryAssignment) {
        removeInventoryAssignment(inventoryAssignment.getId());
        assignNewInventory(inventoryAssignment);
    }

    // Fails through Preconditions.checkArgument with the id and username in the message when
    // nothing matches; otherwise removes the first entry with that id.
    @JsonIgnore
    public void removeInventoryAssignment(Long id) {
        final Optional<InventoryAssignment> inventoryAssignmentOptional =
                FluentIterable.from(inventoryAssignments).firstMatch(InventoryAssignment.byId(id));
        Preconditions.checkArgument(inventoryAssignmentOptional.isPresent(), "Inventory assignment with id '%s' does not exist in user '%s'", id, getUsername());
        this.inventoryAssignments.remove(inventoryAssignmentOptional.get());
    }

    @JsonIgnore
    public boolean hasInventoryAssigned(Long id) {
        return FluentIterable.from(inventoryAssignments).anyMatch(InventoryAssignment.byId(id));
    }

    // Converts the string to a GId before matching, so callers pass the raw managed-object id.
    @JsonIgnore
    public boolean hasInventoryAssignedForManagedObject(String managedObject) {
        return FluentIterable.from(inventoryAssignments).anyMatch(InventoryAssignment.byManagedObject(GId.asGId(managedObject)));
    }

    public boolean hasRole(Authority role) {
        return getRoles().contains(role);
    }

    // Duplicate-safe add by equality; returns true only when the role was actually appended.
    public boolean addRole(Authority role) {
        return !hasRole(role) && getRoles().add(role);
    }

    public boolean removeRole(Authority role) {
        return getRoles().remove(role);
    }

    // Returns an immutable snapshot of the assignments for the given managed object; a null id
    // throws NullPointerException with message "id" before any filtering.
    @Transient
    @JsonIgnore
    public List<InventoryAssignment> findInventoryAssignmentsByManagedObject(GId id) {
        if (id == null) {
            throw new NullPointerException("id");
        }
        return FluentIterable.from(inventoryAssignments)
                .filter(InventoryAssignment.byManagedObject(id))
                .toList();
    }

    // Returns Optional.absent() when no assignment has the id, and throws for a null id just as
    // the managed-object lookup does.
    @Transient
    @JsonIgnore
    public Optional<InventoryAssignment> findInventoryAssignmentById(Long id) {
        if (id == null) {
            throw new NullPointerException("id");
        }
        return FluentIterable.from(inventoryAssignments)
                .firstMatch(InventoryAssignment.byId(id));
    }

    @Override
    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public Boolean getShouldResetPassword() {
        return shouldResetPassword;
    }

    public DateTime getLastPasswordChange() {
        return lastPasswordChange;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public PasswordStrength getPasswordStrength() {
        return passwordStrength;
    }

    public PasswordEncryption getPasswordEncryption() {
        return passwordEncryption;
    }

    public UserOrigin getOrigin() {
        return origin;
    }

    public Boolean getTwoFactorAuthenticationEnabled() {
        return twoFactorAuthenticationEnabled;
    }

    public String getOwner() {
        return owner;
    }

    public String getDelegatedBy() {
        return delegatedBy;
    }

    @Override
    public Boolean getNewsletter() {
        return newsletter;
    }

    // Collection getters return the live lists, so the add and remove helpers and any caller
    // changes write straight into the persistent state.
    public List<UserLastPassword> getLastPasswords() {
        return lastPasswords;
    }

    public List<Authority> getRoles() {
        return roles;
    }

    public List<Group> getGroups() {
        return groups;
    }

    @Override
    public List<DevicePermission> getDevicePermissions() {
        return devicePermissions;
    }

    public List<AuthenticationToken> getAuthenticationTokens() {
        return authenticationTokens;
    }

    public List<Application> getApplications() {
        return applications;
    }

    public List<InventoryAssignment> getInventoryAssignments() {
        return inventoryAssignments;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setShouldResetPassword(Boolean shouldResetPassword) {
        this.shouldResetPassword = shouldResetPassword;
    }

    public void setLastTFARequest(DateTime lastTFARequest) {
        this.lastTFARequest = lastTFARequest;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPasswordStrength(PasswordStrength passwordStrength) {
        this.passwordStrength = passwordStrength;
    }

    public void setPasswordEncryption(PasswordEncryption passwordEncryption) {
        this.passwordEncryption = passwordEncryption;
    }

    public void setOrigin(UserOrigin origin) {
        this.origin = origin;
    }

    public void setTwoFactorAuthenticationEnabled(Boolean twoFactorAuthenticationEnabled) {
        this.twoFactorAuthenticationEnabled = twoFactorAuthenticationEnabled;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setDelegatedBy(String delegatedBy) {
        this.delegatedBy = delegatedBy;
    }

    public void setNewsletter(Boolean newsletter) {
        this.newsletter = newsletter;
    }

    // Stores the list as given, including null, which later password-history helpers would then
    // dereference.
    public void setLastPasswords(List<UserLastPassword> lastPasswords) {
        this.lastPasswords = lastPasswords;
    }

    public void setRoles(List<Authority> roles) {
        this.roles = roles;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public void setDevicePermissions(List<DevicePermission> devicePermissions) {
        this.devicePermissions = devicePermissions;
    }

    public void setAuthenticationTokens(List<AuthenticationToken> authenticationTokens) {
        this.authenticationTokens = authenticationTokens;
    }

    // Stores the list without setting each assignment's user, unlike assignNewInventories.
    public void setInventoryAssignments(List<InventoryAssignment> inventoryAssignments) {
        this.inventoryAssignments = inventoryAssignments;
    }
}
