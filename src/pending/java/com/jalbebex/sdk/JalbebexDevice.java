package com.jalbebex.sdk;

import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.OutgoingMessage;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CallEndCommand;
import com.jalbebex.pdp.protocol.command.ConfigureSignalStrengthEventsCommand;
import com.jalbebex.pdp.protocol.command.ConfigureWearingSensorEnabledCommand;
import com.jalbebex.pdp.protocol.event.BatteryStatusChangedEvent;
import com.jalbebex.pdp.protocol.event.CallStatusChangeEvent;
import com.jalbebex.pdp.protocol.event.ConfigureSignalStrengthEventEvent;
import com.jalbebex.pdp.protocol.event.CustomButtonEvent;
import com.jalbebex.pdp.protocol.event.ExtendedCallStatusChangeEvent;
import com.jalbebex.pdp.protocol.event.HeadsetCallStatusEvent;
import com.jalbebex.pdp.protocol.event.SignalStrengthEvent;
import com.jalbebex.pdp.protocol.event.WearingStateChangedEvent;
import com.jalbebex.pdp.protocol.model.CallStatus;
import com.jalbebex.pdp.protocol.setting.BatteryInfoResponse;
import com.jalbebex.pdp.protocol.setting.CallStatusResponse;
import com.jalbebex.pdp.protocol.setting.CurrentSignalStrengthRequest;
import com.jalbebex.pdp.protocol.setting.CurrentSignalStrengthResponse;
import com.jalbebex.pdp.protocol.setting.ExtendedCallStatusResponse;
import com.jalbebex.pdp.protocol.setting.FirmwareVersionResponse;
import com.jalbebex.pdp.protocol.setting.HeadsetCallStatusResponse;
import com.jalbebex.pdp.protocol.setting.ProductNameResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.SignalStrengthConfigurationRequest;
import com.jalbebex.pdp.protocol.setting.SignalStrengthConfigurationResponse;
import com.jalbebex.pdp.protocol.setting.WearingSensorEnabledResponse;
import com.jalbebex.pdp.protocol.setting.WearingStateResponse;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPCommunicator;
import com.jalbebex.sdk.events.NearFarEvent;
import com.jalbebex.sdk.exceptions.DeviceNotFoundException;
import com.jalbebex.sdk.exceptions.ExecutingOnUiThreadException;
import com.jalbebex.sdk.exceptions.TimeoutException;
import com.jalbebex.sdk.listeners.HeadsetEventListener;
import com.jalbebex.sdk.listeners.NearFarEventListener;
import com.jalbebex.sdk.listeners.SignalStrengthEventListener;
import com.jalbebex.sdk.model.DeviceInfo;
import com.jalbebex.sdk.model.SignalStrengthConfiguration;
import com.jalbebex.sdk.util.LOG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * This connected device represents any Jalbebex device.
 * A {@link JalbebexDevice} object is never instantiated by the user.
 */
public class JalbebexDevice {

	public static final int CALL_STATUS_IDLE = 0;
	public static final int CALL_STATUS_ACTIVE = 1;
	public static final int CALL_STATUS_RINGING = 2;
	public static final int CALL_STATUS_DIALING = 3;
	public static final int CALL_STATUS_ACTIVE_AND_RINGING = 4;

	/**
	 * Volatile, so a value written by one thread is seen by readers on other threads.
	 */
	public static volatile int sNearFarThreshold = 0;

	private final static String TAG = JalbebexDevice.class.getSimpleName();
	private PDPDevice mPDPDevice;

	private DeviceInfo.DeviceType mType;
	private PDPCommunicator mCommunicator;

	private boolean mSignalStrengthEnabled = false;
	
	/**
	 * keep all of remote device
	 */
	private ArrayList<PDPDevice> mRemoteDevices = new ArrayList<PDPDevice>();

	/**
	 * list of all listeners for headset events
	 */
	private Set<HeadsetEventListener> mHeadsetEventListenerList;
	/**
	 * list of all listeners for near/far events
	 */
	private Set<NearFarEventListener> mNearFarEventListeners;
	/**
	 * list of all listeners for RSSI events
	 */
	private Set<SignalStrengthEventListener> mSignalStrengthEventListenersList;

	/**
	 * constructor for JalbebexDevice
	 * 
	 * @param communicator
	 * @param PDPDevice
	 */
	JalbebexDevice(PDPCommunicator communicator, PDPDevice PDPDevice) {
		mCommunicator = communicator;
		mPDPDevice = PDPDevice;

		// Copy-on-write sets let dispatch iterate over a snapshot while listeners are added or
		// removed from other threads. Adding a listener that is already present is a no-op.
		mHeadsetEventListenerList = new CopyOnWriteArraySet<HeadsetEventListener>();
		mNearFarEventListeners = new CopyOnWriteArraySet<NearFarEventListener>();
		mSignalStrengthEventListenersList = new CopyOnWriteArraySet<SignalStrengthEventListener>();

		// Any device that supports call status or extended call status counts as a phone. The type
		// is fixed here, and equals and hashCode depend on it.
		if (PDPDevice.checkSupportForSetting(SettingEnum.CALL_STATUS)
				||  PDPDevice.checkSupportForSetting(SettingEnum.EXTENDED_CALL_STATUS)){
			mType = DeviceInfo.DeviceType.PHONE;
		}else{
			mType = DeviceInfo.DeviceType.HEADSET;
		}

	}

