/*
 * Robolectric tests drive the singleton StreamingController the way a subscribing app does. A
 * SubscribeToServicesCommand makes it broadcast a PortReadyEvent carrying a port and a nonce. A
 * client then opens a socket to that port and sends the nonce as a serialized object, and events
 * passed to processEvent flow to it. The first test checks that a second connection presenting a
 * different nonce is closed without data while the first subscriber keeps receiving. The second
 * checks that a serialized object of another class is never deserialized by the service; each test
 * subscribes under a distinct package name.
 */
package com.jalbebex.pdp.service.streaming;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.command.SubscribeToServicesCommand;
import com.jalbebex.pdp.protocol.control.PortReadyEvent;
import com.jalbebex.pdp.protocol.event.ServiceDataEvent;
import com.jalbebex.pdp.service.PDPCommunicator;
import com.jalbebex.pdp.service.utility.ClientStreamingController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The service side of fast event streaming: an app subscribes, is told a port and a nonce, and
 * connects to that port to read the events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StreamingControllerTest {

    /**
     * The Robolectric application is both the context the controller broadcasts through and the
     * object whose shadow records those broadcasts.
     */
    private final Application context = ApplicationProvider.getApplicationContext();

    /** Subscribes the app to service data and returns the port ready event broadcast to it. */
    private PortReadyEvent subscribe(String packageName) {
        SubscribeToServicesCommand command = new SubscribeToServicesCommand();
        command.setSenderComponent(new ComponentName(packageName, packageName + ".Subscriber"));
        StreamingController.getInstance().manageFastEventState(context, null, command);
        // The newest broadcast is read because the shadow keeps every broadcast sent; the cast
        // throws if that last intent's CONTROL_EXTRA is not a PortReadyEvent.
        List<Intent> intents = shadowOf(context).getBroadcastIntents();
        return (PortReadyEvent) intents.get(intents.size() - 1).getSerializableExtra("CONTROL_EXTRA");
    }

    /** Streams service data events until the subscriber has one. */
    private void streamUntilReceived(List<Event> received) throws InterruptedException {
        // Events are sent repeatedly rather than once, since delivery depends on the client's
        // connection being in place; the loop ends at the first delivery or after 250 tries of 20
        // ms, about five seconds, and returns without failing, leaving the caller's assertion to
        // decide.
        ServiceDataEvent event = new ServiceDataEvent().setServiceID(1);
        for (int i = 0; i < 250 && received.isEmpty(); i++) {
            StreamingController.getInstance().processEvent(event, null);
            Thread.sleep(20);
        }
    }

    @Test
    public void aClientWithAnotherNonceIsTurnedAwayAndTheSubscriberKeepsItsEvents() throws Exception {
        PortReadyEvent portReady = subscribe("com.example.subscriber");
        final List<Event> received = new CopyOnWriteArrayList<>();
        PDPCommunicator.FastEventsListener listener = new PDPCommunicator.FastEventsListener() {
            @Override
            public void onEventReceived(Event event) {
                received.add(event);
            }
        };
        ClientStreamingController subscriber = new ClientStreamingController();
        listener.setStreamingController(subscriber);
        // The port and nonce come straight from the broadcast, so this client presents exactly the
        // nonce it was issued.
        subscriber.startListeningOnPort(listener, portReady.getPort(), portReady.getNonce());
        streamUntilReceived(received);
        assertFalse(received.isEmpty());

        // another client connects to the same port with a nonce it was not handed
        Socket other = new Socket("localhost", portReady.getPort());
        other.setSoTimeout(5000);
        ObjectOutputStream toService = new ObjectOutputStream(other.getOutputStream());
        // Adding one gives a number that cannot equal the issued nonce; if the service had issued
        // 41, this client sends 42.
        toService.writeObject(portReady.getNonce() + 1);
        toService.flush();
        // Constructing the ObjectInputStream reads the stream header from the service; the 5000 ms
        // timeout set above bounds this and the read below.
        ObjectInputStream fromService = new ObjectInputStream(other.getInputStream());
        // Twenty-five events over about half a second give the service the chance to write to this
        // connection had it accepted it.
        for (int i = 0; i < 25; i++) {
            StreamingController.getInstance().processEvent(new ServiceDataEvent().setServiceID(1), null);
            Thread.sleep(20);
        }
        // EOFException means the service ended the stream without sending an object; a received
        // object fails the test, and a SocketTimeoutException would escape the catch and fail it
        // as well.
        try {
            fromService.readObject();
            fail("a client with another nonce was sent events");
        } catch (EOFException expected) {
            // the service closed its connection
        }
        other.close();

        // Clearing first makes the second wait show that the subscriber still receives after the
        // refused connection, not just that earlier events remain.
        received.clear();
        streamUntilReceived(received);
        assertFalse(received.isEmpty());
        // Ends the subscriber's listening so its connection does not outlive the test.
        listener.stopListening();
    }

    /** An object of a class the streaming protocol does not send; it notes whether it was read. */
    static class Note implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Volatile so the test thread's polling sees a write made on whichever thread deserializes
         * the object.
         */
        static volatile boolean sRead;

        /**
         * Java serialization calls this private hook only when a Note is actually deserialized, so
         * the flag records deserialization rather than mere receipt of bytes.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            sRead = true;
        }
    }

    @Test
    public void theServiceReadsNoObjectOfAnotherClassThanTheNonce() throws Exception {
        PortReadyEvent portReady = subscribe("com.example.other");
        Socket client = new Socket("localhost", portReady.getPort());
        ObjectOutputStream toService = new ObjectOutputStream(client.getOutputStream());
        // A Note is sent where the service expects the nonce object.
        toService.writeObject(new Note());
        toService.flush();
        // Waits up to 100 × 20 ms, about two seconds, for any deserialization before the flag is
        // checked.
        for (int i = 0; i < 100 && !Note.sRead; i++) {
            Thread.sleep(20);
        }
        assertFalse(Note.sRead);
        client.close();
    }
}
