package com.jalbebex.appcore.metrics.implementation.host.cloud.sendingevents;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.Event;
import com.jalbebex.pdp.service.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * This class is used by {@link SendingEventService} to divide events to chunks.
 */
public class ChunkVisitor {

    /**
     * Class name (tag) used for displaying logs.
     */
    private static final String TAG = ChunkVisitor.class.getSimpleName();

    /**
     * Main method which is used to prepare chunks and emit them one by one.
     *
     * @param events      - All events which are copied from Database.
     * @param maxByte     - Maximum of bites in chunk (used Pdp).
     * @param sendAsap    - True if we reached time to send events.
     * @return Emmits list of chunks, so http calls could be performed.
     */
    public static Observable<List<Event>> performChunk(ArrayList<Event> events,
                                                       int maxByte,
                                                       boolean sendAsap) {
        // Chunks are built once, when this method is called. Every subscriber then gets the same
        // chunks in creation order, followed by onCompleted. An empty list gives only onCompleted.
        final LinkedHashSet<List<Event>> chunkSet = createChunk(events, maxByte, sendAsap);
        logChunk(chunkSet);

        return Observable.create(new Observable.OnSubscribe<List<Event>>() {
            @Override
            public void call(Subscriber<? super List<Event>> subscriber) {
                Iterator<List<Event>> chunkIterator = chunkSet.iterator();
                while (chunkIterator.hasNext()) {
                    List<Event> oneChunk = chunkIterator.next();
                    subscriber.onNext(oneChunk);
                }

                subscriber.onCompleted();
            }
        });
    }

    /**
     * Create a chunk of size <= max byte size and creates more chunk if needed.
     * @param events    - List of all events from database.
     * @param maxByte   - Maximum byte size of one chunk.
     * @param sendAsap  - True if we reached time to send events.
     * @return List of chunks.
     */
    private static LinkedHashSet<List<Event>> createChunk(ArrayList<Event> events, int maxByte,
                                                          boolean sendAsap) {
        List<Event> onChunk;
        LinkedHashSet<List<Event>> chunkSet = new LinkedHashSet<>();

        int eventSize, allEventSize = 0;
        int startPosition = 0, lastIndex = 0;
        // Invariant: startPosition is the first event of the open chunk, and allEventSize is the
        // total of events from startPosition to i.
        for (int i = 0; i < events.size(); i++) {
            onChunk = new ArrayList<>();
            eventSize = events.get(i).getSize();
            allEventSize = allEventSize + eventSize;
            //if size is grater then maximum allow add, just add one event to chunk (this is the biggest problem).
            if (allEventSize >= maxByte) {
                lastIndex = i;
                if (lastIndex == startPosition) {
                    lastIndex = i + 1;
                } else {
                    // Stepping back makes the loop revisit the current event as the first one of
                    // the next chunk.
                    i--;
                }
                // subList returns views backed by events, so events must not be structurally
                // changed while the chunks are in use.
                onChunk = events.subList(startPosition, lastIndex);
                chunkSet.add(onChunk);
                allEventSize = 0;
                startPosition = lastIndex;
            }
        }

        // The remaining events below maxByte are emitted only when sendAsap is set; otherwise they
        // stay out of this round.
        if (sendAsap && allEventSize > 0) {
            onChunk = events.subList(lastIndex, events.size());
            chunkSet.add(onChunk);
        }

        return chunkSet;
    }

    /**
     * Logs created chunks.
     * @param chunkSet set of chunks.
     */
    private static void logChunk(LinkedHashSet<List<Event>> chunkSet) {
        int counter = 0;
        int innerCounter;
        for(List<Event> eventList: chunkSet){
            innerCounter = 0;
            Log.d(TAG, "chunk " + counter++ + ", total size: " + getObjectSize(eventList));
            for (Event event: eventList) {
                Log.d(TAG, "event " + innerCounter++ + ", total size: " + event.getSize());
            }
            Log.d(TAG, "---------------------------------");
        }
    }

    /**
     * Returns lentgh of the object.
     *
     * @param object- object which need to be measured.
     * @return Size of object.
     */
    private static int getObjectSize(Object object) {
        int size = 0;

        try {
            ObjectMapper mapper = new ObjectMapper();
            String reps = mapper.writeValueAsString(object);
            // Byte length of the JSON text in the default charset. A serialization error leaves 0;
            // the value is only logged.
            size = reps.getBytes().length;
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        } finally {
            return size;
        }
    }
}