	/**
	 * Get SignalStrengthConfiguration.
	 * <p>
	 * <b>Don't call this method on main thread!</b>
	 * <p>
	 * <b>Needs to handled on all level of the object tree</b>
	 * 
	 * @return the SignalStrengthConfiguration response
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	public SignalStrengthConfigurationResponse getSignalStrengthConfigurationResponse()
			throws TimeoutException, DeviceNotFoundException {
		// The connection id is fixed at 0 in the result; the response's own id is not copied.
		final SignalStrengthConfigurationResponse ret = new SignalStrengthConfigurationResponse();
		ret.setConnectionId(0);

		SignalStrengthConfigurationRequest signalStrengthConfigurationRequest = new SignalStrengthConfigurationRequest();
		signalStrengthConfigurationRequest.setConnectionId(0);

		syncExecute(signalStrengthConfigurationRequest,
				new MessageCallback() {

					@Override
					public void onSuccess(IncomingMessage message) {
						if (message instanceof SignalStrengthConfigurationResponse) {
							SignalStrengthConfigurationResponse mSignalStrengthConfigurationResponse = (SignalStrengthConfigurationResponse) message;
							ret.setDononly(mSignalStrengthConfigurationResponse
									.getDononly());
							ret.setMaxTimeout(mSignalStrengthConfigurationResponse
									.getMaxTimeout());
							ret.setReportNearFarAudio(mSignalStrengthConfigurationResponse
									.getReportNearFarAudio());
							ret.setReportNearFarToBase(mSignalStrengthConfigurationResponse
									.getReportNearFarToBase());
							ret.setNearThreshold(mSignalStrengthConfigurationResponse
									.getNearThreshold());
							ret.setEnable(mSignalStrengthConfigurationResponse
									.getEnable());
							ret.setReportRssiAudio(mSignalStrengthConfigurationResponse
									.getReportRssiAudio());
							ret.setSensitivity(mSignalStrengthConfigurationResponse
									.getSensitivity());
							ret.setTrend(mSignalStrengthConfigurationResponse
									.getTrend());
						}
					}

					@Override
					public void onFailure(PDPException exception) {
						Log.e(TAG,
								"failure getting the signal strength configuration");

					}
				});

		// The enable flag stays null when the device failed or answered with another message type.
		// That case is reported as DeviceNotFoundException rather than returning an empty result.
		if (ret.getEnable() == null) {
			throw new DeviceNotFoundException();
		} else {
			return ret;
		}

	}

	/**
	 * Check if this is a phone or headset
	 * 
	 * @return The device type
	 */
	public DeviceInfo.DeviceType getDeviceType() {
		return mType;
	}

