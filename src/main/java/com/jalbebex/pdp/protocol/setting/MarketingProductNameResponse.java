/*
 * Decodes the reply carrying the marketing product name. parse skips the first 8 bytes, reads a
 * two-byte big-endian character count and then that many two-byte chars, and stores the result as
 * a String. The data constructor parses immediately; the no-argument constructor passes -1 as the
 * reference ID and leaves the name null.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MarketingProductNameResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MarketingProductNameRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.MARKETING_PRODUCT_NAME;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private String marketingProductName;

	/**
	 * Sets Marketing product name.
	 *
	 * @param value
	 *            the value
	 */
	public MarketingProductNameResponse setMarketingProductName(String value) {
		this.marketingProductName = value;
		return this;
	}

	/**
	 * Gets Marketing product name.
	 *
	 * @return the Marketing product name
	 */
	public String getMarketingProductName() {
		return marketingProductName;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public MarketingProductNameResponse(int mRefId, byte[] message) {
		super(mRefId);
		parse(message);
	}

	public MarketingProductNameResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		int offset = 8;
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message,
				offset, message.length));
		int marketingProductNameLength = 0;
		int index = 0;
		// The count is an unsigned 16-bit big-endian value: bytes 0x00 0x05 give 5 and 0x01 0x00
		// give 256. Masking with 0xff stops a byte such as 0x80 from sign-extending to a negative
		// int.
		marketingProductNameLength = (buffer.get() & 0x000000ff);
		marketingProductNameLength = marketingProductNameLength << 8;
		marketingProductNameLength += (buffer.get() & 0x000000ff);
		StringBuffer marketingProductNameStringBuffer = new StringBuffer();
		char marketingProductNameChar;
		// The count is in chars, not bytes. Each getChar consumes two bytes in the buffer's
		// default big-endian order, so a count of 5 reads 10 bytes. A count of 0 yields an empty
		// string, and a count larger than the remaining bytes allow makes getChar throw
		// BufferUnderflowException.
		while (index < marketingProductNameLength) {
			marketingProductNameChar = buffer.getChar();
			marketingProductNameStringBuffer
					.append(marketingProductNameChar);
			index++;
		}
		String parsedmarketingProductName = marketingProductNameStringBuffer
				.toString();
		this.marketingProductName = parsedmarketingProductName;
	}
}
