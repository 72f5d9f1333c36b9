/*
 * Request body with one external ID and a string of external IDs linked to a global ID.
 */
package com.zenvevia.ncore.model.identity.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "身份识别API")
public class IdentityApi {

	@ApiModelProperty("单个外部ID")
	private String externalId;// 单个外部ID

	@ApiModelProperty("外部ID集合")
	private String externalIdsOfGlobalId; // 全局id对应的外部id

}