	/**
	 * get Device Information
	 * <p>
	 * <b>Don't call this method on main thread!</b>
	 * <p>
	 * 
	 * @return deviceInfo the device information
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	public DeviceInfo getDeviceInfo() throws TimeoutException,
			DeviceNotFoundException {
		// Stays -1 when the firmware version setting is unsupported. Otherwise it takes the
		// release of whatever getFirmwareVersion returns, which is an unfilled response when the
		// device does not answer.
		int firmwareVersion = -1;
		
		if (mPDPDevice
                .checkSupportForSetting(SettingEnum.FIRMWARE_VERSION)) {
			FirmwareVersionResponse firmware = getFirmwareVersion();
            if (firmware != null) {
                firmwareVersion = firmware.getRelease();
            }
        }
		
		String bdAddress = mPDPDevice.getBluetoothDevice().getAddress();
		// The UUID is always empty.
		String uuid = "";

		// A mutable holder is needed because the anonymous callback can only capture final locals.
		// It stays empty if the product name is unsupported or not returned.
		final StringBuffer productName = new StringBuffer();
		if (mPDPDevice
				.checkSupportForSetting(SettingEnum.PRODUCT_NAME)) {

			syncExecute(SettingEnum.PRODUCT_NAME.getRequestInstance(),
					new MessageCallback() {

						@Override
						public void onSuccess(IncomingMessage message) {
							if (message instanceof ProductNameResponse) {
								productName.append(((ProductNameResponse) message)
										.getProductName());
							}
						}

						@Override
						public void onFailure(PDPException exception) {
						}
					});
		}

		final String product = productName.toString();

		DeviceInfo deviceInfo = new DeviceInfo(firmwareVersion, mType,
				bdAddress, uuid, product);

		return deviceInfo;
	}

	/**
	 * Query the worn state.
	 * <p>
	 * <b>Don't call this method on main thread!</b>
	 * <p>
	 * <b>Needs to handled on all level of the object tree</b>
	 * 
	 * @return the worn state
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	public WearingStateResponse getWearingState() throws TimeoutException,
			DeviceNotFoundException {
		// Filled by the callback before syncExecute returns. If the device fails or sends another
		// message type, this object is returned unfilled.
		final WearingStateResponse ret = new WearingStateResponse();

		syncExecute(SettingEnum.WEARING_STATE.getRequestInstance(),
				new MessageCallback() {

					@Override
					public void onSuccess(IncomingMessage message) {
						if (message instanceof WearingStateResponse) {
							WearingStateResponse mWearingStateResponse = (WearingStateResponse) message;
							ret.setWorn(mWearingStateResponse.getWorn());
						}
					}

					@Override
					public void onFailure(PDPException exception) {
					}
				});

		return ret;
	}

	/**
	 * Query the battery info.
	 * <p>
	 * <b>Don't call this method on main thread!</b>
	 * <p>
	 * <b>Needs to handled on all level of the object tree</b>
	 * 
	 * @return the battery state
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	public BatteryInfoResponse getBatteryInfo() throws TimeoutException,
			DeviceNotFoundException {
		LOG.d(this, "getBatteryInfo()");

		// As in getWearingState, this is returned unfilled when no BatteryInfoResponse arrives; a
		// failure is only logged.
		final BatteryInfoResponse ret = new BatteryInfoResponse();

		syncExecute(SettingEnum.BATTERY_INFO.getRequestInstance(),
				new MessageCallback() {

					@Override
					public void onSuccess(IncomingMessage message) {
						LOG.d(JalbebexDevice.this, "onSuccess");
						if (message instanceof BatteryInfoResponse) {
							BatteryInfoResponse mBatteryInfoResponse = (BatteryInfoResponse) message;
							ret.setLevel(mBatteryInfoResponse.getLevel());
							ret.setNumLevels(mBatteryInfoResponse.getNumLevels());
							ret.setCharging(mBatteryInfoResponse.getCharging());
							ret.setMinutesOfTalkTime(mBatteryInfoResponse
									.getMinutesOfTalkTime());
							ret.setTalkTimeIsHighEstimate(mBatteryInfoResponse
									.getTalkTimeIsHighEstimate());
						}
					}

					@Override
					public void onFailure(PDPException exception) {
						LOG.d(JalbebexDevice.this, "onFailure");
					}
				});

		return ret;
	}

	/**
	 * Get FirmwareVersion.
	 * <p>
	 * <b>Don't call this method on main thread!</b>
	 * <p>
	 * <b>Needs to handled on all level of the object tree</b>
	 * 
	 * @return the FirmwareVersion response
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	public FirmwareVersionResponse getFirmwareVersion() throws TimeoutException,
			DeviceNotFoundException {
		// Returned unfilled when no FirmwareVersionResponse arrives, so a caller cannot tell an
		// unanswered query from a null result.
		final FirmwareVersionResponse ret = new FirmwareVersionResponse();

		syncExecute(SettingEnum.FIRMWARE_VERSION.getRequestInstance(),
				new MessageCallback() {

					@Override
					public void onSuccess(IncomingMessage message) {
						if (message instanceof FirmwareVersionResponse) {
							FirmwareVersionResponse mFirmwareVersionResponse = (FirmwareVersionResponse) message;
							ret.setBuildTarget(mFirmwareVersionResponse
									.getBuildTarget());
							ret.setRelease(mFirmwareVersionResponse
									.getRelease());
						}
					}

					@Override
					public void onFailure(PDPException exception) {
					}
				});

		return ret;
	}

	/**
	 * Query whether the wearing sensor is enabled.
	 * <p>
	 * <b>Don't call this method on main thread!</b>
	 * 
	 * @return true if the wearing sensor is enabled, false otherwise
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	public boolean getWearingSensorEnabled() throws TimeoutException,
			DeviceNotFoundException {
		final WearingSensorEnabledResponse ret = new WearingSensorEnabledResponse();

		syncExecute(SettingEnum.WEARING_SENSOR_ENABLED.getRequestInstance(),
				new MessageCallback() {

					@Override
					public void onSuccess(IncomingMessage message) {
						if (message instanceof WearingSensorEnabledResponse) {
							WearingSensorEnabledResponse mWearingSensorEnabledResponse = (WearingSensorEnabledResponse) message;
							ret.setEnable(mWearingSensorEnabledResponse
									.getEnable());
						}
					}

					@Override
					public void onFailure(PDPException exception) {
					}
				});

		return ret.getEnable();
	}

	/**
	 * Enables or disables the wearing sensor.
	 * <p>
	 * <b>Don't call this method on main thread!</b>
	 * 
	 * @param enable
	 *            true to enable the wearing sensor, false to disable the
	 *            wearing state sensor
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	public void setWearingSensorEnabled(boolean enable)
			throws TimeoutException, DeviceNotFoundException {
		ConfigureWearingSensorEnabledCommand mConfigureWearingSensorEnabledCommand = new ConfigureWearingSensorEnabledCommand();
		mConfigureWearingSensorEnabledCommand.setWearingStateSensorEnabled(enable);

		// Waits for the device's answer. A rejected command is reported to the caller as
		// DeviceNotFoundException.
		final boolean[] failed = new boolean[1];
		syncExecute(mConfigureWearingSensorEnabledCommand,
				new MessageCallback() {

					@Override
					public void onSuccess(IncomingMessage message) {
					}

					@Override
					public void onFailure(PDPException exception) {
						failed[0] = true;
					}
				});

		if (failed[0]) {
			throw new DeviceNotFoundException();
		}
	}

	/**
	 * Query the current signal strength.
	 * <p>
	 * <b>Don't call this method on main thread!</b>
	 * <p>
	 * <b>Needs to handled on all level of the object tree</b>
	 * 
	 * @return the current signal strength
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	public CurrentSignalStrengthResponse getCurrentSignalStrength()
			throws TimeoutException, DeviceNotFoundException {
		// The connection id is copied from the response here, unlike in
		// getSignalStrengthConfigurationResponse. All fields stay unset when no matching response
		// arrives.
		final CurrentSignalStrengthResponse ret = new CurrentSignalStrengthResponse();

		CurrentSignalStrengthRequest currentSignalStrengthRequest = new CurrentSignalStrengthRequest();
		currentSignalStrengthRequest.setConnectionId(0);

		syncExecute(currentSignalStrengthRequest, new MessageCallback() {

			@Override
			public void onSuccess(IncomingMessage message) {
				if (message instanceof CurrentSignalStrengthResponse) {
					CurrentSignalStrengthResponse mCurrentSignalStrengthResponse = (CurrentSignalStrengthResponse) message;
					ret.setConnectionId(mCurrentSignalStrengthResponse
							.getConnectionId());
					ret.setStrength(mCurrentSignalStrengthResponse
							.getStrength());
					ret.setNearFar(mCurrentSignalStrengthResponse.getNearFar());
				}
			}

			@Override
			public void onFailure(PDPException exception) {
			}
		});

		return ret;
	}

	/**
	 * Send a command to enable or disable signal strength events.
	 * <p>
	 * <b>Don't call this method on main thread!</b>
	 * <p>
	 * 
	 * @param enable
	 * @param connectionId
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	public void setSignalStrengthEnabled(boolean enable, Integer connectionId)
			throws TimeoutException, DeviceNotFoundException {
		Log.e(TAG, "setSignalStrengthEnabled enable = " + enable);

		// Unlike the one-argument overload, this always sends and does not query the device first.
		// Nothing here blocks: the command is handed to mCommunicator.execute and its outcome is
		// only logged.
		mSignalStrengthEnabled = enable;

		ConfigureSignalStrengthEventsCommand cmd = new ConfigureSignalStrengthEventsCommand();
		cmd.setConnectionId(connectionId);
		cmd.setEnable(enable);
		cmd.setReportRssiAudio(false);
		cmd.setReportNearFarAudio(false);
		mCommunicator.execute(cmd, mPDPDevice, new MessageCallback() {

			@Override
			public void onSuccess(IncomingMessage message) {
				Log.e(TAG,"ConfigureSignalStrengthEventsCommand Command is executed");
			}

			@Override
			public void onFailure(PDPException exception) {
				Log.e(TAG,"ConfigureSignalStrengthEventsCommand Command execution fail");

			}
		});
	}

	/**
	 * Send a command to enable or disable signal strength events, only if the
	 * device's current setting differs.
	 * <p>
	 * <b>Don't call this method on main thread!</b>
	 * <p>
	 * 
	 * @param enable
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	public void setSignalStrengthEnabled(boolean enable)
			throws TimeoutException, DeviceNotFoundException {
		Log.e(TAG, "setSignalStrengthEnabled enable = " + enable);

		// Recorded before the device is queried. If the query below throws, the field already
		// holds the new value and no command is sent. A later ConfigureSignalStrengthEventEvent is
		// compared against this value.
		mSignalStrengthEnabled = enable;

		// Sends only when the device's current setting differs, always on connection 0. The
		// command itself is not waited for; success or failure is only logged.
		if (getSignalStrengthEnabled() != enable) {
			ConfigureSignalStrengthEventsCommand cmd = new ConfigureSignalStrengthEventsCommand();
			cmd.setConnectionId(0);
			cmd.setEnable(enable);
			cmd.setReportRssiAudio(false);
			cmd.setReportNearFarAudio(false);
			mCommunicator.execute(cmd, mPDPDevice, new MessageCallback() {

				@Override
				public void onSuccess(IncomingMessage message) {
					Log.e(TAG,"ConfigureSignalStrengthEventsCommand Command is executed");
				}

				@Override
				public void onFailure(PDPException exception) {
					Log.e(TAG,"ConfigureSignalStrengthEventsCommand Command execution fail");

				}
			});
		}
	}

	/**
	 * Query whether signal strength events are enabled. <p> <b>Don't call this
	 * method on main thread!</b>
	 * 
	 * @return the signal strength enabled state
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	public Boolean getSignalStrengthEnabled() throws TimeoutException,
			DeviceNotFoundException {
		// Never null here, because a null enable flag already makes
		// getSignalStrengthConfigurationResponse throw.
		SignalStrengthConfigurationResponse mSignalStrengthConfigurationResponse = getSignalStrengthConfigurationResponse();
		return mSignalStrengthConfigurationResponse.getEnable();
	}

	/**
	 * Send a command to set different thresholds for policies whether headset
	 * report signal strength or not.
	 * <p>
	 * <b>Don't call this method on main thread!</b>
	 * <p>
	 * <b>Needs to handled on all level of the object tree</b>
	 * 
	 * @param configuration
	 *            the signal strength configuration to set on the device
	 */
	public void setSignalStrengthConfiguration(
			final SignalStrengthConfiguration configuration) {
		SignalStrengthConfigurationRequest request = new SignalStrengthConfigurationRequest();
		request.setConnectionId(0);

		// Read-modify-write: the current configuration is fetched first, so each field left null
		// in configuration keeps the device's value. Nothing here blocks; both steps complete in
		// callbacks, and a failure in either step is only logged.
		mCommunicator.execute(request, new MessageCallback() {
			@Override
			public void onSuccess(IncomingMessage message) {
				if (message instanceof SignalStrengthConfigurationResponse){
					SignalStrengthConfigurationResponse response = (SignalStrengthConfigurationResponse) message;

					ConfigureSignalStrengthEventsCommand cmd = new ConfigureSignalStrengthEventsCommand();
					cmd.setConnectionId(0);
					// Enable is copied from the device, so this call never switches signal
					// strength events on or off.
					cmd.setEnable(response.getEnable());

					if (configuration.getSpokenOnOff() == null) {
						cmd.setReportRssiAudio(response.getReportRssiAudio());
						cmd.setReportNearFarAudio(response.getReportNearFarAudio());
					} else {
						// One spoken on/off setting drives both RSSI audio and near/far audio
						// reporting.
						cmd.setReportRssiAudio(configuration.getSpokenOnOff());
						cmd.setReportNearFarAudio(configuration.getSpokenOnOff());
					}

					if (configuration.getDonOnly() == null)
						cmd.setDononly(response.getDononly());
					else
						cmd.setDononly(configuration.getDonOnly());

					if (configuration.getSensitivity() == null)
						cmd.setSensitivity(response.getSensitivity());
					else
						cmd.setSensitivity(configuration.getSensitivity());

					if (configuration.getNearValue() == null)
						cmd.setNearThreshold(response.getNearThreshold());
					else
						cmd.setNearThreshold(configuration.getNearValue());

					mCommunicator.execute(cmd, mPDPDevice, new MessageCallback() {
						@Override
						public void onSuccess(IncomingMessage message) {
							Log.e(TAG, "Command is executed");
						}
						@Override
						public void onFailure(PDPException exception) {
							Log.e(TAG,"ConfigureSignalStrengthEventsCommand Command execution fail");
						}
					});
				}
			}

			@Override
			public void onFailure(PDPException exception) {
				Log.e(TAG,"Command SignalStrengthConfigurationRequest execution fail");
			}
		});
	}
	
