/*
 * Entity contract with a serializable ID, its accessors and a new-state flag.
 */
package com.zenvevia.ncore.model.jpa;

import java.io.Serializable;

public interface Persistable<ID extends Serializable> extends Serializable {

    ID getId();

    void setId(ID id);

    boolean isNew();
}
