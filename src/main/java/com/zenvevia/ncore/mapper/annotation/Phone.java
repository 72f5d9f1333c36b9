/*
 * Runtime field marker whose operation array, when omitted, holds all four commands, so by default
 * it covers every operation.
 */
package com.zenvevia.ncore.mapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Phone {

    public Command[] operation() default {Command.CREATE, Command.READ, Command.UPDATE, Command.DELETE};
}
