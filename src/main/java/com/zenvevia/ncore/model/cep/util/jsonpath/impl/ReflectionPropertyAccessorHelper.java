package com.zenvevia.ncore.model.cep.util.jsonpath.impl;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * Helper for reading and writing bean properties via reflection.
 *
 * <p>
 * This class caches the found accessors (field, method or their absence) per class, property name and access type.
 *
 */
public class ReflectionPropertyAccessorHelper {

  private static final Logger logger = LoggerFactory.getLogger(ReflectionPropertyAccessorHelper.class);

  /**
   * Shared instance; its cache lives as long as the class, keyed by class, name and read or write,
   * and entries are never removed.
   */
  private static ReflectionPropertyAccessorHelper instance = new ReflectionPropertyAccessorHelper();

  public static ReflectionPropertyAccessorHelper getInstance() {
    return instance;
  }

  /** Cache of accessors found by reflection. */
  private ConcurrentMap<AccessKey, Access> cache;

  /**
   * Each instance starts with its own empty cache.
   */
  protected ReflectionPropertyAccessorHelper() {
    cache = new ConcurrentHashMap<>();
  }

  /**
   * Sets property value and cache accessor
   *
   * @param bean object to modify
   * @param fieldName value name
   */
  public boolean setProperty(Object bean, String fieldName, Object fieldValue) {
    // True only when a field or setter was found and the write did not throw; a cached absence
    // gives false.
    CallContext context = new CallContext(bean, fieldName, fieldValue);
    executeGetOrSet(context);
    return context.isSuccess();
  }

  /**
   * Reads property value and cache accessor
   *
   * @param bean object to read value
   * @param fieldName value name
   */
  public Object getProperty(Object bean, String fieldName) {
    // Null when no accessor exists, when the read throws, or when the value is null; callers
    // cannot tell these apart.
    CallContext context = new CallContext(bean, fieldName);
    executeGetOrSet(context);
    return context.getValue();
  }

  /**
   * Order: cache, then a declared field anywhere up the class hierarchy, then a getter or setter,
   * so a field wins over a method of the same name. When nothing is found, the absence is cached
   * so later calls skip reflection. putIfAbsent keeps the first entry when threads resolve the
   * same key at once.
   */
  private void executeGetOrSet(CallContext context) {
    getOrSetPropertyInCachedWay(context);

    if (!context.isExecuted()) {
      getOrSetPropertyDirect(context);
    }
    if (!context.isExecuted()) {
      getOrSetPropertyByGetter(context);
    }
    if (!context.isExecuted()) {
      cache.putIfAbsent(context.getAccessKey(), Access.missing());
    }
  }

  void getOrSetPropertyInCachedWay(CallContext context) {
    Access access = cache.get(context.getAccessKey());
    if (access == null) {
      return;
    }
    // Marked executed even for a cached absence, which stops executeGetOrSet from searching again.
    context.markExecuted();
    // missing access info found in cache, means we cannot modify this object
    if (access.hasAnyAccess()) {
      invokePropertyOperation(access, context);
    }
  }

  void getOrSetPropertyDirect(CallContext context) {
    // no cached info found, need to perform object modification logic
    Class<?> clazz = context.getBeanClass();

    Field field = findField(clazz, context.getFieldName());
    if (field != null) {
      context.markExecuted();
      // Lets private fields be read and written; it is done before caching, so the cached Field is
      // already usable.
      field.setAccessible(true);
      Access access = Access.byField(field);
      // Read and write use different keys, so the same field is cached once for each.
      cache.putIfAbsent(context.getAccessKey(), access);
      invokePropertyOperation(access, context);
    }
  }

  private void invokePropertyOperation(Access access, CallContext context) {
    if (context.isRead()) {
      invokePropertyGetting(access, context);
    }
    else {
      invokePropertySetting(access, context);
    }
  }

  /**
   * A failure is only logged; success stays false, so setProperty returns false.
   */
  private void invokePropertySetting(Access access, CallContext context) {
    try {
      if (access.isDirectAccess()) {

        access.getField().set(context.getBean(), context.getFieldValue());
      }
      else {
        access.getMethod().invoke(context.getBean(), context.getFieldValue());
      }
      context.markSuccess();
    }
    catch (Exception ex) {
      logger.warn(String.format("Problem occured setting property %s in class %s", context.getFieldName(), context.getBeanClass()), ex);
    }
  }

  /**
   * When the read throws, the value stays null.
   */
  private void invokePropertyGetting(Access access, CallContext context) {
    Object value = null;
    try {
      value = access.isDirectAccess() ? access.getField().get(context.getBean()) : access.getMethod().invoke(context.getBean());
      context.markSuccess();
    }
    catch (Exception ex) {
      logger.warn(String.format("Problem occured getting property in class %s", context.getBeanClass()), ex);
    }
    context.setValue(value);
  }

  /**
   * Walks from the class up through its superclasses, so inherited private fields are found, and a
   * subclass field hides a superclass field of the same name. Any exception other than
   * NoSuchFieldException ends the search with null.
   */
  private Field findField(Class<?> clazz, String fieldName) {

    Field field = null;
    while (clazz != null && field == null) {
      try {
        field = clazz.getDeclaredField(fieldName);
      }
      catch (NoSuchFieldException nsex) {
        // field not found in supplied class, try to take superclass
        clazz = clazz.getSuperclass();
      }
      catch (Exception ex) {
        // field lookup not possible, give up
        break;
      }
    }
    return field;
  }

  void getOrSetPropertyByGetter(CallContext context) {
    Method method = prepareReadWriteMethod(context);
    if (method == null) {
      return;
    }
    context.markExecuted();

    Access access = Access.byMethod(method);
    cache.putIfAbsent(context.getAccessKey(), access);
    invokePropertyOperation(access, context);
  }

  private Method prepareReadWriteMethod(CallContext context) {

    PropertyDescriptor propertyDescriptor = null;
    try {
      // For example "externalId" becomes "ExternalId", giving "isExternalId" or "setExternalId".
      String name = StringUtils.capitalize(context.getFieldName());
      // a read needs only the getter ("is" falls back to "get") and a write only the setter
      propertyDescriptor = new PropertyDescriptor(context.getFieldName(), context.getBeanClass(),
          context.isRead() ? "is" + name : null, context.isRead() ? null : "set" + name);
    }
    catch (IntrospectionException e) {
      // A missing getter or setter lands here and is treated as absence, which executeGetOrSet
      // then caches.
      return null;
    }
    if (context.isRead()) {
      return propertyDescriptor.getReadMethod();
    }
    return propertyDescriptor.getWriteMethod();
  }

}
