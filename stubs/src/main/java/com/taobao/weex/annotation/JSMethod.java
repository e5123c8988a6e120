// Stand-in for the weex engine of the uni-app SDK (com.taobao.weex), a host program not served or rebuilt here: only the members the app calls.
package com.taobao.weex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a module method that the page's script may call; uiThread: on the main thread. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSMethod {
    /**
     * There is no alias element here. Weex's JSMethod also has one, for calling the method under
     * another name.
     */
    boolean uiThread() default true;
}
