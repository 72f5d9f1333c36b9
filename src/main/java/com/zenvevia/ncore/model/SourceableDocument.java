/*
 * Document that also records a source identifier. Its constructors set the id and, optionally,
 * copy fragments in through Document's constructor before the source is stored.
 */
package com.zenvevia.ncore.model;

import java.util.Map;

/**
 * A document that comes from a source object.
 */
public abstract class SourceableDocument<T extends ID> extends Document<T> {

	private static final long serialVersionUID = 1L;

	/**
	 * Typed as plain ID rather than T, so the source may use a different identifier type than the
	 * document's own id.
	 */
	private ID source;

	protected SourceableDocument() {
	}

	protected SourceableDocument(T id, ID source) {
		super(id);
		this.source = source;
	}

	protected SourceableDocument(T id, ID source, Map<String, Object> fragments) {
		super(id, fragments);
		this.source = source;
	}

	public ID getSource() {
		return source;
	}

	public void setSource(ID source) {
		this.source = source;
	}
}
