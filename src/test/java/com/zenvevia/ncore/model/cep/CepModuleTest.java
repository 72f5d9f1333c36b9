/*
 * Checks that CepModule maps through Hibernate and that its identity, copy and lifecycle rules
 * behave as the tests expect. The mapping test builds Hibernate metadata without opening a
 * database connection. addEntities walks the entity graph outward from CepModule so that every
 * entity the mapping refers to is registered. The test then checks that the statements collection
 * is inverse, ordered by id, and owned by CepStatement through its module property. The second
 * test covers the deployment id fallback, the copy constructor, equality, and the callback that
 * stamps lastModified.
 */
package com.zenvevia.ncore.model.cep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvevia.ncore.model.util.DateTimeUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.mapping.Collection;
import org.junit.Test;

public class CepModuleTest {

	@Test
	public void mapsModuleWithItsStatements() {
		// Turning off the JDBC metadata defaults stops Hibernate from connecting to read database
		// metadata at bootstrap. That is why the dialect must be set explicitly here.
		StandardServiceRegistry registry = new StandardServiceRegistryBuilder()
				.applySetting("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
				.applySetting("hibernate.temp.use_jdbc_metadata_defaults", "false")
				.build();
		// The registry is destroyed in finally so its services are released even when an assertion
		// fails.
		try {
			MetadataSources sources = new MetadataSources(registry);
			addEntities(sources, CepModule.class, new HashSet<>());
			Metadata metadata = sources.buildMetadata();
			// A collection binding is looked up by its role name, which is the owning entity's
			// class name, a dot, and the property name.
			Collection statements = metadata.getCollectionBinding(CepModule.class.getName() + ".statements");
			// Inverse means the collection side does not write the join column. The
			// CepStatement.module property checked below is the owning side.
			assertTrue(statements.isInverse());
			assertEquals("id", statements.getOrderBy());
			assertNotNull(metadata.getEntityBinding(CepStatement.class.getName()).getProperty("module"));
		} finally {
			StandardServiceRegistryBuilder.destroy(registry);
		}
	}

	@Test
	public void moduleEqualityAndLifecycle() throws Exception {
		CepModule module = new CepModule();
		// Before an id is set, the deployment id is null. After setId(5) it reads as "5" until a
		// deployment id is set explicitly.
		assertNull(module.getDeploymentId());
		module.setId(5L);
		assertEquals("5", module.getDeploymentId());
		CepStatement statement = new CepStatement();
		statement.setId(1L);
		statement.setModule(module);
		module.getStatements().add(statement);
		module.setDeploymentId("x");
		assertEquals("x", module.getDeploymentId());

		// The copy reports "5" rather than the "x" set on the original. The test therefore sets
		// "x" on the copy before comparing equality and hash code.
		CepModule copy = new CepModule(module);
		assertEquals("5", copy.getDeploymentId());
		copy.setDeploymentId("x");
		assertEquals(module, copy);
		assertEquals(module.hashCode(), copy.hashCode());

		// The callback is found by reflection because it may not be public. Only a method that
		// carries both PrePersist and PreUpdate is invoked.
		for (Method method : CepModule.class.getDeclaredMethods()) {
			if (method.isAnnotationPresent(PrePersist.class) && method.isAnnotationPresent(PreUpdate.class)) {
				method.setAccessible(true);
				method.invoke(module);
			}
		}
		assertNotNull(module.getLastModified());
		// The stamped lastModified must be in the UTC chronology.
		DateTimeUtils.checkChronologyUTC(module.getLastModified());
	}

	/** Adds the entity and every entity its fields reach, as the real mapping needs them all. */
	private static void addEntities(MetadataSources sources, Class<?> type, Set<Class<?>> seen) {
		// Recursion stops at null (an unresolved generic argument), at any non-entity type such as
		// String or a primitive, and at any class already in seen. The seen check keeps two-way
		// links such as module and statement from recursing forever.
		if (type == null || !type.isAnnotationPresent(Entity.class) || !seen.add(type)) {
			return;
		}
		sources.addAnnotatedClass(type);
		// Fields are scanned on the class and on each superclass, because an entity's relations
		// may be declared higher up the hierarchy. Each superclass is also registered if it is
		// itself an entity.
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			addEntities(sources, c.getSuperclass(), seen);
			for (Field field : c.getDeclaredFields()) {
				Class<?> target = field.getType();
				Type generic = field.getGenericType();
				if ((java.util.Collection.class.isAssignableFrom(target) || Map.class.isAssignableFrom(target))
						&& generic instanceof ParameterizedType) {
					Type[] args = ((ParameterizedType) generic).getActualTypeArguments();
					// The last type argument is the element type of a collection and the value
					// type of a Map. For example, Map<String, CepStatement> yields CepStatement. A
					// wildcard or type variable yields null, which the recursive call ignores.
					target = args[args.length - 1] instanceof Class ? (Class<?>) args[args.length - 1] : null;
				}
				addEntities(sources, target, seen);
			}
		}
	}
}
