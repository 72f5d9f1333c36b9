/*
 * Accesses properties of AbstractDynamicProperties objects, reached either directly or through a
 * ComplexEvent's payload. Reads check the attrs map first and then the general accessor. Writes
 * try the general accessor first and fall back to attrs, so they always report success.
 */
package com.zenvevia.ncore.model.cep.util.jsonpath.impl;

import com.zenvevia.ncore.model.AbstractDynamicProperties;
import com.zenvevia.ncore.model.cep.runtime.ComplexEvent;

public class HavingPayloadPropertyAccessor extends PropertyAccessor<AbstractDynamicProperties> {

  private AnyObjectPropertyAccessor anyObjectPropertyAccessor = new AnyObjectPropertyAccessor();

  @Override
  public AbstractDynamicProperties applyTo(Object bean) {
    if (bean instanceof AbstractDynamicProperties) {
      return (AbstractDynamicProperties) bean;
    }
    // The payload is unwrapped recursively, so an event wrapping another event resolves to the
    // inner payload; a null payload or one of another type yields null, and the operation is
    // skipped.
    if (bean instanceof ComplexEvent) {

      Object payload = ((ComplexEvent<?>) bean).getPayload();
      return applyTo(payload);
    }
    return null;
  }

  @Override
  public Object doGetProperty(AbstractDynamicProperties bean, String propertyName, boolean allowCreate) {

    Object result = bean.getAttrs().get(propertyName);
    if (result == null) {
      result = anyObjectPropertyAccessor.getProperty(bean, propertyName, allowCreate);
    }
    return createIfNeeded(bean.getAttrs(), propertyName, allowCreate, result);
  }

  @Override
  public boolean doSetProperty(AbstractDynamicProperties bean, String propertyName, Object value) {

    if (anyObjectPropertyAccessor.setProperty(bean, propertyName, value)) {
      return true;
    }
    bean.getAttrs().put(propertyName, value);
    return true;
  }

}
