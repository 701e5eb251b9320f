/*
 * Parser over a decoded NornelinValueType list that also reports its message type and nornelin ID.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.coder.BaseDecodable;

import java.util.List;

public interface BasePDPDecodable<OUTPUT> extends BaseDecodable<List<NornelinValueType>, OUTPUT> {

    int messageType();

    int nornelinID();
}
