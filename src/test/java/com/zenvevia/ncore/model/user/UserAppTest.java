/*
 * Exercises the user, security-principal, password, token, role catalogue, inventory role,
 * application and JSON model types through JUnit 4 assertions, with each test building its own
 * objects from the small static helpers and sharing no fields. The CurrentUser tests place a
 * principal in Spring Security's thread-bound SecurityContextHolder, and the @After hook empties
 * it so no later test on the same thread inherits it. Converter tests pair persistence types with
 * model types and check null-in, null-out handling, id conversion and round trips. Query-type
 * tests check generated path expressions by their string form.
 */
package com.zenvevia.ncore.model.user;

import static org.junit.Assert.*;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.dto.application.ApplicationReferenceDto;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.acl.ACLExpression;
import com.zenvevia.ncore.model.acl.Api;
import com.zenvevia.ncore.model.acl.DevicePermission;
import com.zenvevia.ncore.model.acl.Permission;
import com.zenvevia.ncore.model.application.*;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.identity.GIdToLongConverter;
import com.zenvevia.ncore.model.pagination.Page;
import com.zenvevia.ncore.model.role.inventory.*;
import com.zenvevia.ncore.model.smart.ApplicationManifest;
import com.zenvevia.ncore.model.tenant.QTenant;
import com.zenvevia.ncore.model.tenant.Tenant;
import com.zenvevia.ncore.model.user.application.permission.QApplicationPermissionGroup;
import com.zenvevia.ncore.model.user.application.permission.QApplicationPermissionUser;
import com.zenvevia.ncore.model.user.command.UpdatePasswordCommand;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

public class UserAppTest {

    /**
     * Runs after every test, including one that fails before reaching its own clearContext call,
     * so a principal set in currentUserFlagsAndSecurityContext cannot leak into other tests.
     */
    @After
    public void clearContext() {
        SecurityContextHolder.clearContext();
    }

    /**
     * Only id and name are set; callers add roles and device permissions through the getters,
     * which these tests expect to return mutable collections.
     */
    private static Group group(long id, String name) {
        Group g = new Group();
        g.setId(id);
        g.setName(name);
        return g;
    }

    /**
     * The id may be null for an assignment that has not been stored yet, as in
     * currentUserJoinsRolesGroupsAndInventoryAssignments.
     */
    private static InventoryAssignment assignment(Long id, String managedObject) {
        InventoryAssignment a = new InventoryAssignment();
        a.setId(id);
        a.setManagedObject(managedObject);
        return a;
    }

    /**
     * Builds expected ACL entries over every type ("*") so they can be compared by equals against
     * what the principal reports.
     */
    private static ACLExpression exp(Api api, Permission p) {
        return new ACLExpression(api, "*", p);
    }

    @Test
    public void currentUserJoinsRolesGroupsAndInventoryAssignments() {
        User u = new User("u", "p", Boolean.TRUE);
        u.addRole(new Authority("ROLE_A"));
        u.getDevicePermissions().add(new DevicePermission("10", "ALARM:*:READ"));
        Group g = group(1, "G");
        g.getRoles().add(new Authority("ROLE_B"));
        g.getDevicePermissions().add(new DevicePermission("11", "EVENT:*:READ"));
        u.addGroup(g);
        InventoryAssignment a = assignment(null, "20");
        a.setRoles(Arrays.asList(DefaultInventoryRole.MANAGER.newInstance(), null));
        u.assignNewInventory(a);

        CurrentUser cu = new CurrentUser(u);
        // Two authorities: ROLE_A held directly and ROLE_B inherited from group G; permissions
        // from the inventory role do not become authorities, which the ALARM_READ check below
        // confirms.
        assertEquals(2, cu.getAuthorities().size());
        assertTrue(cu.hasAuthority("ROLE_B") && cu.hasAuthority(new Authority("ROLE_A")));
        assertFalse(cu.hasAuthority(DefaultAuthority.ALARM_READ));
        // Five device permissions: one from the user, one from the group, and three from the
        // MANAGER inventory role, while the null entry in the role list adds nothing.
        assertEquals(5, cu.getAllDevicePermissions().size());
        // The assigned managed object "20" yields the MANAGER role's three permissions in role
        // order: ANY read, MANAGED_OBJECT admin, ALARM admin.
        assertEquals(Arrays.asList(exp(Api.ANY, Permission.READ), exp(Api.MANAGED_OBJECT, Permission.ADMIN),
                exp(Api.ALARM, Permission.ADMIN)), Lists.newArrayList(cu.findACLPermissionByManagedObject("20")));
        // An object with no assignment yields an empty iterable rather than null.
        assertFalse(cu.findACLPermissionByManagedObject("99").iterator().hasNext());
        assertTrue(cu.isEnabled() && cu.isAccountNonExpired() && cu.isAccountNonLocked() && cu.isCredentialsNonExpired());
    }

