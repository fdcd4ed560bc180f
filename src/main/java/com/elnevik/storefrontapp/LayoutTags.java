package com.elnevik.storefrontapp;

import java.util.HashMap;

/**
 * The app's helper for the binding mapper's tag table: registers four layouts at once.
 */
public final class LayoutTags {
    private LayoutTags() {}

    /**
     * Puts each tag ("layout/<name>_0") with its layout id into the map.
     */
    public static void putFour(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2, int id3, String tag3, int id4, String tag4) {
        // HashMap.put replaces an earlier entry, so a tag passed twice keeps the id given last.
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }
}
