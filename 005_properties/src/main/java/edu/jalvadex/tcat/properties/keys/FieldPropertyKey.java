/*
 * A property key bound to one declared field of a class, which it reads and writes by reflection
 * on any instance of the declaring class. The constructors resolve the field, make it accessible,
 * and require the key type to equal the field type, boxing primitives first. The Field sits in a
 * transient slot next to the declaring class name and the field name. Whenever that slot is empty,
 * loadSerializedFields looks the field up again through the target object's class loader before
 * access.
 */
package edu.jalvadex.tcat.properties.keys;

import edu.jalvadex.tcat.properties.BasicPropertyKey;
import edu.jalvadex.tcat.properties.PropertyEvaluationException;
import edu.jalvadex.tcat.properties.PropertyException;
import edu.jalvadex.tcat.properties.PropertyKey;

import java.lang.reflect.Field;
import java.util.Objects;

public class FieldPropertyKey<T> extends BasicPropertyKey<T>
{
   protected transient Field field;
   /**
    * The class name and field name from which field is rebuilt when it is null.
    */
   protected final SerializedField serializedField;
   protected final Class<?> objectType;



   protected static class SerializedField
   {
      final public String className;
      final public String name;

      public SerializedField(Field f)
      {
         this.className = f.getDeclaringClass().getName();
         this.name = f.getName();
      }
   }

   /**
    * Looks only at fields declared by cls itself, not inherited ones, and turns a missing field
    * into a PropertyException.
    */
   public static Field getField(String name, Class<?> cls) throws PropertyException
   {
      try
      {
         return cls.getDeclaredField(name);
      }
      catch (NoSuchFieldException e)
      {
         throw new PropertyException("Failed accessing declared field ["+name+"] of class [" + cls +"]");
      }
   }

   public FieldPropertyKey(String name, Class<T> type, Field field)
   {
      super(name, type);
      Objects.requireNonNull(field);
      this.field = field;
      this.field.setAccessible(true);
      this.serializedField = new SerializedField(field);
      this.objectType = field.getDeclaringClass();

      Class<?> fieldType = field.getType();
      // The field types int, double, boolean, float and long are boxed, so an int field matches a
      // key of Integer.class. A key of int.class then fails, and any other primitive field type
      // throws UnsupportedOperationException.
      if (fieldType.isPrimitive())
      {
         fieldType = convertPrimitive(fieldType);
      }

      if (!type.equals(fieldType))
         throw new IllegalArgumentException("The field must be the same type as the property key: "
               + type + " but is: " + fieldType);
   }

   public FieldPropertyKey(PropertyKey<T> key, Field field)
   {
      this(key.getName(), key.getType(), field);
   }

   public FieldPropertyKey(String name, Class<T> type, String fieldName, Class<?> cls) throws PropertyException
   {
      this(name, type, getField(fieldName, cls));
   }

   public FieldPropertyKey(PropertyKey<T> key, String fieldName, Class<?> cls) throws PropertyException
   {
      this(key.getName(), key.getType(), getField(fieldName, cls));
   }

   private static Class<?> convertPrimitive(Class<?> p)
   {
      if (p == int.class)
         return Integer.class;
      else if (p == double.class)
         return Double.class;
      else if (p == boolean.class)
         return Boolean.class;
      else if (p == float.class)
         return Float.class;
      else if (p == long.class)
         return Long.class;

      throw new UnsupportedOperationException("Unable to convert primitive to wrapper type: " + p);
   }


   /**
    * Does nothing while field is set. On failure field is reset to null, so a field whose
    * setAccessible call failed is not reused and the next access retries the lookup.
    */
   private void loadSerializedFields(Object obj) throws Exception
   {
      if (field != null)
         return;
      try
      {
         Class<?> cls = obj.getClass().getClassLoader().loadClass(serializedField.className);
         field = cls.getDeclaredField(serializedField.name);
         field.setAccessible(true);
      }
      catch (Exception e)
      {
         field = null;
         throw e;
      }
   }

   @SuppressWarnings("unchecked")
   public T getPropertyValue(Object obj) throws PropertyException
   {
      try
      {
         loadSerializedFields(obj);
         // objectType is the declaring class, so instances of its subclasses pass this check too.
         if (!objectType.isInstance(obj))
            throw new PropertyException("Invalid Object type [" + obj.getClass() + "] expected: " + objectType);

         return  (T)field.get(obj);
      }
      catch (NoSuchFieldException nsfe)
      {
         throw new PropertyEvaluationException("Unable to deserialize fields", this, nsfe);
      }
      catch (Exception e)
      {
         throw new PropertyEvaluationException("Unable to get property value:" + field, this, e);
      }
   }

   @SuppressWarnings("unchecked")
   public T setPropertyValue(Object obj, T value) throws PropertyException
   {
      try
      {
         loadSerializedFields(obj);
         if (!objectType.isInstance(obj))
            throw new PropertyException("Invalid Object type [" + obj.getClass() + "] expected: " + objectType);

         // The old value is read before the write. For a primitive field it comes back boxed, and
         // Field.set unboxes the new value.
         T old = (T)field.get(obj);
         field.set(obj, value);
         return old;
      }
      catch (NoSuchFieldException nsfe)
      {
         throw new PropertyEvaluationException("Unable to deserialize fields", this, nsfe);
      }
      catch (Exception e)
      {
         throw new PropertyEvaluationException("Unable to get property value:" + field, this, e);
      }
   }



}
