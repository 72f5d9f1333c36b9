package com.zenvevia.ncore.model.application;

import io.swagger.annotations.ApiModel;

/**
 * 应用可被其他租户的访问级别
 */
@ApiModel(description = "其他租户访问级别")
public enum ApplicationAvailability {
    /**
     * 上架应用市场
     */
    MARKET,

    /**
     * 禁止被其他租户访问
     */
    PRIVATE
}
