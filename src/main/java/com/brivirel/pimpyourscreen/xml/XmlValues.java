/*
 * Reads a typed value from the first direct child with a given name. It returns def when the child
 * is missing or when reading or parsing it throws, as with an empty element.
 */
package com.brivirel.pimpyourscreen.xml;

public class XmlValues {
    public static final String getString(XmlElement e, String name, String def) {
        XmlElement ce = e.child(name);
        if (ce != null) {
            try {
                def = ce.getText().toString();
            } catch (Exception ignored) {
            }
        }
        return def;
    }

    public static double getDouble(XmlElement e, String name, double def) {
        XmlElement ce = e.child(name);
        if (ce != null) {
            try {
                // Numbers are trimmed before parsing, so " 42 " gives 42 while "4x" keeps def.
                // getString does not trim.
                def = Double.parseDouble(ce.getText().toString().trim());
            } catch (Exception ignored) {
            }
        }
        return def;
    }

    public static int getInt(XmlElement e, String name, int def) {
        XmlElement ce = e.child(name);
        if (ce != null) {
            try {
                def = Integer.parseInt(ce.getText().toString().trim());
            } catch (Exception ignored) {
            }
        }
        return def;
    }
}
