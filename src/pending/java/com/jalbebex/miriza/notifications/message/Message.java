/*
 * Maps each wearable message path and message kind to one constant, so that an incoming Wear
 * MessageEvent can be turned into a Message. Most paths have both a GET and a SET constant. The
 * app start, app close and supported headset paths have only one. getWearMessage works out the
 * kind from whether the event carries any bytes. It then scans the constants in declaration order
 * and returns the first whose path and kind both match.
 */
package com.jalbebex.miriza.notifications.message;

import com.google.android.gms.wearable.MessageEvent;

public enum Message
{
	HEADSET_CONNECTED_GET("/msg/headset/status", MessageType.GET),
	HEADSET_CONNECTED_SET("/msg/headset/status", MessageType.SET),
	CALL_STATUS_GET("/msg/call/status", MessageType.GET),
	CALL_STATUS_SET("/msg/call/status", MessageType.SET),
	BATTERY_POWER_SET("/msg/battery_power", MessageType.SET),
	BATTERY_POWER_GET("/msg/battery_power", MessageType.GET),
	VOLUME_STATUS_GET("/msg/volume/status", MessageType.GET),
	VOLUME_STATUS_SET("/msg/volume/status", MessageType.SET),
	VOLUME_UP_SET("/msg/volume/up", MessageType.SET),
	VOLUME_UP_GET("/msg/volume/up", MessageType.GET),
	VOLUME_DOWN_SET("/msg/volume/down", MessageType.SET),
	VOLUME_DOWN_GET("/msg/volume/down", MessageType.GET),
	MIC_MUTE_STATE_SET("/msg/mute_state", MessageType.SET),
	MIC_MUTE_STATE_GET("/msg/mute_state", MessageType.GET),
	APP_START_SET("/msg/app_start", MessageType.SET),
	CLOSE_APP_GET("/msg/app_close", MessageType.GET),
	END_CALL_GET("/msg/end_call", MessageType.GET),
	END_CALL_SET("/msg/end_call", MessageType.SET),
	TALK_TIME_GET("/msg/talk_time", MessageType.GET),
	TALK_TIME_SET("/msg/talk_time", MessageType.SET),
	SWIPE_STATE_GET("/msg/swipe_state", MessageType.GET),
	SWIPE_STATE_SET("/msg/swipe_state", MessageType.SET),
	WATCH_INFO_SET("/msg/watch_info", MessageType.SET),
	WATCH_INFO_GET("/msg/watch_info", MessageType.GET),
	SUPPORTED_HEADSET_SET("/msg/supported_headset", MessageType.SET),
	;

	/**
	 * The constructor overwrites both defaults for every constant.
	 */
	private String mPath = "/";
	private MessageType mMessageType  = MessageType.GET;
	/**
	 * Prefix shared by every path listed above.
	 */
	public static String MESSAGE_PATH = "/msg";

	Message(String path, MessageType messageType)
	{
		mPath = path;
		mMessageType = messageType;
	}

	public String getPath()
	{
		return mPath;
	}

	public MessageType getMessageType()
	{
		return mMessageType;
	}

	/**
	 * Returns null for a null event or when no constant matches. For example, a data-carrying
	 * event on "/msg/app_close" matches nothing, because that path has only a GET constant.
	 */
	public static Message getWearMessage(MessageEvent mMessageEvent)
	{
		if (mMessageEvent != null)
		{
			boolean bHasData = false;

			// A message carrying data is a SET, an empty one is a GET.
			if (mMessageEvent.getData() != null && mMessageEvent.getData().length > 0)
			{
				bHasData = true;
			}

			for (Message message : values())
			{
				// Path and kind must both match, so each path and kind pair resolves to at most
				// one constant.
				if (message.getPath().equals(mMessageEvent.getPath()) && ((message.getMessageType().equals(MessageType.SET) && bHasData) || (message.getMessageType().equals(MessageType.GET) && !bHasData)))
				{
					return message;
				}
			}
		}
		return null;
	}
}
