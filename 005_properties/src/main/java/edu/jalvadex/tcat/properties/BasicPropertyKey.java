/*
 * Identifies a property by name and by the Class its values must belong to. Two keys are equal
 * when both name and type match, even when they are different PropertyKey classes. The hash uses
 * the name alone, which stays consistent with equals because equal keys always share a name.
 */
package edu.jalvadex.tcat.properties;

public class BasicPropertyKey<T>  implements PropertyKey<T>
{
   protected final String name;
   protected final Class<T> type;

   public BasicPropertyKey(String name, Class<T> type)
   {
      this.name = name;
      this.type = type;
   }

   public static <X> BasicPropertyKey<X> create(String name, Class<X> type)
   {
      return new BasicPropertyKey<>(name, type);
   }

   @Override
   public String toString()
   {
      return getName();
   }

   @Override
   public String getName()
   {
      return name;
   }

   @Override
   public Class<T> getType()
   {
      return type;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (obj == this)
         return true;
      if (obj instanceof PropertyKey<?>)
      {
         PropertyKey<?> other = (PropertyKey<?>)obj;
         if (!other.getType().equals(type))
            return false;
         if (!other.getName().equals(name))
            return false;
         return true;
      }
      return false;
   }

   @Override
   public int hashCode()
   {
      // Keys with one name but different types hash alike, and equals then tells them apart by
      // type.
      return getName().hashCode();
   }
}
