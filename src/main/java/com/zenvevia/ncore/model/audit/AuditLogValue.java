package com.zenvevia.ncore.model.audit;

/**
 * ID has no bound, so each implementer picks its own type.
 */
public interface AuditLogValue<ID>
{
    /**
     * Returns the id of the audit log value.
     *
     * @return the value id.
     */
    ID getLogValue();
}
