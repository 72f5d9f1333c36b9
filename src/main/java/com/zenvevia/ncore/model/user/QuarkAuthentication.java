package com.zenvevia.ncore.model.user;

import org.springframework.security.core.Authentication;

/**
 * 平台的认证
 */
public interface QuarkAuthentication extends Authentication {
}
