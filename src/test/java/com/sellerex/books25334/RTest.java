/*
 * Reads every public field of R's nested classes by reflection and checks each int id for a 0x7f
 * top byte, one type byte per class unused by other classes, and no repeats.
 */
package com.sellerex.books25334;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepAppTypeAndEntryApart() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer first = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Bits 16 to 23, so 0x7f020001 gives 0x02.
                int typeByte = (id >>> 16) & 0xff;
                if (first == null) {
                    first = typeByte;
                    // add returns false when an earlier class already used this byte.
                    assertTrue(name + " shares its type byte", typeBytes.add(typeByte));
                }
                assertEquals(name + " type byte", (int) first, typeByte);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
