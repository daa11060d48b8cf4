/*
 * Builds one RouteConfiguration value and one RouteDomainConfig value, runs each one's $init on a
 * single fresh strand, fills in their fields and prints their sizes, key lists and known fields.
 * The route is then printed a second time after its name is removed, to show an optional field
 * dropping out while host stays.
 */
import ballerina.openshift.$value$RouteConfiguration;
import ballerina.openshift.$value$RouteDomainConfig;
import java.util.Arrays;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Creates a RouteConfiguration and a RouteDomainConfig as the runtime would, runs their init on a
 * strand, puts their fields and prints what they hold. Run after the build:
 * java -cp target/classes examples/RouteExample.java
 */
public class RouteExample {

    public static void main(String[] args) {
        Strand strand = new Strand();
        $value$RouteConfiguration<String, Object> route = new $value$RouteConfiguration<>(new BType("RouteConfiguration"));
        $value$RouteDomainConfig<String, Object> domain = new $value$RouteDomainConfig<>(new BType("RouteDomainConfig"));
        // A fresh strand has resumeIndex 0, so each init starts with no saved frame to resume.
        $value$RouteConfiguration.$init(strand, route);
        $value$RouteDomainConfig.$init(strand, domain);

        MapValueImpl<String, Object> labels = new MapValueImpl<>(new BType("map<string>"));
        labels.put("app", "web");
        labels.put("tier", "frontend");
        route.put("name", "web-route");
        route.put("host", "web.example.com");
        route.put("labels", labels);
        domain.put("domain", "example.com");

        print("RouteConfiguration", route, route.getKeys());
        print("RouteDomainConfig", domain, domain.getKeys());
        // name is optional, so removing it is allowed; the size goes from 3 (name, labels, host)
        // to 2.
        route.remove("name");
        System.out.println("after removing name:");
        print("RouteConfiguration", route, route.getKeys());
    }

    private static void print(String type, java.util.Map<String, Object> value, String[] keys) {
        System.out.println(type + ": size " + value.size() + ", keys " + Arrays.toString(keys));
        // Only these four keys are checked and absent ones are skipped, so the route never prints
        // domain and the domain config never prints name.
        for (String key : new String[] {"name", "host", "labels", "domain"}) {
            if (value.containsKey(key)) {
                System.out.println("  " + key + " = " + value.get(key));
            }
        }
    }
}
