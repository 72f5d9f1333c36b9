/*
 * A Swagger-documented bean of six plain string properties. Lombok supplies the accessors, equals,
 * hashCode and toString, and nothing here checks or sets any value.
 */
package com.zenvevia.ncore.model.user.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.ToString;

@ApiModel(description = "用户API")
@Data
@ToString
public class UserApi {
    @ApiModelProperty(value = "用户")
    private String users;
    @ApiModelProperty(value = "用户名称")
    private String userByName;
    @ApiModelProperty(value = "当前用户")
    private String currentUser;
    @ApiModelProperty(value = "角色组")
    private String groups;
    @ApiModelProperty(value = "角色名称")
    private String groupByName;
    @ApiModelProperty(value = "角色")
    private String roles;
}