    @Test
    public void currentUserFlagsAndSecurityContext() {
        // Both a null and a false enabled flag count as disabled, and the three account-status
        // flags follow the enabled flag.
        for (Boolean enabled : new Boolean[]{null, Boolean.FALSE}) {
            CurrentUser cu = new CurrentUser(new User("u", enabled));
            assertFalse(cu.isEnabled() || cu.isAccountNonExpired() || cu.isAccountNonLocked() || cu.isCredentialsNonExpired());
        }
        CurrentUser cu = new CurrentUser(new User("u", true));
        // Principals built from users with the same username are equal; a different username makes
        // them unequal.
        assertEquals(cu, new CurrentUser(new User("u", true)));
        assertNotEquals(cu, new CurrentUser(new User("v", true)));
        // The principal object itself is stored, so get() hands back the same instance, not a
        // copy.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(cu, null));
        assertSame(cu, CurrentUser.get());
        assertSame(cu, CurrentUser.getOrThrowAccessDenied());
        SecurityContextHolder.clearContext();
        // With no authentication, get() returns null, whereas getOrThrowAccessDenied() turns the
        // same case into an AccessDeniedException.
        assertNull(CurrentUser.get());
        try {
            CurrentUser.getOrThrowAccessDenied();
            fail();
        } catch (AccessDeniedException e) {
            assertEquals("Access is denied", e.getMessage());
        }
    }

    @Test
    public void userRolesGroupsPermissionsAndDefaults() throws Exception {
        User u = new User("u", "p", Boolean.TRUE);
        // The three-argument constructor defaults to no forced reset, BASIC origin and SHA
        // encryption; the four-argument form picks the encryption.
        assertEquals(Boolean.FALSE, u.getShouldResetPassword());
        assertEquals(UserOrigin.BASIC, u.getOrigin());
        assertEquals(PasswordEncryption.SHA, u.getPasswordEncryption());
        assertEquals(PasswordEncryption.AES, new User("u", "p", PasswordEncryption.AES, true).getPasswordEncryption());

        assertTrue(u.addRole(new Authority("ROLE_X")));
        // A second role with the same authority name is rejected and reported as false.
        assertFalse(u.addRole(new Authority("ROLE_X")));
        Group g = group(1, "devices");
        g.getRoles().addAll(Arrays.asList(new Authority("ROLE_X"), new Authority("ROLE_Y")));
        assertFalse(u.isDeviceUser());
        assertTrue(u.addGroup(g));
        // Groups are deduplicated by id: a group with the same id 1 but a different name is
        // refused.
        assertFalse(u.addGroup(group(1, "other")));
        // ROLE_X held directly and ROLE_X plus ROLE_Y from the group collapse to two distinct
        // roles.
        assertEquals(2, u.getAllRoles().size());
        // Membership in the group named "devices" makes this a device user.
        assertTrue(u.hasGroup("devices") && User.byGroupName("devices").apply(u) && u.isDeviceUser());
        assertFalse(u.isSystemUser() || u.isSystem());
        // The role is added to the group after it joined the user, yet the user becomes a system
        // user, so roles are read through the group at query time.
        g.getRoles().add(new Authority("ROLE_SYSTEM"));
        assertTrue(u.isSystemUser() && u.isSystem());

        assertTrue(u.addDevicePermission(new DevicePermission("1", "ALARM:*:READ")));
        // Adding an equal permission again still returns true, so the list now holds both copies.
        assertTrue(u.addDevicePermission(new DevicePermission("1", "ALARM:*:READ")));
        DevicePermission saved = new DevicePermission("2", "EVENT:*:READ");
        saved.setId(9L);
        u.getDevicePermissions().add(saved);
        // Removal succeeds even though the stored entry carries id 9 and the argument has none;
        // three entries minus one leaves two.
        assertTrue(u.removeDevicePermission(new DevicePermission("2", "EVENT:*:READ")));
        assertEquals(2, u.getDevicePermissions().size());

        // A null application set is read back as empty, not null.
        u.setApplications(null);
        assertTrue(u.getApplications().isEmpty());
        assertEquals("u", u.getId());
        assertEquals("u", u.getLogSource());
        // The lifecycle method is private, so reflection is used to call it directly.
        Method prePersist = User.class.getDeclaredMethod("updateLastPasswordChangeDate");
        prePersist.setAccessible(true);
        prePersist.invoke(u);
        assertNotNull(u.getLastPasswordChange());
        DateTime set = u.getLastPasswordChange();
        // A second call keeps the same DateTime instance, so the change date is only set when
        // absent.
        prePersist.invoke(u);
        assertSame(set, u.getLastPasswordChange());
    }

