/*
 * Carries a prompt's outcome to the callback: its status, message, visited prompt ids, the matched
 * or default value, and an error code.
 */
package com.jalbebex.voicekitmanager.voice;

import com.jalbebex.voicekitmanager.model.ResultStatus;

import java.util.ArrayList;
import java.util.List;

public class PromptResult {
	
	private ResultStatus mStatus;
	private String mMessage;
	private List<String> mCallPath;
	private String mValue;
	private int mErrorCode;
	
	/**
	 * Starts as SUCCESS with the message "ok" and an empty path; the value stays null and the
	 * error code 0 until they are set.
	 */
	public PromptResult(){
		mStatus =  ResultStatus.SUCCESS;
		mMessage = "ok";
		mCallPath = new ArrayList<String>();
	}
	
	public ResultStatus getStatus(){
		return mStatus;
	}
	
	public void setStatus(ResultStatus status){
		this.mStatus = status;
	}
	
	public String getMessage(){
		return mMessage;
	}
	
	public void setMessage(String message){
		this.mMessage= message;
	}
	
	public List<String> getCallPath(){
		return mCallPath;
	}
	
	/**
	 * Keeps the given list itself.
	 */
	public void setCallPath(List<String> path){
		this.mCallPath = path;
	}
	
	public String getValue(){
		return mValue;
	}
	
	public void setValue(String value){
		this.mValue = value;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	public void setErrorCode(int errorCode) {
		this.mErrorCode = errorCode;
	}
}
