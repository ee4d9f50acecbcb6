// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.beanelement;

import com.torrazo.entityinterfaces.IElement;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.sopcmodel.ensemble.DeviceFamily;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.beans.Introspector;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element whose parameters are the properties of a Java bean: one parameter descriptor per
 * property with a getter and a setter not marked NotAParameter, named as the property, ranges
 * from the setter's annotations (their defaults are the bean's field values). The subclass customizes the descriptors once, on first use, and
 * validates itself in validateSelf.
 */
public abstract class BeanElement implements IElement {
   private String name;
   private Map<String, ParameterDescriptor> descriptors = null;
   private boolean customized = false;

   protected BeanElement(BeanElementClass elementClass) {
      this.name = elementClass.getName();
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   /** Called once with every descriptor, before the first one is handed out. */
   protected void customizeParameterDescriptors(Map<String, ParameterDescriptor> parameterDescriptorMap) {
   }

   protected boolean validateSelf(IMessageLogger messageLogger) {
      return true;
   }

   /** The stand-in host checks no ranges itself: elements validate in validateSelf. */
   protected void setBaseClassCallsValidateAllParameterRanges(boolean value) {
   }

   /** Notifies the host of a changed value; the stand-in host keeps no listeners. */
   protected void fireChangeEvent(String parameterName, Object oldValue, Object newValue) {
   }

   /** The host's validation entry: the descriptors are customized first, then validateSelf runs. */
   public boolean validate(IMessageLogger messageLogger) {
      descriptorMap();
      return validateSelf(messageLogger);
   }

   public ParameterDescriptor getParameterDescriptor(String parameterName) {
      return descriptorMap().get(parameterName);
   }

   public Collection<ParameterDescriptor> getParameterDescriptors() {
      return descriptorMap().values();
   }

   private Map<String, ParameterDescriptor> descriptorMap() {
      if (descriptors == null) descriptors = buildDescriptors();
      if (!customized) {
         customized = true;
         customizeParameterDescriptors(descriptors);
      }
      return descriptors;
   }

   private Map<String, ParameterDescriptor> buildDescriptors() {
      Map<String, ParameterDescriptor> map = new LinkedHashMap<String, ParameterDescriptor>();
      for (Method setter : getClass().getMethods()) {
         if (!setter.getName().startsWith("set") || setter.getParameterCount() != 1
               || setter.isAnnotationPresent(BeanElementAnnotation.NotAParameter.class)) continue;
         String property = setter.getName().substring(3);
         Method getter = getter(property);
         if (getter == null || getter.getReturnType() != setter.getParameterTypes()[0]
               || getter.isAnnotationPresent(BeanElementAnnotation.NotAParameter.class)) continue;
         map.put(Introspector.decapitalize(property), describe(Introspector.decapitalize(property), setter, getter));
      }
      return map;
   }

   private ParameterDescriptor describe(String property, Method setter, Method getter) {
      List<ParameterDescriptor.Range<?>> ranges = new ArrayList<ParameterDescriptor.Range<?>>();
      BeanElementAnnotation.IntRange intRange = setter.getAnnotation(BeanElementAnnotation.IntRange.class);
      BeanElementAnnotation.LongRange longRange = setter.getAnnotation(BeanElementAnnotation.LongRange.class);
      BeanElementAnnotation.IntChoice intChoice = setter.getAnnotation(BeanElementAnnotation.IntChoice.class);
      if (intRange != null) ranges.add(new ParameterDescriptor.Range<Integer>(intRange.low(), intRange.high()));
      if (longRange != null) ranges.add(new ParameterDescriptor.Range<Long>(longRange.low(), longRange.high()));
      if (intChoice != null) {
         for (int choice : intChoice.choices()) ranges.add(new ParameterDescriptor.Range<Integer>(choice, choice));
      }
      ParameterDescriptor pd = new ParameterDescriptor(property, getter.getReturnType());
      pd.setLegalRanges(ranges);
      BeanElementAnnotation.DisplayName displayName = setter.getAnnotation(BeanElementAnnotation.DisplayName.class);
      if (displayName != null && displayName.value().length() > 0) pd.setDisplayName(displayName.value());
      return pd;
   }

   private Method getter(String property) {
      for (String prefix : new String[] { "get", "is" }) {
         try {
            return getClass().getMethod(prefix + property);
         } catch (NoSuchMethodException e) {
            // try the other prefix
         }
      }
      return null;
   }

   private static String capitalize(String name) {
      return Character.toUpperCase(name.charAt(0)) + name.substring(1);
   }

   /** Reads a value through its getter; a String is asked for as the value's text. */
   @SuppressWarnings("unchecked")
   public <T> T getValue(String parameterName, Class<T> type) {
      Method getter = getter(capitalize(parameterName));
      if (getter == null) throw new IllegalArgumentException("No parameter " + parameterName);
      Object value = invoke(getter);
      if (type == String.class && value != null && !(value instanceof String)) value = String.valueOf(value);
      return (T) value;
   }

   public String getValueString(String parameterName) {
      return getValue(parameterName, String.class);
   }

   /** Sets a value through its setter, turning text into the property's type (a device family by name). */
   public void setValue(String parameterName, Object value) {
      Method getter = getter(capitalize(parameterName));
      if (getter == null) throw new IllegalArgumentException("No parameter " + parameterName);
      try {
         Method setter = getClass().getMethod("set" + capitalize(parameterName), getter.getReturnType());
         setter.invoke(this, convert(value, getter.getReturnType()));
      } catch (NoSuchMethodException | IllegalAccessException e) {
         throw new IllegalArgumentException("Parameter " + parameterName + " cannot be set", e);
      } catch (InvocationTargetException e) {
         throw new IllegalStateException("Setting " + parameterName + " failed", e.getCause());
      }
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   static Object convert(Object value, Class<?> type) {
      if (value == null || type.isInstance(value)) return value;
      String text = value.toString().trim();
      if (type == String.class) return value.toString();
      if (type == boolean.class || type == Boolean.class) return text.equals("1") || text.equalsIgnoreCase("true");
      if (type == int.class || type == Integer.class) {
         return value instanceof Number ? ((Number) value).intValue() : Integer.decode(text);
      }
      if (type == long.class || type == Long.class) {
         return value instanceof Number ? ((Number) value).longValue() : Long.decode(text);
      }
      if (type == IDeviceFamily.class) return DeviceFamily.getDeviceFamily(text);
      if (type.isEnum()) {
         for (Object constant : type.getEnumConstants()) {
            if (((Enum) constant).name().equals(text) || constant.toString().equals(text)) return constant;
         }
         throw new IllegalArgumentException(text + " is no " + type.getSimpleName());
      }
      return value;
   }

   private Object invoke(Method getter) {
      try {
         return getter.invoke(this);
      } catch (IllegalAccessException e) {
         throw new IllegalStateException(e);
      } catch (InvocationTargetException e) {
         throw new IllegalStateException("Reading " + getter.getName() + " failed", e.getCause());
      }
   }
}
