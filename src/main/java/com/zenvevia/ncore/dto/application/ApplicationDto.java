/*
 * Extensible dto with no fields of its own; it carries only a self link and fragments.
 */
package com.zenvevia.ncore.dto.application;

import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;

public class ApplicationDto extends AbstractExtensibleDto {
}
