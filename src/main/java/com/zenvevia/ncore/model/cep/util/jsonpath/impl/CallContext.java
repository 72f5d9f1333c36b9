/*
 * Holds the state of one reflective read or write made by ReflectionPropertyAccessorHelper: the
 * bean, the value to write, and the cache key of class, field name and access type. The helper
 * marks it executed once an accessor or a cached absence is found, and successful once the call
 * completes without an exception. It also stores the value that a read returns.
 */
package com.zenvevia.ncore.model.cep.util.jsonpath.impl;

/**
 * Reflection calls bag.
 *
 */
public class CallContext {

  private Object value;

  private boolean executed;

  /**
   * Stays false when no accessor exists or the reflective call throws.
   */
  private boolean success;

  private final AccessKey accessKey;

  private final Object bean;

  private final Object fieldValue;

  CallContext(Object bean, String fieldName, Object fieldValue) {
    this.bean = bean;
    this.fieldValue = fieldValue;
    this.accessKey = new AccessKey(bean.getClass(), fieldName, AccessKey.AccessType.WRITE);
  }

  CallContext(Object bean, String fieldName) {
    this.bean = bean;
    this.fieldValue = null;
    this.accessKey = new AccessKey(bean.getClass(), fieldName, AccessKey.AccessType.READ);
  }

  Object getValue() {
    return value;
  }

  void setValue(Object value) {
    this.value = value;
  }

  AccessKey getAccessKey() {
    return accessKey;
  }

  boolean isExecuted() {
    return executed;
  }

  boolean isRead() {
    return accessKey.getAccessType() == AccessKey.AccessType.READ;
  }

  void markExecuted() {
    this.executed = true;
  }

  void markSuccess() {
    this.success = true;
  }

  public String getFieldName() {
    return accessKey.getFieldName();
  }

  public Object getFieldValue() {
    return fieldValue;
  }

  public Object getBean() {
    return bean;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public Class<?> getBeanClass() {
    return getBean().getClass();
  }

}
