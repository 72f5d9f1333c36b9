/*
 * Converts a PGBulkOperation into a BulkOperation through static methods only. The public from
 * builds the result field by field, sends the id through GIdToLongConverter.from and the nested
 * progress through the private overload, and returns null for a null input at either level.
 */
package com.zenvevia.ncore.model.operation.bulk.converter;

import com.zenvevia.ncore.model.identity.GIdToLongConverter;
import com.zenvevia.ncore.model.operation.bulk.BulkOperation;
import com.zenvevia.ncore.model.operation.bulk.BulkOperationProgress;
import com.zenvevia.ncore.model.operation.bulk.PGBulkOperation;
import com.zenvevia.ncore.model.operation.bulk.PGBulkOperationProgress;

@Deprecated
public final class BulkOperationConverter {

    /**
     * Arguments are positional, so their order must match the BulkOperation constructor; swapping
     * two fields of the same type would still compile. The inner from call resolves to the
     * progress overload by its argument type.
     */
    public static BulkOperation from(PGBulkOperation bulkOperation) {

        return bulkOperation == null ? null : new BulkOperation(
                GIdToLongConverter.from(bulkOperation.getId()),
                bulkOperation.getGroupId(),
                bulkOperation.getStartDate(),
                bulkOperation.getCreationRamp(),
                bulkOperation.getFragment(),
                from(bulkOperation.getProgress()),
                bulkOperation.getStatus(),
                bulkOperation.getFailedParentId()
        );
    }

    private static BulkOperationProgress from(PGBulkOperationProgress progress) {

        return progress == null ? null : new BulkOperationProgress(
                progress.getPending(),
                progress.getSuccessful(),
                progress.getFailed(),
                progress.getExecuting(),
                progress.getAll()
        );
    }

    /**
     * Throws even when reached through reflection, so no instance can exist.
     */
    private BulkOperationConverter() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