	/**
	 * RequestEndCallCommand
	 * <p>
	 */
	public void endCallCommand(){
		
		// The end-call command is not waited for, and its outcome is only logged.
		CallEndCommand cmd = new CallEndCommand();
		mCommunicator.execute(cmd, mPDPDevice, new MessageCallback() {

			@Override
			public void onSuccess(IncomingMessage message) {
				Log.e(TAG, "Command is executed");
			}

			@Override
			public void onFailure(PDPException exception) {
				Log.e(TAG, "Command execution fail");

			}
		});
	}

	/**
	 * public API to get the call status synchronously
	 * 
	 * @return a list of call status from the device
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	public List<CallStatus> getCallStatus() throws TimeoutException,
			DeviceNotFoundException {
		return getCallStatus(mPDPDevice);
	}

	/**
	 * synchronously fetch the call status from the device. This method just
	 * abstracts the implementation, and allows a different device to be used.
	 * Current implementation just fetches the CallStatus if the device supports
	 * it.
	 * 
	 * @param theTarget
	 *            the device to get the call status from.
	 * @return a list of call status from the device
	 * @throws TimeoutException
	 * @throws DeviceNotFoundException
	 */
	private List<CallStatus> getCallStatus(final PDPDevice theTarget)
			throws TimeoutException, DeviceNotFoundException {
		final List<CallStatus> ret = new ArrayList<CallStatus>();

		// Only the first supported setting is queried, in this order: call status, extended call
		// status, headset call status. The list is empty when none is supported or no matching
		// response arrives. The first two settings give at most one entry, with connection id 0.
		if (theTarget.checkSupportForSetting(SettingEnum.CALL_STATUS)) {
			syncExecute(SettingEnum.CALL_STATUS.getRequestInstance(), theTarget, new MessageCallback() {

				@Override
				public void onSuccess(IncomingMessage message) {
					if (message instanceof CallStatusResponse) {
						CallStatusResponse callStatusResponse = (CallStatusResponse) message;
						CallStatus status = new CallStatus(0, callStatusResponse.getState(), callStatusResponse.getNumber(), "");
						ret.add(status);
					}
				}

				@Override
				public void onFailure(PDPException exception) {
					LOG.d(TAG, "callStatusFailure " + exception);
				}
			});
		} else if (theTarget.checkSupportForSetting(SettingEnum.EXTENDED_CALL_STATUS)) {
			syncExecute(SettingEnum.EXTENDED_CALL_STATUS.getRequestInstance(), theTarget, new MessageCallback() {

				@Override
				public void onSuccess(IncomingMessage message) {
					if (message instanceof ExtendedCallStatusResponse) {
						ExtendedCallStatusResponse extendedCallStatusResponse = (ExtendedCallStatusResponse) message;
						CallStatus status = new CallStatus(0, extendedCallStatusResponse.getState(), extendedCallStatusResponse.getNumber(),
								extendedCallStatusResponse.getName() == null ? "" : extendedCallStatusResponse.getName());
						ret.add(status);
					}
				}

				@Override
				public void onFailure(PDPException exception) {
					LOG.d(TAG, "callStatusFailure " + exception);
				}
			});

		} else if (theTarget.checkSupportForSetting(SettingEnum.HEADSET_CALL_STATUS)) {
			syncExecute(SettingEnum.HEADSET_CALL_STATUS.getRequestInstance(), theTarget, new MessageCallback() {

				@Override
				public void onSuccess(IncomingMessage message) {
					if (message instanceof HeadsetCallStatusResponse) {
						HeadsetCallStatusResponse headsetCallStatusResponse = (HeadsetCallStatusResponse) message;
						ret.addAll(headsetCallStatusResponse.getAllCallStatuses());
					}
				}

				@Override
				public void onFailure(PDPException exception) {
					LOG.d(TAG, "callStatusFailure " + exception);
				}
			});

		}

		return ret;
	}

