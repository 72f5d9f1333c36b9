/*
 * Exercises the base model classes. It covers JSON round trips of dynamic attributes for both the
 * JSON base and the Svenson base, wrapping of external ids, Java serialization and value equality
 * of structural changes, collecting document ids, and class lookup by name.
 */
package com.zenvevia.ncore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.identifier.type.XtId;
import com.zenvevia.ncore.model.util.ClassFinder;
import com.zenvevia.ncore.model.util.QuarkDocuments;
import com.zenvevia.ncore.mongo.model.event.Event;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class BaseModelTest {

	@Test
	public void jsonBasesWriteAndReadTheirFragments() {
		// Properties set on the base become top-level JSON keys, and reading them back restores
		// the same values into attrs.
		JSONBase json = new JSONBase();
		json.setProperty("a", 1);
		assertEquals("{\"a\":1}", json.toJSON());
		assertEquals(ImmutableMap.of("a", 1), JSONBase.fromJSON("{\"a\":1}", JSONBase.class).getAttrs());
		SvensonBase svenson = new SvensonBase();
		svenson.setProperty("b", "x");
		assertEquals("{\"b\":\"x\"}", svenson.toJSON());
		assertEquals(ImmutableMap.of("b", "x"), SvensonBase.fromJSON("{\"b\":\"x\"}", SvensonBase.class).getAttrs());
	}

	@Test
	public void wrapsExternalIds() {
		XtId xtId = new XtId();
		// Wrapping an XtId returns that same instance, while a plain ID becomes a new XtId with
		// the same type. Its toString shows only the value "S1", and no GId is set.
		assertSame(xtId, ExternalIDWrapper.wrap(xtId).getExternalId());
		ExternalIDWrapper wrapped = ExternalIDWrapper.wrap(new ID("quark_Serial", "S1"));
		assertEquals(XtId.class, wrapped.getExternalId().getClass());
		assertEquals("quark_Serial", wrapped.getExternalId().getType());
		assertEquals("S1", wrapped.toString());
		assertNull(wrapped.getGId());
	}

	@Test
	public void structuralChangesAreSerializableValues() throws Exception {
		// A Java serialization round trip must give a distinct object that is equal and has the
		// same hash code; changing only the last id from 2 to 3 breaks equality.
		InventoryStructuralChange change = new InventoryStructuralChange(InventoryStructuralChange.Type.ADD_CHILD_ASSET, new GId("1"), new GId("2"));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(change);
		}
		Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertNotSame(change, copy);
		assertEquals(change, copy);
		assertEquals(change.hashCode(), copy.hashCode());
		assertNotEquals(change, new InventoryStructuralChange(InventoryStructuralChange.Type.ADD_CHILD_ASSET, new GId("1"), new GId("3")));
	}

	@Test
	public void collectsDocumentIds() {
		Event first = new Event();
		first.setId(new GId("1"));
		Event second = new Event();
		second.setId(new GId("2"));
		// Ids come back as their string values in a set, and an empty list gives an empty set.
		assertEquals(ImmutableSet.of("1", "2"), QuarkDocuments.idsOf(Arrays.asList(first, second)));
		assertEquals(Collections.emptySet(), QuarkDocuments.idsOf(Collections.<Event>emptyList()));
	}

	@Test
	public void findsClassesByName() throws Exception {
		// Only findClassByClassName is under test, so the alias lookup is stubbed to return null;
		// an unknown name surfaces as ClassNotFoundException.
		ClassFinder finder = new ClassFinder() {
			@Override
			public Class findClassByAlias(String alias) {
				return null;
			}
		};
		assertSame(Agent.class, finder.findClassByClassName("com.zenvevia.ncore.model.Agent"));
		try {
			finder.findClassByClassName("com.zenvevia.ncore.model.Nope");
			fail();
		} catch (ClassNotFoundException expected) {
		}
	}
}
