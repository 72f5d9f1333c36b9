/*
 * Carries a plugin's id, manifest, context path and directory name. Each field is annotated Null
 * or NotNull for CREATE or UPDATE commands. The class itself enforces nothing and only stores the
 * values.
 */
package com.zenvevia.ncore.dto.application;

import com.zenvevia.ncore.mapper.annotation.Command;
import com.zenvevia.ncore.mapper.annotation.NotNull;
import com.zenvevia.ncore.mapper.annotation.Null;
import com.zenvevia.ncore.mapper.dto.BaseResourceDto;

public class PluginDto extends BaseResourceDto {

	@Null(operation = Command.CREATE)
	private String id;
	
	@NotNull(operation = Command.CREATE)
	private ManifestDto manifest;
	
	/**
	 * The only field whose annotation names both commands; the others name CREATE alone.
	 */
	@Null(operation = {Command.CREATE, Command.UPDATE})
	private String contextPath;
	
	@NotNull(operation = Command.CREATE)
	private String directoryName;

	public String getId() {
		return id;
	}

	public ManifestDto getManifest() {
		return manifest;
	}

	public String getContextPath() {
		return contextPath;
	}

	public String getDirectoryName() {
		return directoryName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setManifest(ManifestDto manifest) {
		this.manifest = manifest;
	}

	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
	}

	public void setDirectoryName(String directoryName) {
		this.directoryName = directoryName;
	}
	
}