	PDPDevice getPDPDevice() {
		return mPDPDevice;
	}

	/**
	 * Notifies all HeadsetListeners of the occurrence of a HeadsetEvent
	 * 
	 * @param event
	 *            the HeadsetEvent that occurred
	 */
	void onHeadsetEventReceived(Event event) {
		if (!mHeadsetEventListenerList.isEmpty()) {
			for (HeadsetEventListener headsetEventListener : mHeadsetEventListenerList) {
				// Events of any other type reach no headset listener.
				if (event instanceof WearingStateChangedEvent) {
					WearingStateChangedEvent wearingEvent = (WearingStateChangedEvent) event;
					headsetEventListener.onWearingStateChangedEvent(wearingEvent);
				} else if (event instanceof BatteryStatusChangedEvent) {
					BatteryStatusChangedEvent batteryEvent = (BatteryStatusChangedEvent) event;
					headsetEventListener.onBatteryChanged(batteryEvent);
				} else if (event instanceof CallStatusChangeEvent ||
						event instanceof ExtendedCallStatusChangeEvent ||
						event instanceof HeadsetCallStatusEvent) {
					
					// Built fresh for each listener, so a listener that changes its list does not
					// affect the others. Entries built from single-call events get connection id
					// 0.
					List<CallStatus> callStatues = new ArrayList<CallStatus>();
					if (event instanceof CallStatusChangeEvent){
						CallStatusChangeEvent cEvent = (CallStatusChangeEvent)event;
						// This event type carries no name, so an empty string is used.
						callStatues.add(new CallStatus(0, cEvent.getState(),
								cEvent.getNumber(), ""));
					}else if(event instanceof ExtendedCallStatusChangeEvent){
						// The name is passed through as reported, without the null-to-empty
						// mapping that getCallStatus applies.
						callStatues.add(new CallStatus(0, ((ExtendedCallStatusChangeEvent) event).getState(),
								((ExtendedCallStatusChangeEvent) event).getNumber(), ((ExtendedCallStatusChangeEvent) event).getName()));
						
					}else {
						HeadsetCallStatusEvent cEvent = (HeadsetCallStatusEvent)event;
						callStatues.addAll(cEvent.getAllCallStatuses());
					}
					headsetEventListener.onCallStatusEvent(callStatues);
				} else if (event instanceof CustomButtonEvent) {
					CustomButtonEvent cbEvent = (CustomButtonEvent) event;
					headsetEventListener.onCustomButtonEvent(cbEvent);
				}
			}
		}
		
		// The device reports its configured enable state. A mismatch with the last value requested
		// through setSignalStrengthEnabled is only logged. This check runs whether or not any
		// headset listeners are registered.
		if (event instanceof ConfigureSignalStrengthEventEvent){
			Log.d(TAG, "ConfigureSignalStrengthEventEvent getEnable = " + (((ConfigureSignalStrengthEventEvent) event).getEnable()));
			
			if (((ConfigureSignalStrengthEventEvent) event).getEnable() != mSignalStrengthEnabled){
				Log.d(TAG, "ConfigureSignalStrengthEventEvent has different enabled value then requested getEnable() = " + ((ConfigureSignalStrengthEventEvent) event).getEnable() + " mSignalStrengthEnabled = " + mSignalStrengthEnabled + " id = " + ((ConfigureSignalStrengthEventEvent) event).getConnectionId());
				((ConfigureSignalStrengthEventEvent) event).getConnectionId().intValue();
			}
		}
	}

