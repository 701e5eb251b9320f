package com.jalbebex.miriza.nornelin.model;

import com.jalbebex.miriza.coverage.Generated;

@Generated
public class CommandSuccessOrFailure<T> {
    private boolean success;
    private T commandException;
    protected int mCalbedorId;

    public CommandSuccessOrFailure() {
        setSuccess(true);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getCommandException() {
        return commandException;
    }

    public void setCommandException(T commandException) {
        setSuccess(false);
        this.commandException = commandException;
    }

    public int getCalbedorId() {
        return mCalbedorId;
    }

    public void setCalbedorId(int id) {
        mCalbedorId = id;
    }
}
