/*
 * Holds per-database storage statistics as typed fields. Lombok generates the accessors, equals,
 * hashCode and toString, and equality ignores any state inherited from AbstractDynamicProperties.
 */
package com.zenvevia.ncore.mongo.model;

import com.zenvevia.ncore.model.AbstractDynamicProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class MongoStats extends AbstractDynamicProperties {
    
    private String db;
    private long collections;
    private long objects;
    private double avgObjSize;
    private double dataSize;
    private double storageSize;
    private long numExtents;
    private long indexes;
    private double indexSize;
    private long fileSize;
    private long nsSizeMB;
    
    private DataFileVersion dataFileVersion;

    /**
     * Nested data version pair, made of a major and a minor number.
     */
    @Data
    public static class DataFileVersion {
        private long major;
        private long minor;
    }
}