	/**
	 * Notifies all signal strength listeners of the occurrence of a signal
	 * strength event
	 * 
	 * @param event
	 *            the signal strength event that occurred
	 */
	void onSignalStrengthEventReceived(Event event) {
		if (event instanceof SignalStrengthEvent) {
			final SignalStrengthEvent signalStrengthEvent = (SignalStrengthEvent) event;
			if (!mNearFarEventListeners.isEmpty()) {
				for (NearFarEventListener nearFarEventListener : mNearFarEventListeners) {
					// A near/far value of 0 means far; any other value is treated as near. Each
					// listener receives its own NearFarEvent.
					if (signalStrengthEvent.getNearFar() == 0) {
						nearFarEventListener
								.onFarEvent(new NearFarEvent(signalStrengthEvent));
					} else {
						nearFarEventListener
								.onNearEvent(new NearFarEvent(signalStrengthEvent));
					}
				}
			}

			if (!mSignalStrengthEventListenersList.isEmpty()) {
				for (SignalStrengthEventListener signalStrengthEventListener : mSignalStrengthEventListenersList) {
					signalStrengthEventListener
							.onSignalStrengthChangeEvent(signalStrengthEvent);
				}
			}

		}
	}

	/**
	 * add a headset event listener.
	 * <p>
	 * add a listener to listen for headset events. At least one headset
	 * listener must be registered in order to receive headset events.
	 * 
	 * @param headsetEventListener
	 *            headset event listener
	 */
	public void addHeadsetEventListener(
			HeadsetEventListener headsetEventListener) {
		Jalbebex.startPDPCommunicator();
		mHeadsetEventListenerList.add(headsetEventListener);
	}

