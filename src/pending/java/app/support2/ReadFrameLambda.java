/*
 * Function0 whose variant picks one of three behaviours. Variants 0 and 1 pass a stored HubDevice
 * or SupportedDevice to a one-argument handler, and LazyItemContent uses them as row click
 * actions. Variant 2 reads HTTP/2 frames from a FrameReader until reading stops, then closes the
 * stream and the reader. The two Object fields change meaning with the variant: handler is the
 * callback or the reader, and stream is the device or the Http2Stream.
 */
package app.support2;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.net.http2.FrameReader;
import app.net.http2.Http2Stream;
import app.net.util.Closer;
import app.supporteddevices.model.SupportedDevice;

import devicelist.HubDevice;
import kotlin.Unit;

public final class ReadFrameLambda implements Function0 {
    public final int variant;
    public final Object handler;
    public final Object stream;

    /**
     * Suits only variants 0 and 1. Variant 2 casts handler to FrameReader and stream to
     * Http2Stream.
     */
    public ReadFrameLambda(int variant, Function1 handler, Object stream) {
        this.variant = variant;
        this.handler = handler;
        this.stream = stream;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.handler).invoke((HubDevice) this.stream);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                ((Function1) this.handler).invoke((SupportedDevice) this.stream);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            default:
                Http2Stream http2Stream = (Http2Stream) this.stream;
                FrameReader frameReader = (FrameReader) this.handler;
                try {
                    // The first frame must be the SETTINGS preface; then read until no frames remain
                    if (!frameReader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // The loop body is empty; all work happens inside nextFrame, which also
                    // receives this object.
                    do {
                    } while (frameReader.nextFrame(false, this));
                } catch (IOException e) {
                    // Any IOException, including the missing preface, closes the stream with codes
                    // 2 and 2 plus the exception, then returns normally.
                    http2Stream.close(2, 2, e);
                    Closer.closeQuietly(frameReader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any other throwable closes the stream with codes 3 and 3, closes the reader
                    // quietly, and is rethrown.
                    http2Stream.close(3, 3, null);
                    Closer.closeQuietly(frameReader);
                    throw th;
                }
                // Reached when nextFrame returns false and the loop ends without an exception; the
                // stream is closed with codes 1 and 9.
                http2Stream.close(1, 9, null);
                Closer.closeQuietly(frameReader);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 2. The reader is stored as handler and the stream as stream, which matches the
     * casts in invoke.
     */
    public ReadFrameLambda(Http2Stream stream, FrameReader reader) {
        this.variant = 2;
        this.stream = stream;
        this.handler = reader;
    }
}
