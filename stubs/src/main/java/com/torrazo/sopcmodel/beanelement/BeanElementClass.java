// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.beanelement;

/** The class of a bean element; its name is the element's first name. */
public class BeanElementClass {
   private final String name;

   public BeanElementClass(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}
