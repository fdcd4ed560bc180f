/*
 * Parameter annotation kept at runtime, with a required string value and an encoded flag that
 * defaults to false.
 */
package cg;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.PARAMETER})
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface s_2 {
    public String value();

    public boolean encoded() default false;
}
