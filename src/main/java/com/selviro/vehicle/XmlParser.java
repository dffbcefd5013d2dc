package com.selviro.vehicle;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the dashcam's XML replies into a map of element name to that element's text.
 */
public class XmlParser {

    /**
     * Elements without text are left out, and a later element of the same name wins. A reply that
     * is not well-formed gives the elements read before the fault.
     */
    public static Map<String, String> parse(String xml) {
        Map<String, String> map = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            String name = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    name = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    name = null;
                } else if (event == XmlPullParser.TEXT && name != null && !parser.isWhitespace()) {
                    map.put(name, parser.getText().trim());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Keeps what was read so far.
        }
        return map;
    }
}
