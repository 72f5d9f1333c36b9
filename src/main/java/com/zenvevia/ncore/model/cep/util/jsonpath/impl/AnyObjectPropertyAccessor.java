/*
 * Fallback accessor that accepts any object: maps are read and written by key, and all other
 * objects go through the cached reflection helper.
 */
package com.zenvevia.ncore.model.cep.util.jsonpath.impl;

import java.util.Map;

public class AnyObjectPropertyAccessor extends PropertyAccessor<Object> {

  @Override
  public Object applyTo(Object bean) {
    return bean;
  }

  @Override
  public Object doGetProperty(Object bean, String propertyName, boolean allowCreate) {
    Object result = null;
    Map beanMap = null;
    if (bean instanceof Map) {
      beanMap = (Map) bean;
      result = beanMap.get(propertyName);
    }
    else {
      result = ReflectionPropertyAccessorHelper.getInstance().getProperty(bean, propertyName);
    }
    // Only map beans get a created value; reading 'x' from an empty map with allowCreate stores
    // and returns a new HashMap under 'x'.
    if (result == null && beanMap != null) {
      result = createIfNeeded(beanMap, propertyName, allowCreate, result);
    }
    return result;
  }

  @Override
  public boolean doSetProperty(Object bean, String propertyName, Object value) {

    if (bean instanceof Map) {
      ((Map) bean).put(propertyName, value);
      return true;
    }
    return ReflectionPropertyAccessorHelper.getInstance().setProperty(bean, propertyName, value);
  }

}
