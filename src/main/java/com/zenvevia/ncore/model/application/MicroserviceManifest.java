package com.zenvevia.ncore.model.application;

import com.zenvevia.ncore.model.JSONBase;

/**
 * 微服务清单，键保存在动态属性中
 */
public class MicroserviceManifest extends JSONBase {
}
