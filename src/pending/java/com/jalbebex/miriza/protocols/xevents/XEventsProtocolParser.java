/*
 * Turns raw bytes from the XEvents channel into a ProtocolMessage. It Java-deserializes an XEvent
 * and wraps it in XEventContent and ProtocolPayload under the XEVENT message type. Deserialization
 * resolves only classes whose names pass isAllowedClass, and a rejected or unreadable stream ends
 * as an IllegalArgumentException from parseResponse.
 */
package com.jalbebex.miriza.protocols.xevents;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.miriza.model.messages.ProtocolMessage;
import com.jalbebex.miriza.model.messages.ProtocolPayload;
import com.jalbebex.miriza.model.messages.XEventContent;
import com.jalbebex.miriza.protocols.xevents.models.XEvent;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class XEventsProtocolParser {

    /**
     * Package of XEvent with its trailing dot, e.g.
     * "com.jalbebex.miriza.protocols.xevents.models.". The dot keeps sibling packages
     * such as "models2" from matching, while subpackages still match.
     */
    private static final String MODELS_PACKAGE_PREFIX =
            XEvent.class.getName().substring(0, XEvent.class.getName().lastIndexOf('.') + 1);

    /**
     * Exact class names accepted outside the models package. Number and Enum are listed because
     * reading an Integer or an enum constant also resolves the descriptor of its serializable
     * superclass.
     */
    private static final Set<String> ALLOWED_CLASSES = new HashSet<>(Arrays.asList(
            "java.lang.String",
            "java.lang.Number",
            "java.lang.Integer",
            "java.lang.Long",
            "java.lang.Short",
            "java.lang.Byte",
            "java.lang.Float",
            "java.lang.Double",
            "java.lang.Boolean",
            "java.lang.Character",
            "java.lang.Enum",
            "java.util.HashMap"
    ));

    public XEventsProtocolParser() {
    }

    private static boolean isAllowedClass(String name) {
        // For example, "…models.XEventButtonEvent" passes through the prefix, "java.lang.Integer"
        // passes through the set, and "java.util.ArrayList" matches neither and is refused.
        return name.startsWith(MODELS_PACKAGE_PREFIX) || ALLOWED_CLASSES.contains(name);
    }

    public ProtocolMessage parseResponse(byte[] data) {
        // A refused class or a malformed stream makes bytes2Object return null, which becomes the
        // exception below. An allowed object that is not an XEvent, such as a String, fails this
        // cast with ClassCastException.
        XEvent xEvent = (XEvent) bytes2Object(data);
        if (xEvent == null) {
            throw new IllegalArgumentException("Unreadable event data");
        }
        XEventContent content = new XEventContent(xEvent);
        ProtocolPayload payload = new ProtocolPayload(null, content, null);
        return new ProtocolMessage(MessageType.XEVENT_TYPE.getMessageType(), payload);
    }

    private Object bytes2Object(byte raw[]) {
        Object object = null;
        ByteArrayInputStream bais = new ByteArrayInputStream(raw);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Runs for every class descriptor in the stream, superclasses included, so a
                    // disallowed name throws before super.resolveClass loads that class.
                    if (!isAllowedClass(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Unexpected class in event data");
                    }
                    return super.resolveClass(desc);
                }
            };
            // For example, an XEventButtonEvent resolves its own class, then XEvent, XEventType
            // and Enum for the type field, String for the address, and HashMap if the arguments
            // map is non-null. Its int fields need no class lookup.
            object = ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if ((ois != null)) {
                try {
                    ois.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        return object;
    }


}
