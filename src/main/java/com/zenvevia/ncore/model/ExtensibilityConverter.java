/*
 * Maps classes to fragment names and back, and does the same for extensible enum constants.
 * classToStringRepresentation records every Alias value it meets in a shared alias map, and
 * classFromExtensibilityString looks names up in that map first. When the class loads, a classpath
 * scan runs every Alias-annotated class under com.zenvevia through that method, so their aliases
 * can be resolved before any conversion has been made.
 */
package com.zenvevia.ncore.model;

import com.zenvevia.ncore.model.util.Alias;
import com.zenvevia.ncore.model.util.ClassFinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;

/**
 * Converts classes and extensible enums to and from their fragment names: the class name with '.' replaced by '_',
 * or the value of the class's {@link Alias}.
 */
public class ExtensibilityConverter {

	/**
	 * Alias value to class. It is filled by the static block and by every later call to
	 * classToStringRepresentation, possibly from several threads, hence the concurrent map. A
	 * second class with the same alias replaces the first.
	 */
	private static final Map<String, Class<?>> ALIASES = new ConcurrentHashMap<>();

	private static final ClassFinder CLASS_FINDER = new ClassFinder() {
		@Override
		public Class findClassByAlias(String alias) {
			return ALIASES.get(alias);
		}
	};

	static {
		// false turns off the default component filters, so only classes carrying Alias are found.
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
		scanner.addIncludeFilter(new AnnotationTypeFilter(Alias.class));
		for (BeanDefinition aliased : scanner.findCandidateComponents("com.zenvevia")) {
			classToStringRepresentation(ClassUtils.resolveClassName(aliased.getBeanClassName(), null));
		}
	}

	public static String classToStringRepresentation(Class<?> clazz) {
		Alias alias = clazz.getAnnotation(Alias.class);
		if (alias != null) {
			// Registers the alias as a side effect, which the reverse lookup relies on.
			ALIASES.put(alias.value(), clazz);
			return alias.value();
		}
		// Without an alias, a class a.b.Foo becomes "a_b_Foo".
		return clazz.getName().replace('.', '_');
	}

	public static Class<?> classFromExtensibilityString(String string) throws ClassNotFoundException {
		Class<?> clazz = CLASS_FINDER.findClassByAlias(string);
		// An alias match wins. Otherwise underscores turn back into dots, so "a_b_Foo" is looked
		// up as the class name "a.b.Foo".
		return clazz != null ? clazz : CLASS_FINDER.findClassByClassName(string.replace('_', '.'));
	}

	public static String extensibleEnumToStringRepresentation(ExtensibleEnum extensibleEnum) {
		// An enum constant with its own body has an anonymous subclass as its runtime class, so
		// getDeclaringClass is used to name the enum type itself.
		Class<?> clazz = extensibleEnum instanceof Enum ? ((Enum<?>) extensibleEnum).getDeclaringClass() : extensibleEnum.getClass();
		return classToStringRepresentation(clazz) + "." + extensibleEnum.name();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Object enumFromExtensibilityString(String string) throws Exception {
		// The constant follows the last dot. For example, "a_b_Color.RED" splits into the class
		// name "a_b_Color" and the constant "RED".
		int separator = string.lastIndexOf('.');
		if (separator < 0) {
			throw new IllegalArgumentException("Not an extensible enum: " + string);
		}
		Class clazz = classFromExtensibilityString(string.substring(0, separator));
		// Only real enum types that implement ExtensibleEnum are accepted. An unknown constant
		// name then fails inside Enum.valueOf with IllegalArgumentException.
		if (!clazz.isEnum() || !ExtensibleEnum.class.isAssignableFrom(clazz)) {
			throw new IllegalArgumentException("Not an extensible enum: " + string);
		}
		return Enum.valueOf(clazz, string.substring(separator + 1));
	}
}
