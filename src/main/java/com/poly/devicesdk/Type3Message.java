/*
 * Mirrors the native CType3Message: an engine, an engine command and a return code held as enums,
 * plus optional raw and file command objects. The constructor that takes a
 * CType3Message.ByReference maps the engine byte and the two shorts through each Companion.from
 * and wraps each nested command reference that is set. toCType3Message builds a new by-reference
 * structure, writing enum values through toNativeUnsignedByte or toNativeUnsignedShort and
 * converting nested commands through their own conversion methods.
 */
package com.poly.devicesdk;

import com.poly.devicesdk.native_.CEngineFileCommand;
import com.poly.devicesdk.native_.CEngineRawCommand;
import com.poly.devicesdk.native_.CType3Message;

public final class Type3Message {

    public Engine engine;

    public EngineCommand engineCommand;

    public EngineFileCommand engineFileCommand;

    public EngineRawCommand engineRawCommand;

    /**
     * The field is named returnCode, while its getter, setter and toString call it
     * engineReturnCode.
     */
    public EngineReturnCode returnCode;

    public Type3Message() {
    }

    public final Engine getEngine() {
        return this.engine;
    }

    public final EngineCommand getEngineCommand() {
        return this.engineCommand;
    }

    public final EngineFileCommand getEngineFileCommand() {
        return this.engineFileCommand;
    }

    public final EngineRawCommand getEngineRawCommand() {
        return this.engineRawCommand;
    }

    public final EngineReturnCode getEngineReturnCode() {
        return this.returnCode;
    }

    public final void setEngine(Engine engine) {
        this.engine = engine;
    }

    public final void setEngineCommand(EngineCommand engineCommand) {
        this.engineCommand = engineCommand;
    }

    public final void setEngineFileCommand(EngineFileCommand engineFileCommand) {
        this.engineFileCommand = engineFileCommand;
    }

    public final void setEngineRawCommand(EngineRawCommand engineRawCommand) {
        this.engineRawCommand = engineRawCommand;
    }

    public final void setEngineReturnCode(EngineReturnCode engineReturnCode) {
        this.returnCode = engineReturnCode;
    }

    public final CType3Message.ByReference toCType3Message() {
        CType3Message.ByReference reference = new CType3Message.ByReference();
        Engine engine = this.engine;
        // A null enum is written as 0; the engine goes out as a byte, the command and return code
        // as shorts.
        reference.engine = engine == null ? (byte) 0 : DeviceSdkTypesKt.toNativeUnsignedByte(engine.getValue());
        EngineCommand engineCommand = this.engineCommand;
        reference.engine_command = engineCommand == null ? (short) 0 : DeviceSdkTypesKt.toNativeUnsignedShort(engineCommand.getValue());
        EngineReturnCode engineReturnCode = this.returnCode;
        reference.return_code = engineReturnCode == null ? (short) 0 : DeviceSdkTypesKt.toNativeUnsignedShort(engineReturnCode.getValue());
        EngineRawCommand engineRawCommand = this.engineRawCommand;
        // Unlike the enum fields, an absent raw or file command writes nothing, so that native
        // field keeps whatever the new ByReference was created with.
        if (engineRawCommand != null) {
            reference.engine_raw_command = engineRawCommand.toCEngineRawCommand();
        }
        EngineFileCommand engineFileCommand = this.engineFileCommand;
        if (engineFileCommand != null) {
            reference.engine_file_command = engineFileCommand.toCEngineFileCommand();
        }
        return reference;
    }

    @Override
    public String toString() {
        return "Type3Message(engine=" + this.engine + ", engineCommand=" + this.engineCommand + ", engineReturnCode="
                + this.returnCode + ", engineRawCommand=" + this.engineRawCommand + ", engineFileCommand="
                + this.engineFileCommand + ")";
    }

    /**
     * A null reference leaves all five fields null.
     */
    public Type3Message(CType3Message.ByReference reference) {
        this();
        EngineRawCommand engineRawCommand;
        EngineFileCommand engineFileCommand;
        if (reference != null) {
            this.engine = Engine.Companion.from((int) reference.engine);
            // The (int) cast sign-extends the native short, so a value of 0x8000 reaches
            // Companion.from as -32768.
            this.engineCommand = EngineCommand.Companion.from((int) reference.engine_command);
            this.returnCode = EngineReturnCode.Companion.from((int) reference.return_code);
            // Nested commands become Java objects only when their native pointer is set; otherwise
            // the field stays null, whereas Type1Message always builds its Metadata.
            CEngineRawCommand.ByReference rawCommandReference = reference.engine_raw_command;
            if (rawCommandReference != null) {
                engineRawCommand = new EngineRawCommand(rawCommandReference);
            } else {
                engineRawCommand = null;
            }
            this.engineRawCommand = engineRawCommand;
            CEngineFileCommand.ByReference fileCommandReference = reference.engine_file_command;
            if (fileCommandReference != null) {
                engineFileCommand = new EngineFileCommand(fileCommandReference);
            } else {
                engineFileCommand = null;
            }
            this.engineFileCommand = engineFileCommand;
        }
    }
}
