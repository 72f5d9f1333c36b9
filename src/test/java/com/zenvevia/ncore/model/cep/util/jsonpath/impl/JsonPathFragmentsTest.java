/*
 * Tests EventCreated.setFragments, which takes alternating path and value arguments and writes
 * each value into an Event. A path that names a typed property, such as text or $.source.name,
 * sets that property when the value fits. Any other path is split on dots and nested into the
 * attrs map. Malformed argument lists are rejected with IllegalArgumentException. A failed
 * reflective write through the cached accessor does not stop later writes from landing in attrs.
 */
package com.zenvevia.ncore.model.cep.util.jsonpath.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableMap;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.cep.runtime.event.EventCreated;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.event.Event;

import org.junit.Test;

public class JsonPathFragmentsTest {

  /**
   * The helper gives the event a source so that "$.source.name" has an object to write into.
   */
  private static Event apply(Object... fragments) {
    Event event = new Event();
    event.setSource(new GId("42"));
    new EventCreated(ProcessingMode.PERSISTENT, event).setFragments(fragments);
    return event;
  }

  @Test
  public void setsFragmentsOnAttrsAndTypedFields() {
    // The two quark_Temp paths merge into one nested map, {T={value=1, unit=C}}. "foo" names no
    // property, so it goes to attrs beside them.
    Event event = apply("quark_Temp.T.value", 1, "quark_Temp.T.unit", "C", "text", "hello", "$.source.name", "dev", "foo", 5);
    assertEquals(ImmutableMap.of("quark_Temp", ImmutableMap.of("T", ImmutableMap.of("value", 1, "unit", "C")), "foo", 5),
        event.getAttrs());
    assertEquals("hello", event.getText());
    assertEquals("dev", event.getSource().getName());
    // A default EventCreated reports an empty fragments array, not null.
    assertEquals(0, new EventCreated().getFragments().length);

    Event noSource = new Event();
    // With no source object on the event, "source.value" is stored as a nested map in attrs
    // instead.
    new EventCreated(ProcessingMode.PERSISTENT, noSource).setFragments(new Object[] {"source.value", "9"});
    assertEquals(ImmutableMap.of("source", ImmutableMap.of("value", "9")), noSource.getAttrs());
    // An Integer cannot go into the text property, so it is stored under the attrs key "text".
    assertEquals(ImmutableMap.of("text", 5), apply("text", 5).getAttrs());
  }

  @Test
  public void rejectsMalformedFragments() {
    // The four bad inputs are a path with no value, a non-String path, a path with an empty
    // segment, and an empty path.
    for (Object[] bad : new Object[][] {{"a"}, {5, "x"}, {"a..b", 1}, {"", 1}}) {
      try {
        apply(bad);
        fail(String.valueOf(bad[0]));
      } catch (IllegalArgumentException expected) {
      }
    }
  }

  @Test
  public void cachesMissesPerClassNameAndAccess() {
    assertEquals(ImmutableMap.of("unknownName", 1), apply("unknownName", 1).getAttrs());
    // A direct write of an unknown name through the helper runs but fails. The following apply
    // must still store the value in attrs, whatever the helper has cached about that miss.
    CallContext write = new CallContext(new Event(), "unknownName", 3);
    ReflectionPropertyAccessorHelper.getInstance().getOrSetPropertyInCachedWay(write);
    assertTrue(write.isExecuted());
    assertFalse(write.isSuccess());
    assertEquals(ImmutableMap.of("unknownName", 2), apply("unknownName", 2).getAttrs());
  }
}
