/*
 * Status type for Alarm; it adds nothing to ExtensibleEnum.
 */
package com.zenvevia.ncore.mongo.model.event;

import com.zenvevia.ncore.model.ExtensibleEnum;

public interface AlarmStatus extends ExtensibleEnum {

}
