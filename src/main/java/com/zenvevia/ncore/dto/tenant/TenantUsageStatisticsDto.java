/*
 * Type with no fields or methods; it only declares the type.
 */
package com.zenvevia.ncore.dto.tenant;

public class TenantUsageStatisticsDto {
}
