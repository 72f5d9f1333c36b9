package com.zenvevia.ncore.model;

import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.identifier.type.XtId;

/**
 * Wraps an external id together with an optional gid.
 */
public class ExternalIDWrapper {

	private XtId externalId;
	
	private GId gId;
	
	/**
	 * A factory helper method to create this object using the ID object
	 */
	public static ExternalIDWrapper wrap(ID id) {
		
		// Only externalId is filled in here; gId stays null until setGId is called.
		ExternalIDWrapper actual = new ExternalIDWrapper();
		
		// Any other ID kind is copied into a new XtId; an XtId is used as it is
		if (!(id instanceof XtId)) {
			XtId xtId = new XtId();
			xtId.setType(id.getType());
			xtId.setValue(id.getValue());
			actual.setExternalId(xtId);
		} else {
			// The given XtId itself is stored, so later changes to it show through this wrapper.
			actual.setExternalId((XtId) id);
		}
		
		return actual;
		
	}

	@Override
	public String toString() {
		// Requires externalId to be set; a wrapper built with the no-arg constructor has none.
		return externalId.getValue();
	}

	public XtId getExternalId() {
		return externalId;
	}

	public GId getGId() {
		
		return gId;
	}
	
	public void setExternalId(XtId externalId) {
		this.externalId = externalId;
	}

	public void setGId(GId gId) {
		this.gId = gId;
	}

	
}
