package com.jalbebex.miriza.protocols.xevents.decodables;

import com.jalbebex.miriza.coder.BaseDecodable;
import com.jalbebex.miriza.coverage.Generated;
import com.jalbebex.miriza.protocols.xevents.models.XEvent;

@Generated
public interface BaseXEventDecodable<OUTPUT> extends BaseDecodable<XEvent, OUTPUT> {
}
