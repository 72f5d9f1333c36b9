package com.zenvevia.ncore.model.audit;

/**
 * ID has no bound, so each implementer picks its own type.
 */
public interface AuditLogSource<ID>
{
    /**
     * Returns the id of the audit log source.
     *
     * @return the source id.
     */
    ID getLogSource();
}
