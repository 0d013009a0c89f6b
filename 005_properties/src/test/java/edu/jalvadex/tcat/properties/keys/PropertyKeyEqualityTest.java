/*
 * Checks that key equality rests on name and type rather than on key class. Basic, synthetic and
 * enum keys of one name and type are equal in both directions and have equal hash codes.
 */
package edu.jalvadex.tcat.properties.keys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import edu.jalvadex.tcat.properties.BasicPropertyKey;

class PropertyKeyEqualityTest
{
   @Test
   void keysOfOneNameAndTypeAreEqualAcrossKeyClasses()
   {
      BasicPropertyKey<String> basic = BasicPropertyKey.create("name", String.class);
      SyntheticPropertyKey<String> synthetic = SyntheticPropertyKey.createKey("name", String.class);
      BasicPropertyKey<TimeUnit> basicUnit = BasicPropertyKey.create("unit", TimeUnit.class);
      EnumPropertyKey<TimeUnit> enumUnit = EnumPropertyKey.createKey("unit", TimeUnit.class);

      // Both orders are asserted because each order calls a different class's equals.
      assertEquals(basic, synthetic);
      assertEquals(synthetic, basic);
      assertEquals(basic.hashCode(), synthetic.hashCode());
      assertEquals(basicUnit, enumUnit);
      assertEquals(enumUnit, basicUnit);
      assertEquals(basicUnit.hashCode(), enumUnit.hashCode());
      // The same name with another type is not equal.
      assertNotEquals(basic, BasicPropertyKey.create("name", Integer.class));
   }
}
