/*
 * Each test reads the nested kinds of class a through reflection into a name-sorted map of
 * run-time values, then checks counts, bounds, fixed ids, ordering, high-bit ranges and numbered
 * frame runs against that map. All reads go through ids, so every test also fails if a kind
 * declares any field other than a public static final int. Tests share no state and can run in any
 * order.
 */
package android.support.v7.f;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;

/** Reads the ids through class a as it is compiled and checks the rules its comments state. */
class IdTableTest {

    /** Every public static final int of one kind, by name in sorted order, read at run time. */
    private static Map<String, Integer> ids(Class<?> kind) throws IllegalAccessException {
        // A TreeMap keeps names in sorted order, which the rising-id test relies on when it walks
        // the entries.
        Map<String, Integer> byName = new TreeMap<>();
        for (Field field : kind.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            assertTrue(Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && field.getType() == int.class, field.getName());
            // The null receiver works because the field is static, and the value is read from the
            // class at run time rather than inlined by the compiler.
            byName.put(field.getName(), field.getInt(null));
        }
        return byName;
    }

    /** The kind holds count ids, the lowest and highest of them the ones given. */
    private static void assertCountAndBounds(Class<?> kind, int count, int lowest, int highest)
            throws IllegalAccessException {
        Map<String, Integer> byName = ids(kind);
        assertEquals(count, byName.size());
        // min and max only see a nonempty map here when the count check just above has already
        // passed with a nonzero count.
        assertEquals(lowest, byName.values().stream().mapToInt(Integer::intValue).min().getAsInt());
        assertEquals(highest, byName.values().stream().mapToInt(Integer::intValue).max().getAsInt());
    }

    @Test
    void drawableIds() throws IllegalAccessException {
        assertCountAndBounds(a.drawable.class, 256, 2131230727, 2131231099);
        assertEquals(2131231077, a.drawable.mr_group_collapse);
        assertEquals(2131231078, a.drawable.mr_group_expand);
    }

    @Test
    void stringIds() throws IllegalAccessException {
        assertCountAndBounds(a.string.class, 51, 2131755008, 2131755163);
        assertEquals(2131755132, a.string.mr_controller_collapse_group);
        assertEquals(2131755134, a.string.mr_controller_expand_group);
        assertEquals(2131755141, a.string.mr_system_route_name);
        assertEquals(2131755142, a.string.mr_user_route_category_name);
    }

    @Test
    void idsRiseAsNamesSortAndNoneRepeat() throws IllegalAccessException {
        for (Class<?> kind : new Class<?>[] {a.drawable.class, a.string.class}) {
            String previousName = null;
            // Starting below every int lets the first entry pass, and the strict comparison
            // catches both descending and repeated ids.
            int previousId = Integer.MIN_VALUE;
            for (Map.Entry<String, Integer> entry : ids(kind).entrySet()) {
                assertTrue(entry.getValue() > previousId,
                        kind.getSimpleName() + "." + entry.getKey() + " is not above " + previousName);
                previousName = entry.getKey();
                previousId = entry.getValue();
            }
        }
    }

    @Test
    void eachKindStaysInItsOwnRangeSoNoStringIdIsADrawableId() throws IllegalAccessException {
        // Shifting right by 16 keeps the top half, for example 2131230727 is 0x7f080007, giving
        // 0x7f08.
        ids(a.drawable.class).forEach((name, id) -> assertEquals(0x7f08, id >>> 16, "drawable." + name));
        ids(a.string.class).forEach((name, id) -> assertEquals(0x7f10, id >>> 16, "string." + name));
    }

    @Test
    void frameRunsFollowTheirFormulas() throws IllegalAccessException {
        Map<String, Integer> drawables = ids(a.drawable.class);
        for (int n = 0; n <= 22; n++) {
            // Zero-padding turns 5 into "05". A missing name gives null from get, which fails the
            // assertion and reports that frame.
            String frame = String.format("%02d", n);
            if (n <= 15) {
                assertEquals(2131230912 + n, drawables.get("ic_group_collapse_" + frame), frame);
                assertEquals(2131230928 + n, drawables.get("ic_group_expand_" + frame), frame);
            }
            // Dark and light share a pair, dark first: at frame 22 the connected pair is
            // 2131231000 and 2131231001, and the connecting run starts right after at 2131231002.
            int connected = 2131230956 + 2 * n;
            int connecting = 2131231002 + 2 * n;
            assertEquals(connected, drawables.get("ic_mr_button_connected_" + frame + "_dark"), frame);
            assertEquals(connected + 1, drawables.get("ic_mr_button_connected_" + frame + "_light"), frame);
            assertEquals(connecting, drawables.get("ic_mr_button_connecting_" + frame + "_dark"), frame);
            assertEquals(connecting + 1, drawables.get("ic_mr_button_connecting_" + frame + "_light"), frame);
        }
    }
}
