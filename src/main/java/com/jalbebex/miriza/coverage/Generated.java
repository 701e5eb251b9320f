/*
 * Documented marker kept at runtime for types and methods; here it tags classes such as
 * ChannelClosedException and NornelinValueType.
 */
package com.jalbebex.miriza.coverage;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
public @interface Generated {
}
