// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.beanelement;

/** The class of a bean element: its name and the bean class whose properties are the parameters. */
public class BeanElementClass {
   private final String name;
   private final Class<? extends BeanElement> beanClass;

   public BeanElementClass(String name, Class<? extends BeanElement> beanClass) {
      this.name = name;
      this.beanClass = beanClass;
   }

   public String getName() {
      return name;
   }

   public Class<? extends BeanElement> getBeanClass() {
      return beanClass;
   }
}
