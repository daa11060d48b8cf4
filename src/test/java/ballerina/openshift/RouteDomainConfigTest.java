/*
 * Checks the same map and init rules for RouteDomainConfig, whose one field is domain. domain is a
 * key from construction, kept ahead of extra keys, rejects an Integer value and can't be removed.
 * Extra keys can be removed until the value is frozen. The init test mirrors the
 * RouteConfiguration one with other state numbers: -1 saves the frame again and 1 finishes.
 */
package ballerina.openshift;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.junit.jupiter.api.Test;

class RouteDomainConfigTest {

    private final $value$RouteDomainConfig<String, Object> config = new $value$RouteDomainConfig<>(new BType("RouteDomainConfig"));

    @Test
    void holdsDomainFirstAndOtherKeysAfterIt() {
        // domain exists with a null value before any put, so an unfilled config has size 1.
        assertTrue(config.containsKey("domain"));
        assertNull(config.get("domain"));
        assertEquals(1, config.size());

        config.put("extra", 7);
        assertNull(config.put("domain", "example.com"));
        // An Integer domain is refused with ClassCastException, and domain keeps "example.com", as
        // the following get shows.
        assertThrows(ClassCastException.class, () -> config.put("domain", 42));

        assertEquals("example.com", config.get("domain"));
        assertEquals(7, config.get("extra"));
        assertTrue(config.containsKey("extra"));
        assertFalse(config.containsKey("name"));
        assertEquals(2, config.size());
        // domain comes first although extra was put before it.
        assertArrayEquals(new String[] {"domain", "extra"}, config.getKeys());
        assertEquals(List.of(Map.entry("domain", "example.com"), Map.entry("extra", 7)), new ArrayList<>(config.entrySet()));
        assertEquals(List.of("example.com", 7), new ArrayList<>(config.values()));
    }

    @Test
    void removesOtherKeysButNeverDomain() {
        config.put("domain", "example.com");
        config.put("extra", 7);
        assertEquals(7, config.remove("extra"));
        assertFalse(config.containsKey("extra"));
        assertEquals(1, config.size());

        // Neither removing domain nor clearing is allowed, and domain keeps its value afterwards.
        assertThrows(UnsupportedOperationException.class, () -> config.remove("domain"));
        assertThrows(UnsupportedOperationException.class, config::clear);
        assertEquals("example.com", config.get("domain"));

        config.put("extra", 7);
        config.freeze();
        // After freeze even the extra key can't be removed, leaving domain and extra, size 2.
        assertThrows(IllegalStateException.class, () -> config.remove("extra"));
        assertEquals(2, config.size());
    }

    @Test
    void initFinishesOrSavesItsFrameOnTheStrand() {
        Strand strand = new Strand();
        $value$RouteDomainConfig.$init(strand, config);
        assertEquals(0, strand.resumeIndex);
        assertNull(strand.frames[0]);

        $value$RouteDomainConfig<String, Object> other = new $value$RouteDomainConfig<>(new BType("RouteDomainConfig"));
        RouteDomainConfig__init_Frame saved = new RouteDomainConfig__init_Frame();
        saved.$__self = config;
        saved._1 = "partial";
        // State -1 makes the resumed call save itself again: a new frame copying state, self and
        // _1 is pushed and resumeIndex stays 1.
        saved.state = -1;
        strand.frames[0] = saved;
        strand.resumeIndex = 1;
        assertEquals("partial", $value$RouteDomainConfig.RouteDomainConfig__init_(strand, other));
        assertEquals(1, strand.resumeIndex);
        RouteDomainConfig__init_Frame pushed = (RouteDomainConfig__init_Frame) strand.frames[0];
        assertNotSame(saved, pushed);
        assertEquals(-1, pushed.state);
        assertSame(config, pushed.$__self);
        assertEquals("partial", pushed._1);

        pushed.state = 1;
        assertEquals("partial", $value$RouteDomainConfig.RouteDomainConfig__init_(strand, other));
        assertEquals(0, strand.resumeIndex);
        // With state 0 on the restored frame the call gives a null result and pops to resumeIndex
        // 0.
        saved.state = 0;
        strand.resumeIndex = 1;
        strand.frames[0] = saved;
        assertNull($value$RouteDomainConfig.RouteDomainConfig__init_(strand, other));
        assertEquals(0, strand.resumeIndex);

        strand.resumeIndex = 1;
        // Cancel makes the call throw CancellationException and leaves resumeIndex at 1.
        strand.cancel = true;
        assertThrows(CancellationException.class, () -> $value$RouteDomainConfig.RouteDomainConfig__init_(strand, config));
        assertEquals(1, strand.resumeIndex);
    }
}
