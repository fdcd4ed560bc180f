/*
 * Several unrelated callbacks share one object, and the int kind chooses the branch each interface
 * method runs, with target cast to the type that branch needs. apply does one of three jobs: it
 * posts a gzip-compressed JSON request over HTTP and turns the outcome into a status-code result,
 * it runs two SQL statements on a database, or it groups cursor rows into a map of sets. The
 * back-key, execute and navigation methods forward to views, to the target's h method, or to an
 * activity. If a kind is paired with a target of the wrong type, the call fails with
 * ClassCastException.
 */
package com.garvatro.android_sdk.View;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.garvatro.android_sdk.Utils.BackNavigationHandler;
import com.elnevik.storefrontapp.ui.AppActivity;
import com.google.android.material.navigation.NavigationBarView;

import i3.h_2;
import i3.j_2;
import i3.n_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import p3.k_2;

import w6.d_2;
import w6.e_2;

// Shared callback object; kind selects which behaviour each method performs.
public final class SharedCallback implements BackNavigationHandler.BackNavigationListener, q3.b_2.a_2, k_2.d_2, k_2.b_2, NavigationBarView.OnItemSelectedListener,
        com.google.android.material.tabs.c_2.b_2 {
    /**
     * Set once in the constructor. apply branches on 2, 7 and everything else; the back handler on
     * 0 and everything else; execute on 3 and everything else; navigation ignores it.
     */
    public final int kind;
    public final Object target;

    public SharedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every failure, checked or not, leaves through sneakyThrow without wrapping, so callers can
     * receive an IOException even though apply declares none.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (kind) {
                // Here target is the backend and obj the request. The result always carries a
                // status code, an optional redirect URL and a long that is 0 on every non-200
                // path.
                case 2: {
                    h3.c_2 backend = (h3.c_2) target;
                    h3.c_2.a_2 request = (h3.c_2.a_2) obj;
                    m3.a_2.a("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // 30000 ms gives a 30-second connect timeout; the read timeout comes from the
                    // backend's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                    // check below and its Location is handed back to the caller.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // Has to match the GZIPOutputStream wrapping below, which compresses the body
                    // this header announces.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when the request carries one; a null key leaves
                    // it out.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The nested try blocks close the gzip stream first and then the connection
                    // stream. Any close failure is added as suppressed to the original error, as
                    // try-with-resources would do.
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                u6.a_2 dataEncoder = backend.a;
                                j_2 requestBody = request.b;
                                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                                w6.c_2 jsonEncoder = (w6.c_2) dataEncoder;
                                d_2 config = jsonEncoder.a;
                                e_2 jsonWriter = new e_2(writer, config.a, config.b, config.c, config.d);
                                jsonWriter.f(requestBody, false);
                                jsonWriter.h();
                                // This flush has to come before the gzip close below, because that
                                // close does not go through the BufferedWriter created above.
                                jsonWriter.b.flush();
                            } catch (Throwable error) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                                throw error;
                            }
                            // Closing gzip writes its trailer, and this must happen before the
                            // connection stream is closed.
                            gZIPOutputStream.close();
                        } catch (Throwable error) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        m3.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new h3.c_2.b_2(500, null, 0L);
                    } catch (u6.c_2 | IOException e) {
                        m3.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new h3.c_2.b_2(400, null, 0L);
                    }
                    // Reads the status; the log lines that follow only record it and two headers.
                    int responseCode = httpURLConnection.getResponseCode();
                    m3.a_2.e("CctTransportBackend", "Status Code: " + responseCode);
                    m3.a_2.e("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    m3.a_2.e("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // For 301, 302 or 307 the Location header becomes the redirect URL. Any other
                    // non-200 code, such as 404, returns with no URL.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new h3.c_2.b_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    if (responseCode != 200) {
                        return new h3.c_2.b_2(responseCode, null, 0L);
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    h3.c_2.b_2 response;
                    try {
                        // The body is decompressed only when the response labels it gzip;
                        // otherwise the raw stream is parsed.
                        InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                        try {
                            // n_2.a parses the body and the result is cast to h_2. Its a_5 field
                            // becomes the long in a 200 result.
                            response = new h3.c_2.b_2(responseCode, null, ((h_2) n_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream)))).a_5);
                        } catch (Throwable error) {
                            if (gZIPInputStream != null) {
                                try {
                                    gZIPInputStream.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        if (gZIPInputStream != null) {
                            gZIPInputStream.close();
                        }
                    } catch (Throwable error) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                        }
                        throw error;
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return response;
                }
                // Here target is SQL text and obj an open database. The given statement runs
                // first, and the delete runs after it on the same database.
                case 7: {
                    String statement = (String) target;
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    database.compileStatement(statement).execute();
                    database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    return null;
                }
                // Every kind other than 2 or 7 ends up here, with target a Map and obj a Cursor.
                // Rows are grouped by the long in column 0; for example, rows (5,"a","x") and
                // (5,"b","y") both add to the set under key 5.
                default: {
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(eventId));
                        // A key's set is created on its first row and reused for later rows with
                        // the same id.
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(eventId), set);
                        }
                        // Columns 1 and 2 supply the strings and the third argument is always
                        // null. The cursor is not closed here.
                        set.add(new k_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable error) {
            // The throw keyword is never reached, because sneakyThrow throws the original error
            // itself.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onBackEventDetected(KeyEvent keyEvent, View view) {
        // kind 0 sends the back key to a BillingDetailsView target; every other kind expects a
        // CardDetailsView.
        switch (kind) {
            case 0:
                BillingDetailsView.onBack((BillingDetailsView) target, keyEvent, view);
                return;
            default:
                CardDetailsView.onBack((CardDetailsView) target, keyEvent, view);
                return;
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            // kind 3 returns whatever the target's h yields; every other kind loops and returns
            // null.
            case 3:
                return ((p3.c_2) target).h();
            default: {
                o3.k_2 initializer = (o3.k_2) target;
                // Each item from initializer.b.S() is passed to initializer.c.a together with 1,
                // in iteration order.
                for (j3.k_2 context : initializer.b.S()) {
                    initializer.c.a(context, 1);
                }
                return null;
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Always reports the item as handled, whatever kind is set.
        AppActivity.handleNavigationItem((AppActivity) target, item);
        return true;
    }

    // Rethrows a checked exception from a method that cannot declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
