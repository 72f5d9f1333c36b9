/*
 * Resolves classes by name and leaves lookup by alias to subclasses.
 */
package com.zenvevia.ncore.model.util;

/**
 * 类查找器
 */
public abstract class ClassFinder {
    /**
     * 通过类名称查找
     */
    public Class findClassByClassName(String className) throws ClassNotFoundException {
        Class clazz;
        try {
            // Tries this class's own loader first; on failure it tries the thread's context class
            // loader, and a second miss throws ClassNotFoundException.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            clazz = Class.forName(className, true, loader);
        }
        return clazz;
    }


    /**
     * 通过别名查找
     */
    public abstract Class findClassByAlias(String alias);
}
