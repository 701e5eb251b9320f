package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.CommandResult;

/**
 * A result with no payload; it reports the Calbedor id given at construction as its message id.
 */
public class CommandSuccessResult extends CommandResult {
    
    public static final long serialVersionUID = 1L;
    
    protected int mCalbedorId;
    
    public CommandSuccessResult(int iInternalId,int iCalbedorId){
        
        super(iInternalId);
        
        mCalbedorId = iCalbedorId;
        
    }

    @Override
    public void parse(byte[] data) {
        // nothing to parse
    }

    @Override
    public int getPDPMessageId() {
        return mCalbedorId;
    }
}
