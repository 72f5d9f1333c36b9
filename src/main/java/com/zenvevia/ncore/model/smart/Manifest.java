package com.zenvevia.ncore.model.smart;

import com.zenvevia.ncore.model.JSONBase;

/**
 * Manifest of a smart application or library, its keys kept as dynamic properties
 */
public class Manifest extends JSONBase {

    /**
     * Shorthand for fromJSON with Manifest as the target class.
     */
    public static Manifest asManifest(String json) {
        return fromJSON(json, Manifest.class);
    }
}
