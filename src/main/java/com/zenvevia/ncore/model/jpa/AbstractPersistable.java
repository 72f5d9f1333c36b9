/*
 * A JPA base class that bases isNew, equals and hashCode on the entity id.
 */
package com.zenvevia.ncore.model.jpa;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractPersistable<ID extends Serializable> implements Persistable<ID> {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean isNew() {
		return null == getId();
	}

	@Override
	public int hashCode() {

		int hashCode = 0;
		// Unsaved entities all hash to 0; a saved entity hashes to its id's hash times 31.
		hashCode += null == getId() ? 0 : getId().hashCode() * 31;
		return hashCode;
	}

	@Override
	public boolean equals(Object obj) {

		if (null == obj) {
			return false;
		}

		// obj has to be an instance of this object's class or of a subclass of it.
		if (!getClass().isInstance(obj)) {
			return false;
		}

		AbstractPersistable<?> other = (AbstractPersistable<?>) obj;

		// An entity with a null id is never equal to anything, including itself.
		return (null == this.getId()) ? false : this.getId().equals(
				other.getId());

	}

}
