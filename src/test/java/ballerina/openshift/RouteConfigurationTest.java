/*
 * Checks that a RouteConfiguration value acts as one map whose record fields and extra keys share
 * a key space in a fixed order. It also checks that its init can run to the end, save its frame
 * again or be cancelled through the strand's frame stack. The first two tests use only map calls.
 * The third drives RouteConfiguration__init_ directly, using hand-built frames and resumeIndex
 * values.
 */
package ballerina.openshift;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.junit.jupiter.api.Test;

class RouteConfigurationTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts from an unfilled
     * route and empty maps.
     */
    private final $value$RouteConfiguration<String, Object> route = new $value$RouteConfiguration<>(new BType("RouteConfiguration"));
    private final MapValueImpl<String, Object> labels = new MapValueImpl<>(new BType("map<string>"));
    private final MapValueImpl<String, Object> annotations = new MapValueImpl<>(new BType("map<string>"));

    @Test
    void holdsItsFieldsAndOtherKeysAsOneMap() {
        // Optional fields read as null and are not keys until put, unlike host, which is a key
        // with a null value from construction, giving size 1.
        for (String optional : new String[] {"name", "labels", "annotations"}) {
            assertNull(route.get(optional));
            assertFalse(route.containsKey(optional));
        }
        assertTrue(route.containsKey("host"));
        assertNull(route.get("host"));
        assertEquals(1, route.size());

        labels.put("app", "web");
        annotations.put("note", "x");
        route.put("extra", 7);
        route.put("host", "web.example.com");
        route.put("annotations", annotations);
        // put returns the previous value: null the first time, then "web".
        assertNull(route.put("name", "web"));
        assertEquals("web", route.put("name", "web-route"));
        route.put("labels", labels);

        assertEquals("web-route", route.get("name"));
        assertSame(labels, route.get("labels"));
        assertSame(annotations, route.get("annotations"));
        assertEquals("web.example.com", route.get("host"));
        assertEquals(7, route.get("extra"));
        assertTrue(route.containsKey("extra"));
        assertEquals(5, route.size());
        // Keys come back as name, labels, annotations, host, then extra keys, even though extra,
        // host and annotations were put before name.
        assertArrayEquals(new String[] {"name", "labels", "annotations", "host", "extra"}, route.getKeys());
        assertEquals(List.of(Map.entry("name", "web-route"), Map.entry("labels", labels), Map.entry("annotations", annotations),
                Map.entry("host", "web.example.com"), Map.entry("extra", 7)), new ArrayList<>(route.entrySet()));
        assertEquals(List.of("web-route", labels, annotations, "web.example.com", 7), new ArrayList<>(route.values()));
    }

    @Test
    void removesOptionalFieldsAndOtherKeysButNeverHost() {
        route.put("name", "web-route");
        route.put("labels", labels);
        route.put("annotations", annotations);
        route.put("host", "web.example.com");
        route.put("extra", 7);
        for (String optional : new String[] {"name", "labels", "annotations"}) {
            Object old = route.get(optional);
            int size = route.size();
            assertSame(old, route.remove(optional));
            assertNull(route.get(optional));
            assertFalse(route.containsKey(optional));
            assertEquals(size - 1, route.size());
        }
        assertEquals(7, route.remove("extra"));
        assertFalse(route.containsKey("extra"));
        // Removing the three optional fields and extra leaves only host, so 5 keys become 1.
        assertArrayEquals(new String[] {"host"}, route.getKeys());

        // host can't be removed and the map can't be cleared, and the failed calls leave host's
        // value in place.
        assertThrows(UnsupportedOperationException.class, () -> route.remove("host"));
        assertThrows(UnsupportedOperationException.class, route::clear);
        assertEquals("web.example.com", route.get("host"));

        route.put("name", "web-route");
        route.put("extra", 7);
        route.freeze();
        // Once frozen, removal fails for fields and extra keys alike; the size stays 3 for host,
        // name and extra.
        assertThrows(IllegalStateException.class, () -> route.remove("name"));
        assertThrows(IllegalStateException.class, () -> route.remove("extra"));
        assertEquals(3, route.size());
    }

    @Test
    void initFinishesOrSavesItsFrameOnTheStrand() {
        Strand strand = new Strand();
        $value$RouteConfiguration.$init(strand, route);
        // Run on a fresh strand, init completes: resumeIndex is back at 0 and frames[0] holds
        // nothing.
        assertEquals(0, strand.resumeIndex);
        assertNull(strand.frames[0]);

        $value$RouteConfiguration<String, Object> other = new $value$RouteConfiguration<>(new BType("RouteConfiguration"));
        RouteConfiguration__init_Frame saved = new RouteConfiguration__init_Frame();
        saved.$__self = route;
        saved._1 = "partial";
        // With this frame on top of the stack (resumeIndex 1) and state 4, the test expects the
        // call to return the value held in _1. It also expects a new frame with the same state,
        // self and _1 pushed in its place, and resumeIndex left at 1.
        saved.state = 4;
        strand.frames[0] = saved;
        strand.resumeIndex = 1;
        // other is passed, yet the pushed frame's self is still route, so the resumed call keeps
        // the self it was saved with.
        assertEquals("partial", $value$RouteConfiguration.RouteConfiguration__init_(strand, other));
        assertEquals(1, strand.resumeIndex);
        RouteConfiguration__init_Frame pushed = (RouteConfiguration__init_Frame) strand.frames[0];
        assertNotSame(saved, pushed);
        assertEquals(4, pushed.state);
        assertSame(route, pushed.$__self);
        assertEquals("partial", pushed._1);

        // With state 3 the resumed call returns the saved value and pops to resumeIndex 0; with
        // state 0 it returns null and also pops.
        pushed.state = 3;
        assertEquals("partial", $value$RouteConfiguration.RouteConfiguration__init_(strand, other));
        assertEquals(0, strand.resumeIndex);
        saved.state = 0;
        strand.resumeIndex = 1;
        strand.frames[0] = saved;
        assertNull($value$RouteConfiguration.RouteConfiguration__init_(strand, other));
        assertEquals(0, strand.resumeIndex);

        strand.resumeIndex = 1;
        // With cancel set the call throws CancellationException and resumeIndex is left at 1.
        strand.cancel = true;
        assertThrows(CancellationException.class, () -> $value$RouteConfiguration.RouteConfiguration__init_(strand, route));
        assertEquals(1, strand.resumeIndex);
    }
}