	/**
	 * add a signal strength event listener.
	 * <p>
	 * add a listener to listen for signal strength events. Adding at least one
	 * listener, all of the other speedy listeners will be resolved - called if
	 * near or far event actually happen.
	 * 
	 * @param signalStrengthEventListener
	 *            signal strength event listener
	 */
	public void addSignalStrengthEventListener(
			SignalStrengthEventListener signalStrengthEventListener) {
		Jalbebex.startPDPCommunicator();
		mSignalStrengthEventListenersList.add(signalStrengthEventListener);
		Jalbebex.resolveFastEventListener();
	}

	/**
	 * add a near/far event listener.
	 * <p>
	 * add a listener to listen for near/far events. Adding at least one
	 * listener, all of the other speedy listeners will be resolved - called if
	 * near or far event actually happen.
	 * 
	 * @param nearFarEventListener
	 *            near/far event listener
	 */
	public void addNearEventListener(NearFarEventListener nearFarEventListener) {
		Jalbebex.startPDPCommunicator();
		mNearFarEventListeners.add(nearFarEventListener);
		Jalbebex.resolveFastEventListener();
	}

	/**
	 * Remove a headset event listener.
	 * <p>
	 * Remove a headset event listener from the notification pool
	 * 
	 * @param headsetEventListener
	 *            a registered headset event listener
	 */
	public void removeHeadsetEventListener(
			HeadsetEventListener headsetEventListener) {
		// A null listener is ignored.
		if (headsetEventListener != null) {
			mHeadsetEventListenerList.remove(headsetEventListener);

			// Fires on every call that leaves the set empty, including removal of a listener that
			// was never registered.
			if (mHeadsetEventListenerList.isEmpty()) {
				Jalbebex.onAllHeadsetListenersRemoved(this);
			}
		}
	}

	/**
	 * Remove a signal strength event listener.
	 * <p>
	 * Remove a signal strength event listener from the notification pool
	 * 
	 * @param signalStrengthEventListener
	 *            a registered signal strength event listener
	 */
	public void removeSignalStrengthEventListener(
			SignalStrengthEventListener signalStrengthEventListener) {
		if (signalStrengthEventListener != null) {
			mSignalStrengthEventListenersList
					.remove(signalStrengthEventListener);

			// Both sets are fed by the same signal strength event, so the notification fires only
			// when neither set has a listener left. It fires on every removal that leaves both
			// sets empty, including removal of a listener that was never registered.
			if (mSignalStrengthEventListenersList.isEmpty()
					&& mNearFarEventListeners.isEmpty()) {
				LOG.d(TAG, "all signal strength listeners removed");
				Jalbebex.onAllSignalStrengthListenersRemoved(this);
			}
		}
	}

	/**
	 * Remove a near/far event listener.
	 * <p>
	 * Remove a near/far event listener from the notification pool
	 * 
	 * @param nearFarEventListener
	 *            a registered near/far event listener
	 */
	public void removeNearFarEventListener(
			NearFarEventListener nearFarEventListener) {
		if (nearFarEventListener != null) {

			mNearFarEventListeners.remove(nearFarEventListener);

			// Same rule as in removeSignalStrengthEventListener: notify only once both sets are
			// empty.
			if (mNearFarEventListeners.isEmpty()
					&& mSignalStrengthEventListenersList.isEmpty()) {
				Jalbebex.onAllSignalStrengthListenersRemoved(this);
			}
		}
	}

