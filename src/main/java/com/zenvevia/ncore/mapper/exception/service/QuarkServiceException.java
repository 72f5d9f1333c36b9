/*
 * Service-layer exception that records which component failed, next to the usual message and
 * cause. The component name is fixed at construction.
 */
package com.zenvevia.ncore.mapper.exception.service;

import com.zenvevia.ncore.mapper.exception.QuarkException;

/**
 * Excepção da camada de serviço.
 */
public class QuarkServiceException extends QuarkException {

	private static final long serialVersionUID = 1L;

	private final String componentName;

	public QuarkServiceException(String componentName, String message, Throwable cause) {
		super(message, cause);
		this.componentName = componentName;
	}

	public String getComponentName() {
		return componentName;
	}
}
