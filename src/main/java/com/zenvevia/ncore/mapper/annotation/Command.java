/*
 * Names the four operations that this package's field annotations list.
 */
package com.zenvevia.ncore.mapper.annotation;

public enum Command {
    CREATE, UPDATE, READ, DELETE
}
