/*
 * Decodes the payload of a protocol message into a flat list of typed values. A stencil, which is
 * a list of type names looked up by nornelin ID and message type, drives the walk. Each name
 * consumes bytes from a moving position: scalar types as a fixed-width big-endian number, and
 * array types as a two-byte count followed by elements. Any shortfall makes a step return
 * ERROR_CODE, and the whole list is then emptied, so callers get every value or none.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.miriza.model.messages.PDPContent;
import com.jalbebex.miriza.model.messages.ProtocolMessage;
import com.jalbebex.miriza.stencil.StencilProvider;

import java.util.ArrayList;
import java.util.List;

public class DecoderImpl implements Decoder<List<NornelinValueType>> {

    /**
     * Sentinel for a failed step; valid positions are never negative.
     */
    public final static int ERROR_CODE = -1;

    private final StencilProvider stencilProvider;

    public DecoderImpl(final StencilProvider itemStencilProvider) {
        stencilProvider = itemStencilProvider;
    }

    @Override
    public ArrayList<NornelinValueType> decode(final ProtocolMessage protocolMessage) {
        List<String> decodeTypes = findNornelinTypes(protocolMessage);
        byte[] payload = ((PDPContent)protocolMessage.getProtocolPayload().readContent()).getNornelinPayload();
        if(protocolMessage.getMessageType() == MessageType.PERFORM_COMMAND_RESULT_EXCEPTION_TYPE.getMessageType()
                || protocolMessage.getMessageType() == MessageType.SETTING_RESULT_EXCEPTION_TYPE.getMessageType()) {
            // For the two exception result types, the first two payload bytes are skipped before
            // decoding. A payload shorter than two bytes makes the array size negative and throws
            // NegativeArraySizeException.
            byte[] payloadExceptionRemoved = new byte[payload.length - 2];
            System.arraycopy(payload, 2, payloadExceptionRemoved, 0, payload.length - 2);
            payload = payloadExceptionRemoved;
        }
        return extractGenericItems(decodeTypes, payload);
    }


    private ArrayList<NornelinValueType> extractGenericItems(List<String> stencils, byte[] byteArray) {
        ArrayList<NornelinValueType> generateItems = new ArrayList<>();
        // No stencil entries give an empty list, and bytes left after the last stencil entry are
        // ignored.
        if (stencils.size() > 0) {
            int pos = 0;
            for (String stencil : stencils) {

                if (NornelinTypes.Companion.isArrayType(stencil)) {
                    pos = parseAsArrayType(pos, stencil, generateItems, byteArray);
                } else {
                    pos = parseAsSimpleType(pos, stencil, generateItems, byteArray);
                }
                if (pos == ERROR_CODE) {
                    generateItems.clear();
                    break;
                }
            }
        }
        return generateItems;
    }

    private int parseAsArrayType(int pos, String stencil, ArrayList<NornelinValueType> generateItems, byte[] byteArray) {
        if (pos + 2 > byteArray.length) {
            return ERROR_CODE;
        }
        byte byte1 = byteArray[pos++];
        byte byte2 = byteArray[pos++];
        // The count is big-endian, so 0x00 0x03 gives 3 elements.
        int size = (byte1 << 8 | (byte2 & 0xFF));

        NornelinTypes nornelinTypes = NornelinTypes.valueOf(stencil);
        // Rejects the array before any element is read when getType() times the count would run
        // past the payload.
        if (pos + nornelinTypes.getType() * size > byteArray.length) {
            return ERROR_CODE;
        }

        if (nornelinTypes.equals(NornelinTypes.BYTE_ARRAY)) {
            if (pos + size > byteArray.length) {
                return ERROR_CODE;
            }
            byte[] array = new byte[size];
            System.arraycopy(byteArray, pos, array, 0, size);
            pos += size;
            NornelinValueType value = new NornelinValueType();
            value.setValue(array);
            value.setType(stencil);
            generateItems.add(value);
        } else if (nornelinTypes.equals(NornelinTypes.SHORT_ARRAY)) {
            short[] array = new short[size];
            for (int i = 0; i < size * 2; i++) {
                // Each element takes two bytes, high byte first, so 0x01 0x02 becomes 258.
                array[i / 2] = (short) (array[i / 2] << 8 | byteArray[pos + i] & 0xFF);
            }
            pos += size * 2;
            NornelinValueType value = new NornelinValueType();
            value.setValue(array);
            value.setType(stencil);
            generateItems.add(value);
        }

        // Array types other than BYTE_ARRAY and SHORT_ARRAY only advance past the count and add no
        // value.
        return pos;
    }   

    private int parseAsSimpleType(int pos, String stencil, ArrayList<NornelinValueType> generateItems, byte[] byteArray) {
        int size = NornelinTypes.Companion.getValueFor(stencil);

        if (pos + size > byteArray.length) {
            return ERROR_CODE;
        }
        int decode_val = 0;
        while (size > 0) {
            // Folds the bytes big-endian into an int, so 0x01 0x2C gives 300.
            decode_val = decode_val << 8 | byteArray[pos++] & 0xFF;
            size--;
        }

        NornelinValueType value = new NornelinValueType();
        // BOOLEAN stores true only for a decoded 1. Every other type stores the Integer, which the
        // parse methods then cast.
        value.setValue(stencil.equalsIgnoreCase(NornelinTypes.BOOLEAN.name())?decode_val == 1:decode_val);
        value.setType(stencil);
        generateItems.add(value);
        return pos;
    }


    /**
     * The stencil is chosen by nornelin id together with message type, so one id can decode
     * differently for each type.
     */
    private List<String> findNornelinTypes(ProtocolMessage protocolMessage) {
        int messageType = protocolMessage.getMessageType();
        int nornelinID = ((PDPContent)protocolMessage.getProtocolPayload().readContent()).getNornelinID();
        return stencilProvider.getPayloadStencil(nornelinID, MessageType.Companion.resolveType(messageType))
                .getStencils();
    }
}
