package com.zenvevia.ncore.model.identifier.type;

import com.zenvevia.ncore.model.ID;

/**
 * External identifier of a platform object.
 */
public class XtId extends ID {

	/**
	 * Fixed serial version, so serialised values stay readable after compatible class changes.
	 */
	private static final long serialVersionUID = 1L;
}
