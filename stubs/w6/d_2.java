// Stand-in: an encoders library's JSON encoder config under its renamed name: encoders that turn an
// object of a class into a JSON value (a) or a string (b), the encoder for other objects (c, by
// default a refusal) and whether null map entries are left out (d).
package w6;

import java.util.Map;
import java.util.function.Function;

public final class d_2 {
    public final Map<Class<?>, Function<Object, Object>> a;
    public final Map<Class<?>, Function<Object, String>> b;
    public final Function<Object, Object> c;
    public final boolean d;

    public d_2(Map<Class<?>, Function<Object, Object>> objectEncoders, Map<Class<?>, Function<Object, String>> valueEncoders, boolean ignoreNullValues) {
        a = objectEncoders;
        b = valueEncoders;
        c = o -> {
            throw new u6.c_2("Couldn't find encoder for type " + o.getClass().getCanonicalName());
        };
        d = ignoreNullValues;
    }
}
