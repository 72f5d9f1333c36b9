package com.zenvevia.ncore.dto.application;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;

import java.util.List;

/**
 * <p>
 * Represents the DTO for a plugin manifest.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ManifestDto extends AbstractExtensibleDto {

    /**
     * The class-level NON_NULL setting leaves any field that is still null out of the JSON.
     */
    private Long id;

    private Long applicationId;

    private List<String> imports;

    private String contextPath;

    /**
     * Use this getter for use cases outside Jackson, Jackson is using one without
     * the annotation
     * 
     * @return Copy of the imports list. Null may be returned if imports is
     *         null
     */
    @JsonIgnore
    public List<String> getUniqueImports() {
        // Returns a new list each time, so changing it leaves this manifest unchanged. Duplicates
        // and order are kept exactly as they are in imports.
        return imports == null ? null : Lists.newArrayList(imports);
    }

    public Long getId() {
        return id;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public List<String> getImports() {
        return imports;
    }

    public String getContextPath() {
        return contextPath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public void setImports(List<String> imports) {
        this.imports = imports;
    }

    public void setContextPath(String contextRoot) {
        this.contextPath = contextRoot;
    }
}
