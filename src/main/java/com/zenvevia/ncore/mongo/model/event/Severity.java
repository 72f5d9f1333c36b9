/*
 * Marker type for severities that adds nothing to ExtensibleEnum.
 */
package com.zenvevia.ncore.mongo.model.event;

import com.zenvevia.ncore.model.ExtensibleEnum;

public interface Severity extends ExtensibleEnum {

}
