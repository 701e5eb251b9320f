/*
 * Splits a list of device events into consecutive sublists by serialized JSON size, logs each
 * chunk, and replays the chunks in order through an Observable. Each event is measured by
 * serializing it with Jackson and counting bytes. A chunk closes on the event that brings the
 * running total to or above the limit, and any leftover events form a final chunk.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.sendingevents;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.Event;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.SpecificDeviceEvent;
import com.jalbebex.pdp.service.Log;

import java.util.LinkedHashSet;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class Chunker {
    private static final String TAG = Chunker.class.getSimpleName();


    /**
     * Chunks are computed and logged at call time; every subscriber receives the same chunk lists
     * in order, then completion.
     */
    public static Observable<List<SpecificDeviceEvent>> performChunk(List<SpecificDeviceEvent> deviceEvents, long maxChunkSize) {

        final LinkedHashSet<List<SpecificDeviceEvent>> chunkSet = createChunk(deviceEvents, maxChunkSize);

        logChunk(chunkSet);

        return Observable.create(new Observable.OnSubscribe<List<SpecificDeviceEvent>>() {
            @Override
            public void call(Subscriber<? super List<SpecificDeviceEvent>> subscriber) {
                for (List<SpecificDeviceEvent> nextChunk : chunkSet)
                    subscriber.onNext(nextChunk);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * With a limit of 100 and event sizes 40, 70, 30, 80: totals 40 then 110 close events 0–1;
     * totals 30 then 110 close events 2–3; size is then 0, so no tail is added.
     */
    private static LinkedHashSet<List<SpecificDeviceEvent>> createChunk(List<SpecificDeviceEvent> deviceEvents, long maxChunkSize) {
        final LinkedHashSet<List<SpecificDeviceEvent>> chunkSet = new LinkedHashSet<List<SpecificDeviceEvent>>();

        int size = 0;
        int startIndex = -1;
        int endIndex = -1;
        for (int i = 0; i < deviceEvents.size(); i++) {
            final SpecificDeviceEvent eventItem = deviceEvents.get(i);
            size += getObjectSize(eventItem);
            // The event that crosses the limit is included, so a chunk may exceed maxChunkSize;
            // one event at or over the limit forms a chunk by itself.
            if (size >= maxChunkSize) {
                startIndex = endIndex + 1;
                endIndex = i;
                // subList returns views of the input list, so the input must not be structurally
                // changed while the chunks are in use.
                final List<SpecificDeviceEvent> tempChunk = deviceEvents.subList(startIndex, endIndex + 1);
                chunkSet.add(tempChunk);
                size = 0;
            }
        }
        // If no chunk reached the limit, including empty input, the whole input list is the single
        // chunk, so an empty input still emits one empty list.
        if (chunkSet.isEmpty()) {
            chunkSet.add(deviceEvents);
        } else {
            // Leftover events after the last closed chunk become a final chunk.
            if (size > 0) {
                final List<SpecificDeviceEvent> _tempChunk = deviceEvents.subList(endIndex + 1, (deviceEvents.size()));
                chunkSet.add(_tempChunk);
            }
        }
        return chunkSet;
    }

    private static void logChunk(LinkedHashSet<List<SpecificDeviceEvent>> chunkSet) {
        int cnt = 0;
        for (List<SpecificDeviceEvent> nextChunk : chunkSet) {
            // This measures the whole chunk as one JSON array, so brackets and commas make it
            // larger than the sum of its events' sizes.
            Log.d(TAG, "chunk " + cnt++ + ", total size: " + getObjectSize(nextChunk));
            int cnt2 = 0;
            for (Event event : nextChunk) {
                Log.d(TAG, "event " + cnt2++ + ", total size: " + event.getSize());
            }
            Log.d(TAG, "---------------------------------");


        }
    }

    /**
     * Size is the byte length of the JSON in the platform default charset; a serialization failure
     * yields 0, so that item adds nothing toward the limit.
     */
    private static int getObjectSize(Object object) {
        int size = 0;
        try {
            String reps = new ObjectMapper().writeValueAsString(object);
            size = reps.getBytes().length;
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        return size;
    }
}
