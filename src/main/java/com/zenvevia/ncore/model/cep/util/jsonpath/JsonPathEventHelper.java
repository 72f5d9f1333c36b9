/*
 * Writes values into an event's dynamic properties from path/value pairs. setFragments checks that
 * the pairs are well formed and hands each one to setPath. setPath splits the path on dots, walks
 * down to the parent through getProperty and then asks the accessors in turn to set the last
 * segment.
 */
package com.zenvevia.ncore.model.cep.util.jsonpath;

import com.zenvevia.ncore.model.AbstractDynamicProperties;
import com.zenvevia.ncore.model.cep.util.jsonpath.impl.AnyObjectPropertyAccessor;
import com.zenvevia.ncore.model.cep.util.jsonpath.impl.ComplexEventPropertyAccessor;
import com.zenvevia.ncore.model.cep.util.jsonpath.impl.HavingPayloadPropertyAccessor;
import com.zenvevia.ncore.model.cep.util.jsonpath.impl.PropertyAccessor;

import java.util.Arrays;
import java.util.List;

/** Sets fragments given as {@code [path1, value1, path2, value2, ...]} on an event payload. */
public final class JsonPathEventHelper {

  /**
   * An optional leading "$." is stripped, so "$.a.b" and "a.b" address the same property.
   */
  private static final String ROOT = "$.";

  /**
   * The order matters: for each step, the first accessor that gives a result is used.
   */
  private static final List<PropertyAccessor<?>> ACCESSORS = Arrays.asList(
      new HavingPayloadPropertyAccessor(), new ComplexEventPropertyAccessor(), new AnyObjectPropertyAccessor());

  private JsonPathEventHelper() {
  }

  public static void setFragments(AbstractDynamicProperties target, Object[] fragments) {
    // An odd length means a path has no value, for example [path1] or [path1, value1, path2].
    if (fragments.length % 2 != 0) {
      throw new IllegalArgumentException("Fragments must be given as path/value pairs: " + Arrays.toString(fragments));
    }
    for (int i = 0; i < fragments.length; i += 2) {
      if (!(fragments[i] instanceof String)) {
        throw new IllegalArgumentException("Fragment path must be a String: " + fragments[i]);
      }
      setPath(target, (String) fragments[i], fragments[i + 1]);
    }
  }

  private static void setPath(Object target, String path, Object value) {
    // The limit of -1 keeps trailing empty strings, so "a." becomes ["a", ""] and is rejected
    // below rather than quietly read as "a".
    String[] segments = (path.startsWith(ROOT) ? path.substring(ROOT.length()) : path).split("\\.", -1);
    for (String segment : segments) {
      if (segment.isEmpty()) {
        throw new IllegalArgumentException("Invalid fragment path '" + path + "'");
      }
    }
    Object cur = target;
    // Every segment except the last one is read as an intermediate object; with "a.b.c", cur moves
    // from target to a and then to b.
    for (int i = 0; i < segments.length - 1; i++) {
      cur = getProperty(cur, segments[i], path);
    }
    String last = segments[segments.length - 1];
    for (PropertyAccessor<?> accessor : ACCESSORS) {
      if (accessor.setProperty(cur, last, value)) {
        return;
      }
    }
    throw new IllegalArgumentException("Cannot set '" + path + "'");
  }

  private static Object getProperty(Object cur, String segment, String path) {
    for (PropertyAccessor<?> accessor : ACCESSORS) {
      // A null result means this accessor cannot resolve the segment, and the next accessor is
      // tried.
      Object next = accessor.getProperty(cur, segment, true);
      if (next != null) {
        return next;
      }
    }
    throw new IllegalArgumentException("Cannot set '" + path + "'");
  }

}
