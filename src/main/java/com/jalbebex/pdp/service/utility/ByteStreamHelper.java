/*
 * Reads unsigned values from a ByteBuffer, high byte first whatever the buffer's order, advancing
 * its position.
 */
package com.jalbebex.pdp.service.utility;

import java.nio.ByteBuffer;

public class ByteStreamHelper {

	public static final int getUnsignedShort(final ByteBuffer b)
	{
		return (((b.get() & 0xff) << 8) + (b.get() & 0xff));
	}
	
	
	public static final int getUnsignedByte(final ByteBuffer b)
	{
		return (b.get() & 0xff);
	}
}
