// Stand-in: an event-upload library's HTTP backend under its renamed name: the encoder of a batch
// (a) and the read timeout (g), with its request (a_2) and response (b_2).
package h3;

import java.net.URL;

public final class c_2 {
    public final u6.a_2 a;
    public final int g;

    public c_2(u6.a_2 encoder, int readTimeout) {
        a = encoder;
        g = readTimeout;
    }

    /** A request: the URL, the batch of events and the API key (or null). */
    public static final class a_2 {
        public final URL a;
        public final i3.j_2 b;
        public final String c;

        public a_2(URL url, i3.j_2 batch, String apiKey) {
            a = url;
            b = batch;
            c = apiKey;
        }
    }

    /** A response: the status, a redirect's location and the wait before the next request. */
    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int status, URL redirect, long nextRequestMillis) {
            a = status;
            b = redirect;
            c = nextRequestMillis;
        }
    }
}
