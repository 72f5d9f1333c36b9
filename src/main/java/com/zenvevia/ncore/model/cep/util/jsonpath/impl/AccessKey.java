/*
 * A key for caching reflective access, made of bean class, field name and read or write mode.
 */
package com.zenvevia.ncore.model.cep.util.jsonpath.impl;

import java.util.Objects;

/** Cache key of a reflective property access: bean class, property name and access type. */
final class AccessKey {

  enum AccessType {
    READ, WRITE
  }

  private final Class<?> beanClass;

  private final String fieldName;

  private final AccessType accessType;

  AccessKey(Class<?> beanClass, String fieldName, AccessType accessType) {
    this.beanClass = beanClass;
    this.fieldName = fieldName;
    this.accessType = accessType;
  }

  String getFieldName() {
    return fieldName;
  }

  AccessType getAccessType() {
    return accessType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AccessKey)) {
      return false;
    }
    AccessKey other = (AccessKey) o;
    // Classes are compared by identity, so the same class name loaded by two class loaders gives
    // two different keys. fieldName may be null.
    return beanClass == other.beanClass && Objects.equals(fieldName, other.fieldName) && accessType == other.accessType;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal keys hash alike.
    return Objects.hash(beanClass, fieldName, accessType);
  }

}
