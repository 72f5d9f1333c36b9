/*
 * Adds nothing to DateTimeUtils; it makes the inherited members available under this name.
 */
package com.zenvevia.ncore.mapper.util;

import com.zenvevia.ncore.model.util.DateTimeUtils;

public class Dates extends DateTimeUtils {
}
