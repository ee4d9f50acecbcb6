// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.beanelement;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Annotations on a bean element's setters that shape its parameter descriptors. */
public class BeanElementAnnotation {
   @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
   public @interface IntRange { int dflt(); int low(); int high(); }

   @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
   public @interface LongRange { long dflt(); long low(); long high(); }

   @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
   public @interface IntChoice { int dflt(); int[] choices(); }

   @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
   public @interface DisplayName { String value(); }

   @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
   public @interface Description { String value(); }

   /** The method is no parameter of the element. */
   @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
   public @interface NotAParameter { }

   /** The parameter's value is worked out from others. */
   @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
   public @interface Derived { }
}
