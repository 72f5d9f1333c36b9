/*
 * Holds the identity of one uploaded application version (id, tenant, context path and active
 * version) and derives storage paths from it. Instances come from a property map, from a
 * HostedApplication, or from another instance with a new id. BinaryApplicationContent extends it
 * to carry the file bytes. Every path joins tenant, context path and version in that order, using
 * either the platform file separator or one the caller supplies.
 */
package com.zenvevia.ncore.model.application;

import java.beans.ConstructorProperties;
import java.io.File;
import java.util.Map;

import lombok.Data;

/**
 * 二进制文件应用。作为{@link BinaryApplicationContent}的父类，用以保存文件的版本信息。
 */
@Data
public class BinaryApplication {
    /**
     * Keys that from(Map) reads; a map built by other code must use exactly these names.
     */
    interface Property {
        String TENANT_ID = "tenantId";
        String APPLICATION_ID = "applicationId";
        String APPLICATION_CONTEXT_PATH = "applicationContextPath";
        String ACTIVE_VERSION_ID = "activeVersionId";
    }

    protected final Long id;
    protected final String contextPath;
    protected final String activeVersionId;
    protected final String tenantId;

    @ConstructorProperties({"id", "contextPath", "activeVersionId", "tenantId"})
    public BinaryApplication(Long id, String contextPath, String activeVersionId, String tenantId) {
        this.id = id;
        this.contextPath = contextPath;
        this.activeVersionId = activeVersionId;
        this.tenantId = tenantId;
    }

    /**
     * 生成 Binary Application
     *
     * @param props 属性
     */
    public static BinaryApplication from(Map<String, Object> props) {
        // Each value goes through String.valueOf, so a missing key becomes the text "null" in the
        // string fields, and Long.valueOf("null") throws NumberFormatException for the id.
        return new BinaryApplication(
                Long.valueOf(String.valueOf(props.get(Property.APPLICATION_ID))),
                String.valueOf(props.get(Property.APPLICATION_CONTEXT_PATH)),
                String.valueOf(props.get(Property.ACTIVE_VERSION_ID)),
                String.valueOf(props.get(Property.TENANT_ID))
        );
    }

    /**
     * 生成 Binary Application
     */
    public static BinaryApplication from(HostedApplication app) {
        // The tenant is the owner's id, so the application must have a non-null owner.
        return new BinaryApplication(
                app.getId(),
                app.getContextPath(),
                app.getActiveVersionId(),
                app.getOwner().getId()
        );
    }

    /**
     * Keeps context path, version and tenant from the source and replaces only the id.
     */
    public static BinaryApplication from(Long id, BinaryApplication binary) {
        return new BinaryApplication(
                id, binary.contextPath, binary.activeVersionId, binary.tenantId
        );
    }

    public String getApplicationContextPath() {
        // With tenant "t1" and contextPath "app", this yields "t1/app" where File.separator is "/"
        // and "t1\app" on Windows.
        return String.format("%s%s%s", tenantId, File.separator, contextPath);
    }

    public String getApplicationVersionContextPath() {
        return getApplicationVersionContextPath(tenantId, contextPath, activeVersionId);
    }

    /**
     * The caller picks the separator, so "/" always gives "t1/app/v2" whatever the platform.
     */
    public static String getApplicationVersionContextPath(String tenantId, String contextPath, String activeVersionId, String slash) {
        return String.format("%s%s%s%s%s", tenantId, slash, contextPath, slash, activeVersionId);
    }

    public static String getApplicationVersionContextPath(String tenantId, String contextPath, String activeVersionId) {
        // Uses the platform separator, so the result differs between Windows and other systems.
        return String.format("%s%s%s%s%s", tenantId, File.separator, contextPath, File.separator, activeVersionId);
    }

    public String getApplicationVersionContextPath(String slash) {
        return getApplicationVersionContextPath(tenantId, contextPath, activeVersionId, slash);
    }
}
