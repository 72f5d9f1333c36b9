package com.zenvevia.ncore.model.user;

import io.swagger.annotations.ApiModel;

import org.joda.time.Duration;

/**
 * 认证令牌类型枚举类
 */
@ApiModel(description = "认证令牌类型枚举类")
public enum AuthenticationTokenType {
	//密码重置
	PASSWORD_RESET,
	//短信
	SMS,
	//会话
	SESSION;

	/**
	 * 是否过期
	 * @param token
	 * @param validityTime
	 * @return
	 */
	public boolean isExpired(AuthenticationToken token, Duration validityTime) {
		// Expired once creation time plus validity lies strictly in the past. At exactly that
		// instant the token still counts as valid.
		return token.getDateCreated().plus(validityTime).isBeforeNow();
	}

	/**
	 * 是否正确
	 * @param token
	 * @param providedToken
	 * @param validityTime
	 * @return
	 */
	public boolean isCorrect(AuthenticationToken token, String providedToken, Duration validityTime) {
		// A null token or null stored value is never correct. A null providedToken fails the
		// equals check.
		return token != null && token.getToken() != null &&
				!isExpired(token, validityTime) && token.getToken().equals(providedToken);
	}
}