    // Inventory assignments and their errors
    @Test
    public void userInventoryAssignments() {
        User u = new User("u", true);
        InventoryAssignment a = assignment(5L, "7");
        u.assignNewInventory(a);
        // Assigning inventory also sets the assignment's back-reference to the user.
        assertSame(u, a.getUser());
        assertTrue(u.hasInventoryAssigned(5L) && u.hasInventoryAssignedForManagedObject("7"));
        assertEquals(Collections.singletonList(a), u.findInventoryAssignmentsByManagedObject(new GId("7")));
        assertSame(a, u.findInventoryAssignmentById(5L).get());
        InventoryAssignment b = assignment(5L, "8");
        // Update replaces the entry with the same id 5, so the assignment for object "7" is gone
        // and only the one for "8" remains.
        u.updateInventoryAssignment(b);
        assertEquals(Collections.singletonList(b), u.getInventoryAssignments());
        try {
            u.removeInventoryAssignment(99L);
            fail();
        } catch (IllegalArgumentException e) {
            // An unknown id raises IllegalArgumentException, and the message names both the id and
            // the username.
            assertEquals("Inventory assignment with id '99' does not exist in user 'u'", e.getMessage());
        }
        try {
            u.findInventoryAssignmentById(null);
            fail();
        } catch (NullPointerException e) {
            // Both lookups reject null with a NullPointerException whose message is "id", even the
            // one that takes a managed-object GId.
            assertEquals("id", e.getMessage());
        }
        try {
            u.findInventoryAssignmentsByManagedObject(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("id", e.getMessage());
        }
    }

    @Test
    public void passwordHistoryAndCommands() {
        User u = new User("u", true);
        u.addLastPassword("p1");
        assertTrue(u.lastPasswordContains("p1"));
        assertFalse(u.lastPasswordContains("p2"));
        assertTrue(u.removeLastPassword("p1"));
        assertFalse(u.lastPasswordContains("p1"));

        DateTime t = new DateTime(2020, 1, 1, 0, 0);
        // Three history entries one day apart, so t1 is oldest and t3 newest.
        for (int i = 1; i <= 3; i++) {
            u.getLastPasswords().add(UserLastPassword.lastPassword().user(u).password("t" + i).usedFrom(t.plusDays(i)).build());
        }
        // Keeping the two newest drops t1 and leaves the list ordered newest first: t3, then t2.
        u.stripLastPasswordsToNNewest(2);
        assertEquals(Arrays.asList("t3", "t2"), Lists.transform(u.getLastPasswords(), UserLastPassword::getPassword));

        UpdatePasswordCommand sha = UpdatePasswordCommand.sha("u", "p");
        assertEquals(PasswordEncryption.SHA, sha.getPasswordEncryption());
        assertEquals("p", sha.getPassword());
        // The factory methods set only username, password and encryption, leaving reset flag and
        // strength null.
        assertNull(sha.getShouldResetPassword());
        assertNull(sha.getPasswordStrength());
        assertEquals(PasswordEncryption.PLAIN, UpdatePasswordCommand.plain("u", "p").getPasswordEncryption());
        assertEquals(PasswordEncryption.AES, UpdatePasswordCommand.aes("u", "p").getPasswordEncryption());
        assertEquals(PasswordEncryption.SHA_ALREADY_ENCRYPTED,
                UpdatePasswordCommand.shaAlreadyEncrypted("u", "p").getPasswordEncryption());
        try {
            // The builder refuses to build without a username.
            UpdatePasswordCommand.builder().build();
            fail();
        } catch (NullPointerException e) {
            assertEquals("username is marked non-null but is null", e.getMessage());
        }
    }

    @Test
    public void authenticationTokenValidity() {
        Duration hour = Duration.standardHours(1);
        AuthenticationToken t = new AuthenticationToken();
        t.setToken("abc");
        t.setDateCreated(DateTime.now());
        AuthenticationTokenType type = AuthenticationTokenType.SESSION;
        // Created just now, the token is well inside its one-hour lifetime.
        assertFalse(type.isExpired(t, hour));
        assertTrue(type.isCorrect(t, "abc", hour));
        assertFalse(type.isCorrect(t, "x", hour));
        // Created two hours ago, it has outlived the one-hour lifetime, so even the matching value
        // is no longer accepted.
        t.setDateCreated(DateTime.now().minusHours(2));
        assertTrue(type.isExpired(t, hour));
        assertFalse(type.isCorrect(t, "abc", hour));
        // A missing token is never correct.
        assertFalse(type.isCorrect(null, "abc", hour));
        t.setToken(null);
        // A null stored value does not match a null presented value.
        assertFalse(type.isCorrect(t, null, hour));
    }

    @Test
    public void catalogues() {
        assertEquals("ROLE_ALARM_READ", DefaultAuthority.ALARM_READ.getAuthority());
        // Looking up by bare name gives the same role with the ROLE_ prefix; an unknown name
        // yields null rather than an exception.
        assertEquals("ROLE_ALARM_READ", DefaultAuthority.getRole("ALARM_READ").getAuthority());
        assertNull(DefaultAuthority.getRole("nope"));
        List<Authority> roles = DefaultAuthority.valuesAsRoles();
        // The catalogue holds 47 roles and the returned list is unmodifiable.
        assertEquals(47, roles.size());
        try {
            roles.add(new Authority("x"));
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // Role id 0 maps to TENANT_MANAGEMENT_ADMIN; an unknown id yields null.
        assertEquals("TENANT_MANAGEMENT_ADMIN", DefaultAuthority.getRoleNameById(0L));
        assertNull(DefaultAuthority.getRoleNameById(999L));
        assertTrue(DefaultAuthority.SUPPORT_READ.isManagementScope());
        assertFalse(DefaultAuthority.SUPPORT_READ.isTenantScope());
        assertEquals("devices", DefaultGroup.DEVICE_GROUP.getName());
        // The business group's default applications come in this order: device management before
        // cockpit.
        assertEquals(Arrays.asList(DefaultApplication.DEVICEMANAGEMENT, DefaultApplication.COCKPIT),
                DefaultGroup.BUSINESS_GROUP.getDefaultApplications());
        assertEquals("cockpit", DefaultApplication.COCKPIT.getName());
    }

    @Test
    public void inventoryRolesAndPersistenceTwins() {
        // Expected permission counts are indexed by ordinal, so the array must follow the enum's
        // declaration order and length.
        int[] counts = {1, 3, 1, 3};
        for (DefaultInventoryRole r : DefaultInventoryRole.values()) {
            assertEquals(counts[r.ordinal()], r.newInstance().getPermissions().size());
        }
        InventoryRole m1 = DefaultInventoryRole.MANAGER.newInstance();
        InventoryRole m2 = DefaultInventoryRole.MANAGER.newInstance();
        assertEquals("Manager", m1.getName());
        // Each newInstance call builds fresh permission objects, so clearing one instance's list
        // leaves the template's three permissions intact.
        assertNotSame(m1.getPermissions().get(0), m2.getPermissions().get(0));
        m1.getPermissions().clear();
        assertEquals(3, DefaultInventoryRole.MANAGER.newInstance().getPermissions().size());
        // A role built without permissions gets an empty list, not null.
        assertTrue(new InventoryRole().toBuilder().name("n").build().getPermissions().isEmpty());

        PGInventoryRole pg = PGInventoryRole.pgInventoryRole().id(5L).name("n").build();
        // The Long id 5 becomes GId "5", and an unset permission list becomes empty.
        InventoryRole role = InventoryRoleConverter.from(pg);
        assertEquals(new GId("5"), role.getId());
        assertEquals("n", role.getName());
        assertTrue(role.getPermissions().isEmpty());
        assertNull(InventoryRoleConverter.from(new PGInventoryRole()).getId());
        assertNull(InventoryRoleConverter.from((PGInventoryRole) null));
        assertNull(PGInventoryRoleConverter.from((InventoryRole) null));
        assertNull(InventoryRoleConverter.from((List<PGInventoryRole>) null));
        assertEquals(Long.valueOf(5), PGInventoryRoleConverter.from(role).getId());
        // A round trip through the persistence type keeps all three permissions in order, with
        // ALARM still at index 2.
        InventoryRole back = InventoryRoleConverter.from(PGInventoryRoleConverter.from(DefaultInventoryRole.MANAGER.newInstance()));
        assertEquals(3, back.getPermissions().size());
        assertEquals(Api.ALARM, back.getPermissions().get(2).getScope());

        InventoryPermission p = InventoryPermission.inventoryPermission().scope(Api.ANY).type("*").permission(Permission.READ).build();
        // The log value joins scope, type and permission with colons; unset scope and permission
        // leave nothing beside the colons, giving ":t:".
        assertEquals("*:*:READ", p.getLogValue());
        assertEquals(":t:", InventoryPermission.inventoryPermission().type("t").build().getLogValue());

        assertNull(GIdToLongConverter.from(null));
        assertEquals(new GId("5"), GIdToLongConverter.from(5L));
        assertNull(GIdToLongConverter.to(null));
        assertEquals(Long.valueOf(5), GIdToLongConverter.to(new GId("5")));
    }

    // Spring's 0-based page becomes the 1-based current page
    @Test
    public void pageConvertersUseOneBasedPages() {
        // Page index 1 of size 2 over 5 elements: 5 / 2 rounds up to 3 total pages, and the
        // current page reports 1 + 1 = 2.
        PageRequest request = new PageRequest(1, 2);
        Page<InventoryRole> roles = InventoryRoleConverter.from(
                new PageImpl<>(Arrays.asList(new PGInventoryRole(), new PGInventoryRole()), request, 5), request);
        Page<InventoryAssignment> assignments = InventoryAssignmentConverter.from(
                new PageImpl<>(Arrays.asList(new InventoryAssignment()), request, 5), request);
        for (Page<?> page : Arrays.asList(roles, assignments)) {
            assertEquals(2, page.getCurrentPage());
            assertEquals(Integer.valueOf(3), page.getTotalPages());
        }
        // Both stored roles are converted into content.
        assertEquals(2, roles.getContent().size());
        // A null page converts to null rather than an empty page.
        assertNull(InventoryRoleConverter.from(null, request));
        assertNull(InventoryAssignmentConverter.from(null, request));
    }

    @Test
    public void hostedApplicationUrls() {
        Tenant t1 = new Tenant("t1", "Co", "d", "admin");
        HostedApplication h = new HostedApplication(1L, "n", "k", "ctx", "/t1/ctx/v1/", null, null, "v1",
                ApplicationAvailability.MARKET, t1);
        assertEquals("HOSTED", h.getType());
        // The system resource URL joins tenant id, context path and active version with the
        // platform file separator.
        assertEquals("t1" + File.separator + "ctx" + File.separator + "v1", h.getSystemResourceUrl());
        // The resource URL "/t1/ctx/v1/" is exposed to users as "/" once the system prefix is
        // stripped.
        assertEquals("/", h.getUserResourceUrl());
        assertTrue(h.isActiveVersionId("v1"));
        assertFalse(h.isActiveVersionId(null));
        // The tenant, context and version prefix is removed; a null path stays null, and the
        // two-segment path "/a/b" passes through unchanged.
        assertEquals("/x", HostedApplication.transformToNonSystemResourceUrl("/t1/ctx/v1/x"));
        assertNull(HostedApplication.transformToNonSystemResourceUrl(null));
        assertEquals("/a/b", HostedApplication.transformToNonSystemResourceUrl("/a/b"));
        h.setPlugins(null);
        assertTrue(h.getPlugins().isEmpty());

        // Copying drops id, name, key, context path and active version, but keeps the same owner
        // instance and the availability.
        HostedApplication c = (HostedApplication) h.copy();
        assertTrue(c.getId() == null && c.getName() == null && c.getKey() == null
                && c.getContextPath() == null && c.getActiveVersionId() == null);
        assertEquals("/", c.getResourceUrl());
        assertSame(t1, c.getOwner());
        assertEquals(ApplicationAvailability.MARKET, c.getAvailability());
        // Without context path and version, the copy has no system resource URL and its resource
        // URL falls back to "/".
        assertNull(c.getSystemResourceUrl());
        assertEquals("/", c.getUserResourceUrl());
        assertEquals("n", h.getLogValue());
    }

    @Test
    public void microserviceExternalAndBinaryApplications() {
        MicroserviceManifest m = new MicroserviceManifest();
        m.setProperty("k", "v");
        MicroserviceMetadata meta = MicroserviceMetadata.microserviceMetadata().url("u").build();
        Tenant owner = new Tenant("t1", "Co", "d", "admin");
        MicroserviceApplication app = MicroserviceApplication.microserviceApplication().name("ms").owner(owner)
                .availability(ApplicationAvailability.PRIVATE).metadata(meta).manifest(m).build();
        // The microservice manifest is stored as its JSON string.
        assertEquals("{\"k\":\"v\"}", app.getMicroserviceManifest());
        // Every microservice application returns the same shared application manifest instance,
        // which only disables the app switcher.
        assertSame(app.getManifest(), new MicroserviceApplication().getManifest());
        assertEquals("{\"noAppSwitcher\":true}", app.getManifest().toJSON());
        MicroserviceApplication copy = (MicroserviceApplication) app.copy();
        assertNull(copy.getName());
        assertSame(owner, copy.getOwner());
        // The copy shares owner and metadata instances and keeps availability and manifest, but
        // loses the name.
        assertSame(meta, copy.getMetadata());
        assertEquals(ApplicationAvailability.PRIVATE, copy.getAvailability());
        assertEquals(app.getMicroserviceManifest(), copy.getMicroserviceManifest());

        ExternalApplication ext = new ExternalApplication();
        ext.setExternalUrl("http://x");
        ext.setOwner(owner);
        ext.setName("e");
        ExternalApplication extCopy = (ExternalApplication) ext.copy();
        assertEquals("http://x", extCopy.getExternalUrl());
        assertSame(owner, extCopy.getOwner());
        assertNull(extCopy.getName());

        // The Integer 7 becomes a Long id, and the version path joins tenant, context path and
        // version with the given separator.
        BinaryApplication b = BinaryApplication.from(ImmutableMap.<String, Object>of("applicationId", 7,
                "applicationContextPath", "ctx", "activeVersionId", "v", "tenantId", "t"));
        assertEquals(Long.valueOf(7), b.getId());
        assertEquals("t/ctx/v", b.getApplicationVersionContextPath("/"));
        try {
            // Without an applicationId the conversion fails while parsing the id.
            BinaryApplication.from(ImmutableMap.<String, Object>of("tenantId", "t"));
            fail();
        } catch (NumberFormatException expected) {
        }
        MicroserviceMetadata noRoles = new MicroserviceMetadata(null, null, "u");
        MicroserviceMetadata emptyRoles = new MicroserviceMetadata(new ArrayList<>(), Arrays.asList("r"), "u");
        // A null role list and an empty one compare equal, and the differing second list does not
        // affect the result.
        assertTrue(MicroserviceMetadata.areEqual(noRoles, emptyRoles));
        // Differing role lists or differing URLs make the metadata unequal.
        assertFalse(MicroserviceMetadata.areEqual(noRoles, new MicroserviceMetadata(Arrays.asList("r"), null, "u")));
        assertFalse(MicroserviceMetadata.areEqual(noRoles, new MicroserviceMetadata(null, null, "w")));
    }

    @Test
    public void queryTypes() {
        // The generated Querydsl types expose paths whose string form is the root variable name
        // followed by the property chain, with collection paths rendered as any(...).
        assertNotNull(QHostedApplication.hostedApplication.owner);
        assertNotNull(QExternalApplication.externalApplication.owner);
        assertNotNull(QMicroserviceApplication.microserviceApplication.metadata);
        assertEquals("plugin.application.contextPath", QPlugin.plugin.application.contextPath.toString());
        assertNotNull(QApplicationPermissionGroup.applicationPermissionGroup.group);
        assertNotNull(QApplicationPermissionGroup.applicationPermissionGroup.application.owner);
        assertNotNull(QApplicationPermissionUser.applicationPermissionUser.user);
        assertEquals("inventoryRole.name", QInventoryRole.inventoryRole.name.toString());
        assertEquals("pGInventoryPermission.scope", QPGInventoryPermission.pGInventoryPermission.scope.toString());
        assertEquals("any(pGInventoryRole.assignments)", QPGInventoryRole.pGInventoryRole.assignments.any().toString());
        assertEquals("any(tenant.marketApplications).name", QTenant.tenant.marketApplications.any().name.toString());
    }

    // A User is read back through Jackson
    @Test
    public void jsonOfModelAndDtos() {
        User u = new User("u", "p", Boolean.TRUE);
        u.addRole(new Authority("ROLE_A"));
        u.addLastPassword("old");
        // A round trip through JSON keeps username, enabled flag, roles and password history.
        User read = Jsons.fromJson(Jsons.toJson(u), User.class);
        assertEquals("u", read.getUsername());
        assertEquals(Boolean.TRUE, read.getEnabled());
        assertEquals("ROLE_A", read.getRoles().get(0).getAuthority());
        assertEquals("old", read.getLastPasswords().get(0).getPassword());

        String json = "{\"self\":\"s\",\"application\":{\"self\":\"a\",\"name\":\"cockpit\"}}";
        ApplicationReferenceDto ref = Jsons.fromJson(json, ApplicationReferenceDto.class);
        assertEquals("cockpit", ref.getApplication().getProperty("name"));
        // The reference is compared as parsed maps, so property order in the written JSON does not
        // matter.
        assertEquals(Jsons.toMap(json), Jsons.toMap(Jsons.toJson(ref)));

        ApplicationManifest manifest = Jsons.fromJson("{\"application\":{\"name\":\"a\"},\"imports\":[{\"x\":1}]}",
                ApplicationManifest.class);
        assertEquals("a", manifest.getApplication().getProperty("name"));
        // The number 1 from the JSON is read back as an Integer property value.
        assertEquals(1, manifest.getImports().get(0).getProperty("x"));
    }
}
