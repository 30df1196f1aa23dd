/*
 * Wraps a DOM node to give first-child lookup by name, the node name, the value of its first
 * child, and attributes with a default.
 */
package com.brivirel.pimpyourscreen.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlElement {

    Node node;

    public XmlElement(Node n) {
        this.node = n;
    }

    public XmlElement child(String name) {
        Node n = node.getFirstChild();
        while (n != null) {
            if (n.getNodeName().equals(name))
                return new XmlElement(n);

            n = n.getNextSibling();
        }
        return null;
    }

    public String getName() {
        return node.getNodeName();
    }

    public String getText() {
        // Reads only the first child node's value, which is the element's text when that child is
        // a text node.
        return node.getChildNodes().item(0).getNodeValue();
    }

    /**
     * The node must be an Element. Both an absent and an empty attribute yield def.
     */
    public String getAttribute(String name, String def) {
        Element el = (Element) node;
        String value = el.getAttribute(name);
        if (value.length() == 0) return def;
        return value;
    }
}
