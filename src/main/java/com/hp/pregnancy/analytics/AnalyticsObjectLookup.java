package com.hp.pregnancy.analytics;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps weak references to objects registered under a tag, so they can be found again by that tag.
 *
 *  (*) USAGE: register:
 *   AnalyticsObjectLookup.register(yourTextView, "@myTextView");
 *
 *  (*) USAGE: look up:
 *   ((TextView) AnalyticsObjectLookup.findObjectByTag("@myTextView")).setText("abc");
 *
 *  (*) USAGE: unregister:
 *  AnalyticsObjectLookup.unregister(yourObject);
 */
public class AnalyticsObjectLookup {
    /**
     * Keys are held weakly, so an object that is garbage collected drops out along with its tag.
     * Values are the tags.
     */
    public static WeakHashMap objectsByTag = new WeakHashMap();

    public static void register(Object obj, String name) {
        // only one object can be registered using a certain tag
        for (Map.Entry<Object, String> entry : (Set<Map.Entry<Object, String>>) objectsByTag.entrySet()) {
            // The break is needed: iterating further after removing from the map during entrySet
            // iteration throws ConcurrentModificationException.
            if (entry.getValue().equals(name)) {
                objectsByTag.remove(entry.getKey());
                break;
            }
        }

        // If obj was already registered under another tag, that tag is replaced, since obj is the
        // key.
        objectsByTag.put(obj, name);
    }

    public static Object findObjectByTag(String name)
    {
        // Linear scan over all entries. Returns null if the tag is unknown or its object has been
        // collected.
        for (Map.Entry<Object, String> entry : (Set<Map.Entry<Object, String>>) objectsByTag.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        return null;
    }

    public static void unregister(Object obj) {
        objectsByTag.remove(obj);
    }
}
