/*
 * Exercises ACL expressions of the form API:FRAGMENT:PERMISSION: parsing them, matching them token
 * by token, and building the expressions a request requires. It also covers the helpers that
 * check, filter and look up a user's permissions by managed object.
 */
package com.zenvevia.ncore.model.acl;

import static com.zenvevia.ncore.model.acl.ACLExpressionUtils.asACLExpression;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.model.acl.ACLPermission.ACLPermissions;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.role.inventory.InventoryPermission;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ACLTest {

	/**
	 * Every malformed expression must carry exactly this message, which lists the allowed API and
	 * permission tokens.
	 */
	private static final String SYNTAX = "Expected format \"[\"*\"|\"ALARM\"|\"AUDIT\"|\"BROKER_CONNECTOR\"|\"EVENT\"|\"MANAGED_OBJECT\""
			+ "|\"MEASUREMENT\"|\"OPERATION\"|\"SUPPORT\"]:FRAGMENT_TYPE:[\"*\"|\"ADMIN\"|\"READ\"]\"";

	@Test
	public void parsesExpressionsOfDevicePermissions() {
		// Whitespace around tokens is trimmed, an empty middle token stays an empty fragment, and
		// "*" in each position maps to the ANY values.
		assertEquals(new ACLExpression(Api.MANAGED_OBJECT, "quark_Position", Permission.READ),
				new DevicePermission("42", " MANAGED_OBJECT : quark_Position : READ ").getExpression());
		assertEquals(new ACLExpression(Api.ALARM, "", Permission.READ), asACLExpression("ALARM::READ"));
		assertEquals(new ACLExpression(Api.ANY, "*", Permission.ANY), asACLExpression("*:*:*"));
		// Each of these gives the same message: an empty permission, a lower-case API or
		// permission, or four tokens instead of three.
		for (String bad : new String[] {"ALARM:*:", "alarm:*:READ", "ALARM:a:b:READ", "ALARM:*:read"}) {
			try {
				asACLExpression(bad);
				fail(bad);
			} catch (IllegalArgumentException e) {
				assertEquals(SYNTAX, e.getMessage());
			}
		}

		DevicePermission permission = new DevicePermission("42", "ALARM:*:READ");
		// The log value shows the managed object id and the expression text as given.
		assertEquals("(managedObject=42, permission=ALARM:*:READ)", permission.getLogValue());
		// The inventory permission's API, fragment and permission become the expression, and the
		// id "7" does not affect it.
		InventoryPermission inventory = new InventoryPermission(null, "quark_Temp", Api.MEASUREMENT, Permission.ADMIN);
		assertEquals(new ACLExpression(Api.MEASUREMENT, "quark_Temp", Permission.ADMIN),
				new InventoryACLPermission("7", inventory).getExpression());
	}

	@Test
	public void matchesPatternsTokenByToken() {
		// The receiver acts as the pattern: "*" accepts any token, but a concrete token accepts
		// only itself. So a concrete fragment does not accept a wildcard, and a different API or
		// permission fails.
		assertTrue(asACLExpression("*:*:READ").accept(asACLExpression("ALARM:x:READ")));
		assertFalse(asACLExpression("ALARM:*:ADMIN").accept(asACLExpression("ALARM:x:READ")));
		assertFalse(asACLExpression("ALARM:x:READ").accept(asACLExpression("ALARM:*:READ")));
		assertFalse(asACLExpression("EVENT:*:READ").accept(asACLExpression("ALARM:x:READ")));

		// One expression is built per string fragment, and null and non-string entries are
		// skipped. When no string remains, a single wildcard-fragment expression is produced, and
		// an unknown API name such as "ALARMS" throws.
		assertEquals(ImmutableSet.of(asACLExpression("ALARM:a:READ"), asACLExpression("ALARM:b:READ")),
				ACLExpressionUtils.prepareRequiredExpressions("ALARM", Arrays.asList("a", null, 5, "b"), "READ"));
		assertEquals(ImmutableSet.of(asACLExpression("ALARM:*:READ")),
				ACLExpressionUtils.prepareRequiredExpressions("ALARM", Collections.singletonList(5), "READ"));
		try {
			ACLExpressionUtils.prepareRequiredExpressions("ALARMS", Collections.emptyList(), "READ");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void checksAndLooksUpUserPermissions() {
		DevicePermission alarms = new DevicePermission("42", "ALARM:*:READ");
		DevicePermission global = new DevicePermission(DevicePermission.GLOBAL_PERMISSION, "EVENT:quark_X:ADMIN");
		List<ACLPermission> permissions = ImmutableList.of(alarms, global);

		// Each required expression must be accepted by a held expression; without the EVENT
		// permission, EVENT:quark_X:ADMIN is left unmatched.
		assertTrue(ACLExpressionUtils.hasAllRequiredPermissions(ImmutableList.of(alarms.getExpression(), global.getExpression()),
				ImmutableSet.of(asACLExpression("ALARM:a:READ"), asACLExpression("EVENT:quark_X:ADMIN"))));
		assertFalse(ACLExpressionUtils.hasAllRequiredPermissions(ImmutableList.of(alarms.getExpression()),
				ImmutableSet.of(asACLExpression("ALARM:a:READ"), asACLExpression("EVENT:quark_X:ADMIN"))));
		// Access holds when a permission names the API or uses the "*" API; AUDIT is not named
		// here, so the first list gives false.
		assertTrue(ACLExpressionUtils.hasAccessToApi(permissions, Api.EVENT));
		assertFalse(ACLExpressionUtils.hasAccessToApi(permissions, Api.AUDIT));
		assertTrue(ACLExpressionUtils.hasAccessToApi(ImmutableList.of(new DevicePermission("1", "*:*:READ")), Api.AUDIT));
		// The global permission contributes the GId "quark_Global" next to the real object id 42.
		assertEquals(ImmutableSet.of(new GId("42"), new GId("quark_Global")), ACLExpressionUtils.listAllowedIds(permissions));
		// Only the expressions of permissions on object "42" are returned, so the global
		// permission is left out.
		assertEquals(ImmutableList.of(alarms.getExpression()),
				Lists.newArrayList(ACLExpressionUtils.getACLExpressionsForId(permissions, "42")));

		// byManagedObjectAndExpression needs both parts to match, so object 43 fails.
		// byExpressionAccepts uses the permission's expression as the pattern, so ALARM:*:READ
		// accepts a READ request but not an ADMIN one.
		assertTrue(ACLPermissions.byManagedObjectEquals("42").apply(alarms));
		assertFalse(ACLPermissions.byExpressionEquals(alarms.getExpression()).apply(global));
		assertTrue(ACLPermissions.byManagedObjectAndExpression(new DevicePermission("42", "ALARM:*:READ")).apply(alarms));
		assertFalse(ACLPermissions.byManagedObjectAndExpression(new DevicePermission("43", "ALARM:*:READ")).apply(alarms));
		assertTrue(ACLPermissions.byExpressionAccepts(asACLExpression("ALARM:y:READ")).apply(alarms));
		assertFalse(ACLPermissions.byExpressionAccepts(asACLExpression("ALARM:y:ADMIN")).apply(alarms));
	}
}
