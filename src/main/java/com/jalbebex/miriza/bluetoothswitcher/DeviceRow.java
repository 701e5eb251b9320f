/*
 * Holds one paired-device slot as read from the headset: its slot offset, the three Bluetooth
 * address parts, priority, display name, connection state, primary flag and the colon-separated
 * address built from those parts. BluetoothConnection creates one per non-empty slot through the
 * full constructor. Rows sort by ascending priority.
 */
package com.jalbebex.miriza.bluetoothswitcher;

public class DeviceRow implements Comparable<DeviceRow> {

    private String mProductName;
    private String mType;
    private ConnectionStatus mConnectionStatus;
    /**
     * Lower 24 bits of the address; createDeviceObject masks it with 0xFFFFFF and prints it as six
     * hex digits.
     */
    private long mLap;
    /**
     * Upper 16 bits of the address, printed as the first four hex digits.
     */
    private int mNap;
    private int mUap;
    /**
     * Slot index on the headset that the connect, priority and delete commands address; it can
     * differ from the row's list position.
     */
    private int mConnectionOffset;
    private int mPriority;
    /**
     * True when the built address matches the phone's own adapter address.
     */
    private boolean mPrimaryDevice;
    private String mBtAddress;

    /**
     * Leaves every field at its default: null strings and status, zero numbers, false flag.
     */
    public DeviceRow(){

    }
    /**
     * The type field has no argument here, so it stays null until setType is called.
     */
    public DeviceRow(int connectionOffset, long lap, int uap, int nap, int priority, String productName,
                     ConnectionStatus connectionStatus,String btAddress,boolean primaryDevice) {
        
        this.mConnectionOffset = connectionOffset;
        this.mLap = lap;
        this.mUap = uap;
        this.mNap = nap;
        this.mPriority = priority;
        this.mProductName = productName;
        this.mConnectionStatus = connectionStatus;
        this.mBtAddress=btAddress;
        this.mPrimaryDevice = primaryDevice;
    }

    public int getConnectionOffset() {
        return mConnectionOffset;
    }

    public void setConnectionOffset(int connectionOffset) {
        this.mConnectionOffset = connectionOffset;
    }

    public long getLap() {
        return mLap;
    }

    public void setLap(long lap) {
        this.mLap = lap;
    }

    public int getUap() {
        return mUap;
    }

    public void setUap(int uap) {
        this.mUap = uap;
    }

    public int getNap() {
        return mNap;
    }

    public void setNap(int nap) {
        this.mNap = nap;
    }

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        this.mPriority = priority;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        this.mProductName = productName;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public ConnectionStatus getConnectionStatus() {
        return mConnectionStatus;
    }

    public void setConnectionStatus(ConnectionStatus connectionStatus) {
        this.mConnectionStatus = connectionStatus;
    }

    public boolean isPrimaryDevice() {
        return mPrimaryDevice;
    }

    public void setPrimaryDevice(boolean primaryDevice) {
        mPrimaryDevice = primaryDevice;
    }

    public String getBtAddress() {
        return mBtAddress;
    }

    public void setBtAddress(String btAddress) {
        mBtAddress = btAddress;
    }

    @Override
    public int compareTo(DeviceRow another) {
        // A row with priority 1 against one with 3 yields -2, so the priority-1 row sorts first.
        return this.mPriority - another.getPriority();
    }

    public static enum ConnectionStatus {
        CONNECTED, DISCONNECTED, CONNECTING, DISCONNECTING
    }

}
