package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.coverage.Generated;

@Generated
public class NornelinValueType {
    private String mType;
    private Object value;
    private String name;

    public NornelinValueType() {
    }

    public NornelinValueType(String mType, Object value, String name) {
        this.mType = mType;
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public <T> T getValue() { return (T)value; }

    public <T> void setValue(final T value) {
        this.value = value;
    }

    public Object extractBits(int numBits, int nPosShift, NornelinTypes type){
        int val;
        switch(type){
            case UNSIGNED_INT:
                val = ((1 << numBits) - 1) & ((int)this.getValue())>> nPosShift;
                return Integer.valueOf(Integer.toBinaryString(val));
            default:
                return this.getValue();
        }
    }

    public Object setBits(int numBits, int nPosShift, NornelinTypes type){
        switch(type){
            case UNSIGNED_INT:
               return (((1 << numBits)-1) & Integer.valueOf((String)this.getValue())) << nPosShift;
            default:
                return this.getValue();
        }
    }

    public Object extractByte(int index, NornelinTypes type){
        switch(type){
            case BYTE_ARRAY:
                return ((byte[]) this.getValue())[index];
            default:
                return this.getValue();
        }
    }

    @Override
    public String toString() {
        return "NornelinValueType{" +
                "Type =" + mType +
                ", value =" + value +
                ", name =" + name +
                '}';
    }
}
