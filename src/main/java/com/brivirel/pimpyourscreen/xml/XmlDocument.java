/*
 * Parses an XML string into a DOM tree and finds nodes by slash-separated paths of node names.
 * findElement follows only the first match at each level and returns one XmlElement or null.
 * findElements gathers every match depth first in document order, and a path of "*" or "/" takes
 * all child nodes at that level.
 */
package com.brivirel.pimpyourscreen.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class XmlDocument {

    Document document;

    public XmlDocument(String xml) throws IOException,
            ParserConfigurationException, SAXException {
        // The string is encoded as UTF-8 bytes for the parser, and the stream is closed in the
        // finally block even when parsing throws.
        ByteArrayInputStream xmlStream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // External entities are turned off only where the parser supports these features;
            // otherwise parsing goes ahead with its defaults.
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {
            // the platform parser does not support these features
        }
        DocumentBuilder builder = factory.newDocumentBuilder();
        try {
            document = builder.parse(xmlStream);
        } finally {
            xmlStream.close();
        }
    }

    public Node getRootNode() {
        // Returns the Document itself, so paths start from its children, beginning with the root
        // element's name.
        return document;
    }

    public static XmlElement findElement(Node node, String name) {
        // Splits at the first slash only, so "config/item/name" gives "config" and "item/name".
        String[] p = name.split("/", 2);

        boolean now = (p.length == 1);

        Node n = node.getFirstChild();
        while (n != null) {
            if (!p[0].equals(n.getNodeName())) {
                try {
                    n = n.getNextSibling();
                } catch (Exception e) {
                    n = null;
                }
                continue;
            }

            if (now)
                return new XmlElement(n);

            // Descends only into the first node with a matching name; later siblings with the same
            // name are never tried, even if the deeper search returns null.
            return findElement(n, p[1]);
        }
        return null;
    }

    public static List<XmlElement> findElements(Node node, String name) {
        ArrayList<XmlElement> list = new ArrayList<XmlElement>();
        collectElements(node, name, list);
        return list;
    }

    private static void collectElements(Node node, String name, List<XmlElement> list) {
        String[] p = name.split("/", 2);

        Node n = node.getFirstChild();
        boolean now = (p.length == 1) || name.equals("/") || name.equals("*");
        while (n != null) {
            if (name.equals("/") || name.equals("*") || p[0].equals(n.getNodeName())) {
                if (now) {
                    list.add(new XmlElement(n));
                } else {
                    collectElements(n, p[1], list);
                }
            }

            try {
                n = n.getNextSibling();
            } catch (Exception e) {
                n = null;
            }
        }
    }

}
