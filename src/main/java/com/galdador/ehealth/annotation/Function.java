/*
 * Runtime-retained, inherited annotation whose name, empty by default, ActivityUtils passes to
 * getNotice.
 */
package com.galdador.ehealth.annotation;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface Function {

    //功能名称
    public String name() default "";
}
