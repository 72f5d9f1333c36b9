package com.zenvevia.ncore.model.smart;

import java.util.ArrayList;
import java.util.List;

/**
 * DTO to specify manifest of the smart application
 */
public class ApplicationManifest {

    /**
     * This field contains information about smart application
     */
    private Manifest application;

    /**
     * This field lists all smart library imports
     */
    private List<Manifest> imports = new ArrayList<>();

    /**
     * Gets smart application information
     *
     * @return Smart application information
     */
    public Manifest getApplication() {
        // Returns the stored object itself, so changes made by the caller to the returned manifest
        // are seen by this DTO.
        return application;
    }

    /**
     * Gets smart libraries imports
     *
     * @return Smart application imports
     */
    public List<Manifest> getImports() {
        // Returns the live list, not a copy; it starts empty but may be null after
        // setImports(null).
        return imports;
    }

    /**
     * Sets smart application information
     *
     * @param application Smart application information
     */
    public void setApplication(Manifest application) {
        this.application = application;
    }

    /**
     * Sets smart application imports
     *
     * @param imports Smart application imports
     */
    public void setImports(List<Manifest> imports) {
        this.imports = imports;
    }
}
