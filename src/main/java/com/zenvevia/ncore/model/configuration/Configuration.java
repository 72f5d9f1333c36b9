package com.zenvevia.ncore.model.configuration;

import com.zenvevia.ncore.model.identifier.type.GId;

/**
 * 配置文档的基类
 */
public class Configuration extends com.zenvevia.ncore.model.Document<GId> {
}
