package com.zenvevia.ncore.model.cep.util.jsonpath.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for typed accessors: applyTo selects the bean type, and a skipped bean gives null from
 * getProperty and false from setProperty.
 */
public abstract class PropertyAccessor<K> {

  /**
   * Gets property specified by field name. When bean is not of specified type, property accessor will be skipped.
   *
   * @param bean
   * @param propertyName id.externalId
   * @param allowCreate
   * @return
   */
  public final Object getProperty(Object bean, String propertyName, boolean allowCreate) {
    // A null here cannot be told apart from a property whose value is null.
    K sourceBean = applyTo(bean);
    if (sourceBean == null) {
      return null;
    }
    return doGetProperty(sourceBean, propertyName, allowCreate);
  }

  /**
   * Sets property specified by field name. When bean is not of specified type, property accessor will be skipped.
   *
   * @param bean
   * @param propertyName
   * @param value
   * @return
   */
  public final boolean setProperty(Object bean, String propertyName, Object value) {
    K targetBean = applyTo(bean);
    if (targetBean == null) {
      return false;
    }
    return doSetProperty(targetBean, propertyName, value);
  }

  /**
   * Reads property value from previously selected bean.
   *
   * @param bean
   * @param propertyName
   * @param allowCreate
   * @return
   */
  public abstract Object doGetProperty(K bean, String propertyName, boolean allowCreate);

  /**
   * Modifies property value in previously selected bean.
   *
   * @param bean
   * @param propertyName
   * @param value
   * @return
   */
  public abstract boolean doSetProperty(K bean, String propertyName, Object value);

  /**
   * Selects specific bean object to run property operation on. If bean is not of specified type, operation will be
   * skipped.
   *
   * @param bean
   * @return specific bean to do operation on, or null when operation shall be skipped
   */
  public abstract K applyTo(Object bean);

  /**
   * Only when the value is null and allowCreate is set is a new empty HashMap stored under the
   * name and returned, so a path can continue into it. A key holding null is overwritten the same
   * way.
   */
  public final Object createIfNeeded(Map<String, Object> attrs, String propertyName, boolean allowCreate, Object result) {

    if (result == null && allowCreate) {
      result = new HashMap<>();
      attrs.put(propertyName, result);
    }

    return result;
  }

}
