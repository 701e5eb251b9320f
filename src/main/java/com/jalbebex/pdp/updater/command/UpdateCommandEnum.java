/*
 * Maps each numeric update command id to its command class and to the class that parses its reply.
 * getCommandEnumById resolves an incoming id to an entry. getInstance then creates a blank command
 * through its no-argument constructor. getResultInstance builds a result by passing the raw reply
 * bytes to the result class's (int, byte[]) constructor. Command classes read their MESSAGE_ID
 * from these entries, so changing a number here changes what is sent on the wire.
 */
package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.service.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Enum that contains all the available commands.
 */
public enum UpdateCommandEnum {

	OPEN_FILE_FOR_READ_CMD_ID(0, OpenFileForReadCommand.class,
			OpenFileForReadCommandResult.class),
	OPEN_FILE_FOR_WRITE_CMD_ID(1, OpenFileForWriteCommand.class,
			OpenFileForWriteCommandResult.class),
	CLOSE_FILE_CMD_ID(2, CloseFileCommand.class, CloseFileCommandResult.class),
	DELETE_FILE_CMD_ID(3, DeleteFileCommand.class, DeleteFileCommandResult.class),
	MOVE_RENAME_FILE_FOR_READ_CMD_ID(4, MoveRenameFileCommand.class,
			MoveRenameFileCommandResult.class),
	READ_NEXT_BLOCK_OF_FILE_CMD_ID(5, ReadNextBlockOfFileCommand.class,
			ReadNextBlockOfFileCommandResult.class),
			
	WRITE_NEXT_BLOCK_OF_FILE_CMD_ID(6,
	WriteNextBlockOfFileCommand.class,
	WriteNextBlockOfFileCommandResult.class),
	
	CHECK_SUM_CMD_ID(7,
	CheckSumCommand.class,
	CheckSumCommandResult.class),
	
    RESTART_FILE_SYSTEM(8,
    RestartFileSystemCommand.class,
    RestartFileSystemCommandResult.class),
    /**
     * This entry reuses the acknowledged write's result class for its replies.
     */
    WRITE_NEXT_BLOCK_OF_FILE__WITHOUT_ACK_CMD_ID(9,
            WriteNextBlockOfFileWithoutAckCommand.class,
            WriteNextBlockOfFileCommandResult.class),
            
    CLOSE_FILE_CRC_CMD_ID(10,
            CloseFileCrcCommand.class,
            CloseFileCrcCommandResult.class)        
            
    ;
  
	public int id;
	/**
	 * Each command class needs a no-argument constructor and each result class an (int, byte[])
	 * constructor; otherwise the factory methods below return null.
	 */
	private Class commandClass;
	private Class commandResponseClass;
	public static final String TAG = UpdateCommandEnum.class.getSimpleName();

	UpdateCommandEnum(int aId, Class aCommandClass, Class aCommandResponseClass) {
		this.id = aId;
		this.commandClass = aCommandClass;
		this.commandResponseClass = aCommandResponseClass;
	}

	/**
	 * Scans all eleven entries in order. An unknown id is logged and gives null, so callers must
	 * check the result before calling getInstance.
	 */
	public static UpdateCommandEnum getCommandEnumById(int aId) {
		UpdateCommandEnum uce = null;
		for (UpdateCommandEnum cet : UpdateCommandEnum.values()) {
			if (cet.id == aId) {
				uce = cet;
				break;
			}
		}
		if (uce == null) {
			Log.e(TAG, "Unknown update command id: " + aId);
		}
		return uce;
	}

	public Command getInstance() {
		try {
			// Reflection failures, and exceptions the constructor throws (wrapped as
			// InvocationTargetException), are logged at debug level and fall through to return
			// null.
			Constructor constructor = commandClass.getDeclaredConstructor();
			Command instance = (Command) constructor.newInstance();
			return instance;
		} catch (NoSuchMethodException nsme) {
			Log.d(TAG,"", nsme);
		} catch (InvocationTargetException ite) {
			Log.d(TAG,"Invocation exception, underlying cause: ", ite.getCause());
		} catch (InstantiationException ie) {
			Log.d(TAG,"", ie);
		} catch (IllegalAccessException iae) {
			Log.d(TAG,"", iae);
		}
		//if we get here, we failed to instantiate the class
		Log.d(TAG,"Instantiation failed!");
		return null;
	}

	public CommandResult getResultInstance(byte[] dataArray) {
		try {
			Constructor constructor = commandResponseClass
					.getDeclaredConstructor(new Class[] { Integer.TYPE,
							byte[].class });
			// The command id is passed as -1. The result class parses inside its constructor, so a
			// short or malformed reply surfaces here as InvocationTargetException and gives null.
			return (CommandResult) constructor.newInstance(new Object[] { -1,
					dataArray });
		} catch (NoSuchMethodException nsme) {
			Log.d(TAG,"", nsme);
		} catch (InvocationTargetException ite) {
			Log.d(TAG,"Invocation exception, underlying cause: ", ite.getCause());
		} catch (InstantiationException ie) {
			Log.d(TAG,"", ie);
		} catch (IllegalAccessException iae) {
			Log.d(TAG,"", iae);
		}
		//if we get here, we failed to instantiate the class
		Log.d(TAG,"Instantiation failed!");
		return null;
	}

}
