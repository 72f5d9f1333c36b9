package com.zenvevia.ncore.model.configuration;

/**
 * 连接器配置
 */
public class Connector extends Configuration {
}
