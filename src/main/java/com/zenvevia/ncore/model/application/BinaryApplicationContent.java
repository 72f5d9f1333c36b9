/*
 * Adds one uploaded file's bytes, MIME-style type and name to a BinaryApplication identity. The
 * static factory copies the four identity fields from an existing BinaryApplication. The byte
 * array is kept by reference.
 */
package com.zenvevia.ncore.model.application;

import java.util.Arrays;

import lombok.Data;

@Data
public class BinaryApplicationContent extends BinaryApplication {
    private final byte[] contentInBytes;
    private final String contentType;
    private final String contentName;

    public BinaryApplicationContent(
            Long id, String contextPath, String activeVersionId, String tenantId,
            byte[] contentInBytes, String contentType, String contentName
    ) {
        super(id, contextPath, activeVersionId, tenantId);
        this.contentInBytes = contentInBytes;
        this.contentType = contentType;
        this.contentName = contentName;
    }

    /**
     * 生成 Binary Application Content
     */
    public static BinaryApplicationContent from(BinaryApplication binary, byte[] contentInBytes, String contentType, String contentName) {
        // Reads the protected fields of the parent directly, so the new object carries the same
        // id, context path, version and tenant.
        return new BinaryApplicationContent(
                binary.id, binary.contextPath, binary.activeVersionId, binary.tenantId,
                contentInBytes, contentType, contentName
        );
    }

    public Integer getContentLength() {
        // Throws NullPointerException when no bytes were given.
        return contentInBytes.length;
    }
}
