/*
 * Lists the kinds of complex events, each as a pair of content type and operation, and resolves a
 * kind either from its constant name or from a pair of names.
 */
package com.zenvevia.ncore.model.cep;

public enum ComplexEventType
{
    MANAGED_OBJECT_CREATE(ContentType.MANAGED_OBJECT, Operation.CREATE),
    MANAGED_OBJECT_UPDATE(ContentType.MANAGED_OBJECT, Operation.UPDATE),
    MANAGED_OBJECT_DELETE(ContentType.MANAGED_OBJECT, Operation.DELETE),
    EVENT_CREATE(ContentType.EVENT, Operation.CREATE),
    EVENT_UPDATE(ContentType.EVENT, Operation.UPDATE),
    EVENT_DELETE(ContentType.EVENT, Operation.DELETE),
    ALARM_CREATE(ContentType.ALARM, Operation.CREATE),
    ALARM_UPDATE(ContentType.ALARM, Operation.UPDATE),
    ALARM_DELETE(ContentType.ALARM, Operation.DELETE),
    MEASUREMENT_CREATE(ContentType.MEASUREMENT, Operation.CREATE),
    /**
     * Measurements have no UPDATE constant, so the lookup by pair rejects MEASUREMENT with UPDATE.
     */
    MEASUREMENT_DELETE(ContentType.MEASUREMENT, Operation.DELETE),
    OPERATION_CREATE(ContentType.OPERATION, Operation.CREATE),
    OPERATION_UPDATE(ContentType.OPERATION, Operation.UPDATE),
    OPERATION_DELETE(ContentType.OPERATION, Operation.DELETE),
    /**
     * REQUEST_RESULT is the only constant with REQUEST content, and it is paired with CREATE.
     */
    REQUEST_RESULT(ContentType.REQUEST, Operation.CREATE);

    public enum ContentType
    {
        MANAGED_OBJECT,
        EVENT,
        ALARM,
        MEASUREMENT,
        OPERATION,
        REQUEST
    }

    public enum Operation
    {
        CREATE,
        UPDATE,
        DELETE
    }

    private final ContentType contentType;
    private final Operation operation;

    /**
     * Matches the exact, case-sensitive constant name, and an unknown name throws
     * IllegalArgumentException.
     */
    public static ComplexEventType asComplexEventType ( final String typeName )
    {
        return ComplexEventType.valueOf ( typeName );
    }

    /**
     * Parses both names first, so an unknown name fails there. It then scans the constants in
     * declaration order, and since each pair occurs at most once the result is unique. For
     * example, ("ALARM","UPDATE") yields ALARM_UPDATE, while ("REQUEST","DELETE") reaches the
     * exception.
     */
    public static ComplexEventType asComplexEventType ( final String contentTypeName, final String operationName )
    {
        final ContentType contentType = ContentType.valueOf ( contentTypeName );
        final Operation operation = Operation.valueOf ( operationName );
        for ( final ComplexEventType value : ComplexEventType.values () )
        {
            if ( value.getContentType ().equals ( contentType ) && value.getOperation ().equals ( operation ) )
            {
                return value;
            }
        }
        throw new IllegalArgumentException ( String.format ( "No complex event type for content type '%s' and operation '%s'!", contentTypeName, operationName ) );
    }

    private ComplexEventType ( final ContentType contentType, final Operation operation )
    {
        this.contentType = contentType;
        this.operation = operation;
    }

    public ContentType getContentType ()
    {
        return this.contentType;
    }

    public Operation getOperation ()
    {
        return this.operation;
    }
}
