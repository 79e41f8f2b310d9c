/*
 * Reads the generated R constants by reflection and checks two fixed ids, then that every field in
 * each nested class has top byte 0x7f, a middle byte shared within its class but not across
 * classes, and a value unique overall.
 */
package com.lorbelix.geography104201;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsStandUnderTheirOwnTypeOnce() throws Exception {
        assertEquals(2131427356, R.layout.activity_main);
        assertEquals(2131231206, R.id.webview);
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Bits 16 to 23 of the first field set the byte every field of this class must match.
            int typeByte = type.getFields()[0].getInt(null) >> 16 & 0xff;
            assertTrue(type + " reuses a type byte", types.add(typeByte));
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                assertEquals(field.toString(), typeByte, id >> 16 & 0xff);
                // The set spans all classes, so a value repeated under two types also fails.
                assertTrue(field + " stands twice", ids.add(id));
            }
        }
    }
}
