/*
 * Reads and writes properties in a complex event's attrs map and skips any bean that is not a
 * ComplexEvent. A read with allowCreate stores and returns an empty map for a missing key, and a
 * write always succeeds.
 */
package com.zenvevia.ncore.model.cep.util.jsonpath.impl;

import com.zenvevia.ncore.model.cep.runtime.ComplexEvent;

public class ComplexEventPropertyAccessor extends PropertyAccessor<ComplexEvent<?>> {
  @Override
  public ComplexEvent<?> applyTo(Object bean) {
    if (bean instanceof ComplexEvent) {
      return (ComplexEvent<?>) bean;
    }
    return null;
  }

  @Override
  public Object doGetProperty(ComplexEvent<?> bean, String propertyName, boolean allowCreate) {
    Object result = bean.getAttrs().get(propertyName);
    return createIfNeeded(bean.getAttrs(), propertyName, allowCreate, result);
  }

  @Override
  public boolean doSetProperty(ComplexEvent<?> bean, String propertyName, Object value) {
    bean.getAttrs().put(propertyName, value);
    return true;
  }

}
