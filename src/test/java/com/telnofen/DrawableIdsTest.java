/*
 * Checks the int ids of two drawable classes by reflection. ids gathers each class's public static
 * final int fields by name, and assertDrawableIds requires every id to have top byte 0x7f, one
 * type byte shared by all, and no repeats. The last test requires each name found in both classes
 * to carry the same id in each.
 */
package com.telnofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class DrawableIdsTest {

    /** The public static final int fields of an R.drawable class, by name. */
    private static Map<String, Integer> ids(Class<?> drawable) throws IllegalAccessException {
        Map<String, Integer> ids = new HashMap<>();
        for (Field field : drawable.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isPublic(mod) && Modifier.isStatic(mod) && Modifier.isFinal(mod)
                    && field.getType() == int.class) {
                // Passing null works because only static fields reach this line.
                ids.put(field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    /** Every id is the app package's (0x7f), all share one type byte, and no two names share an id. */
    private static void assertDrawableIds(Class<?> drawable) throws IllegalAccessException {
        Map<String, Integer> ids = ids(drawable);
        // This fails cleanly before next() below would throw on an empty map.
        assertFalse(ids.isEmpty());
        // The HashMap's first value is arbitrary, but since all must match, any one sets the
        // expected type; 0x7f020005 gives 0x02.
        int type = ids.values().iterator().next() >>> 16 & 0xff;
        Set<Integer> seen = new HashSet<>();
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            int id = e.getValue();
            assertEquals(e.getKey(), 0x7f, id >>> 24);
            assertEquals(e.getKey(), type, id >>> 16 & 0xff);
            // add returns false on a repeated id.
            assertTrue(e.getKey() + " shares its id", seen.add(id));
        }
    }

    @Test
    public void appDrawableIds() throws IllegalAccessException {
        assertDrawableIds(R.drawable.class);
    }

    @Test
    public void pushDrawableIds() throws IllegalAccessException {
        assertDrawableIds(com.priteren.bdpush.R.drawable.class);
    }

    @Test
    public void nameInBothClassesHasOneId() throws IllegalAccessException {
        Map<String, Integer> app = ids(R.drawable.class);
        Map<String, Integer> push = ids(com.priteren.bdpush.R.drawable.class);
        int shared = 0;
        for (Map.Entry<String, Integer> e : push.entrySet()) {
            if (app.containsKey(e.getKey())) {
                assertEquals(e.getKey(), app.get(e.getKey()), e.getValue());
                shared++;
            }
        }
        // Without this, disjoint classes would pass vacuously.
        assertTrue(shared > 0);
    }
}
