package com.zenvevia.ncore.model.cep.util.jsonpath.impl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Property access value object. Since field or method is found – it is possible to cache this data for later use. This
 * class keeps field, which knows how to access it, or method with necessary name and signature. Additionally, when
 * neither field nor method exist, it is possible to cache absence of accessor for specified class and accessed field.
 *
 */
class Access {

  private final Field field;

  private final Method method;

  /**
   * Factory method to create access object by field.
   */
  static Access byField(Field field) {
    return new Access(field, null);
  }

  /**
   * Factory method to create access object by method.
   */
  static Access byMethod(Method method) {
    return new Access(null, method);
  }

  /**
   * Factory method to create null access object.
   */
  static Access missing() {
    return new Access(null, null);
  }

  private Access(Field field, Method method) {
    this.method = method;
    this.field = field;
  }

  Field getField() {
    return field;
  }

  Method getMethod() {
    return method;
  }

  /**
   * Field access wins over method access; the factories never set both, so the order only matters
   * for reading the intent.
   */
  boolean isDirectAccess() {
    return field != null;
  }

  boolean isByMethodAccess() {
    return method != null;
  }

  /**
   * False only for the instance from missing(), which caches that neither a field nor a method was
   * found.
   */
  boolean hasAnyAccess() {
    return isDirectAccess() || isByMethodAccess();
  }

}
