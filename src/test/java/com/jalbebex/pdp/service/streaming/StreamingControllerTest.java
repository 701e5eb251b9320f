package com.jalbebex.pdp.service.streaming;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.jalbebex.pdp.protocol.command.SubscribeToServicesCommand;
import com.jalbebex.pdp.protocol.control.PortReadyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.util.List;

/**
 * The service side of fast event streaming: an app subscribes, is told a port and a nonce, and
 * connects to that port to read the events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StreamingControllerTest {

    private final Application context = ApplicationProvider.getApplicationContext();

    /** Subscribes the app to service data and returns the port ready event broadcast to it. */
    private PortReadyEvent subscribe(String packageName) {
        SubscribeToServicesCommand command = new SubscribeToServicesCommand();
        command.setSenderComponent(new ComponentName(packageName, packageName + ".Subscriber"));
        StreamingController.getInstance().manageFastEventState(context, null, command);
        List<Intent> intents = shadowOf(context).getBroadcastIntents();
        return (PortReadyEvent) intents.get(intents.size() - 1).getSerializableExtra("CONTROL_EXTRA");
    }

    /** An object of a class the streaming protocol does not send; it notes whether it was read. */
    static class Note implements Serializable {
        private static final long serialVersionUID = 1L;
        static volatile boolean sRead;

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
        toService.writeObject(new Note());
        toService.flush();
        for (int i = 0; i < 100 && !Note.sRead; i++) {
            Thread.sleep(20);
        }
        assertFalse(Note.sRead);
        client.close();
    }
}
