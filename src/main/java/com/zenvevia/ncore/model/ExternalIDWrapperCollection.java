/*
 * Mutable holder pairing a list of external-ID wrappers with one gid; the list starts empty, not
 * null.
 */
package com.zenvevia.ncore.model;

import com.zenvevia.ncore.model.identifier.type.GId;

import java.util.ArrayList;
import java.util.List;

public class ExternalIDWrapperCollection {

	private List<ExternalIDWrapper> externalIds = new ArrayList<ExternalIDWrapper>();

	private GId gid;

	public List<ExternalIDWrapper> getExternalIds() {
		return externalIds;
	}

	public GId getGid() {
		return gid;
	}

	/**
	 * Replaces the list reference itself, so passing null makes getExternalIds return null.
	 */
	public void setExternalIds(List<ExternalIDWrapper> externalIds) {
		this.externalIds = externalIds;
	}

	public void setGid(GId gid) {
		this.gid = gid;
	}


	
}
