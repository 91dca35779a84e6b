/*
 * Static helpers that test the current XmlPullParser event and look up attributes by name. The tag
 * checks compare the name only after the event type matches, because && short-circuits.
 * findAttributeValue scans attributes in index order and returns the first match, or null when
 * nothing matches.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParsingUtils {

    public static boolean isStartTag(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isStartTagNamed(XmlPullParser parser, String tagName) throws XmlPullParserException {
        return isStartTag(parser)
                && parser.getName().equals(tagName);
    }

    public static boolean isEndTag(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG;
    }

    public static boolean isEndTagNamed(XmlPullParser parser, String tagName) throws XmlPullParserException {
        return isEndTag(parser)
                && parser.getName().equals(tagName);
    }

    public static String findAttributeValue(XmlPullParser parser, String name) {
        String value = null;

        // XmlPullParser returns -1 here when the current event is not a start tag, so the loop is
        // skipped and null is returned.
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(parser.getAttributeName(i))) {
                value = parser.getAttributeValue(i);
                break;
            }
        }

        return value;
    }
}