	/**
	 * Returns true if the device responsible for the underlying peripheral
	 * connection is connected, otherwise returns false.
	 * 
	 * @return true if the device responsible for the underlying peripheral
	 *         connection is connected, otherwise returns false.
	 */
	public boolean getConnectedState() {
		return Jalbebex.isDeviceConnected(this);
	}

	/**
	 * execute command with a callback
	 * <p>
	 * this needs to be done syncronously to ensure we have the responses
	 * requested.
	 * 
	 * @param message
	 *            should be a outgoing message type
	 * @param PDPDevice
	 *            device to execute the message on
	 * @throws ExecutingOnUiThreadException
	 * @throws DeviceNotFoundException
	 * @throws TimeoutException
	 */
	private void syncExecute(OutgoingMessage message, PDPDevice PDPDevice,
			final MessageCallback messageCallback) throws TimeoutException,
			DeviceNotFoundException {
		LOG.d(this, "syncExecute");
		// The wait below blocks the calling thread, so calls from the main looper's thread are
		// refused before anything is sent.
		if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
			throw new ExecutingOnUiThreadException();
		}
		// Checked before sending, so a disconnected device fails at once instead of waiting out
		// the timeout.
		if (!Jalbebex.isDeviceConnected(this)) {
			throw new DeviceNotFoundException();
		}

		// Starts with zero permits, so the wait below cannot pass until a callback has run. Each
		// callback calls the caller's callback before releasing, so results written there are
		// visible once the wait ends.
		final Semaphore semaphore = new Semaphore(0);

		mCommunicator.execute(message, PDPDevice, new MessageCallback() {
			@Override
			public void onSuccess(IncomingMessage message) {
				LOG.d(JalbebexDevice.this, "onSuccess message = " + message);
				messageCallback.onSuccess(message);
				semaphore.release();
			}

			@Override
			public void onFailure(PDPException exception) {
				LOG.d(JalbebexDevice.this, "onFailure exception = "
						+ exception);
				messageCallback.onFailure(exception);
				semaphore.release();
			}
		});

		try {
			// Blocks until one of the two callbacks releases the single permit, or until 1000000
			// ms (1000 seconds, about 16.7 minutes) pass. A timeout or an interrupt throws
			// TimeoutException.
			boolean isAcquiredBeforeTimeout = semaphore.tryAcquire(
					1000000L, TimeUnit.MILLISECONDS);
			if (!isAcquiredBeforeTimeout) {
				throw new TimeoutException();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
			throw new TimeoutException();
		}
	}

	/**
	 * default onto this device.
	 * 
	 * @param message
	 * @param messageCallback
	 * @throws DeviceNotFoundException
	 *             if the device can't be found.
	 * @throws TimeoutException
	 */
	private void syncExecute(OutgoingMessage message,
			MessageCallback messageCallback) throws TimeoutException,
			DeviceNotFoundException {
		// Defaults the target to this object's own PDPDevice.
		syncExecute(message, mPDPDevice, messageCallback);
	}

	public boolean eventBelongsToDevice(Event event) {
		// An event belongs here when its route matches this device or any remote device recorded
		// by addRemoteDevice.
		if (event.getRoute().equals(mPDPDevice.getRouteToDevice())) {
			return true;
		} else {
			Iterator<PDPDevice> iterator = mRemoteDevices.iterator();
			while (iterator.hasNext()) {
				PDPDevice remoteDevice = iterator.next();
				if (event.getRoute().equals(remoteDevice.getRouteToDevice())) {
					return true;
				}
			}
		}
		return false;
	}

	public BluetoothDevice getBluetoothDevice() {
		return mPDPDevice.getBluetoothDevice();
	}

	
	void addRemoteDevice(PDPDevice remoteDevice) {
		boolean added = false;
		// Duplicates are detected by route, so a second object with the same route is not added.
		for(PDPDevice device : mRemoteDevices){
			if(device.getRouteToDevice().equals(remoteDevice.getRouteToDevice())){
				added = true;
				break;
			}
		}
		
		if(!added){
			mRemoteDevices.add(remoteDevice);
		}
	}

	void removeRemoteDevice(PDPDevice remoteDevice) {
		// Removal matches by PDPDevice equality, not by the route comparison used when adding.
		mRemoteDevices.remove(remoteDevice);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		JalbebexDevice other = (JalbebexDevice) obj;
		
		// Identity is the Bluetooth address plus the device type, so the same address with a
		// different type counts as a different device.
		if (!mPDPDevice.getBluetoothDevice().getAddress()
				.equals(other.mPDPDevice.getBluetoothDevice()
						.getAddress())) {
			return false;
		}

		if (getDeviceType() != other.getDeviceType()) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ mPDPDevice.getBluetoothDevice()
						.getAddress().hashCode();
		// Consistent with equals. For address hash a and type hash t the result is 31 * (31 + a) +
		// t; for example, a = 1 and t = 2 give 31 * 32 + 2 = 994.
		return prime * result + mType.hashCode();
	}
}
