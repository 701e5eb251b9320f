package com.poly.devicesdk.enum_

/**
 * Operations 1 to 9 share one value space that covers both I2C access and data tunnel pipe
 * settings.
 */
enum class DataTunnelingCommandI2COperation(override val value: Int) : NornelinEnum {
    /**
     * Writing to the host device's I2C
     */
    I2C_I_O_WRITE(0x0000_0001),

    /**
     * Reading from the host device's I2C
     */
    I2C_I_O_READ(0x0000_0002),

    /**
     * Data Tunnel Pipe enums are used to configure the DSPI Data Tunnel Pipe as Synchronized or Asynchronous.
     */
    DATA_TUNNEL_PIPE_PIPE_NUMBER(0x0000_0003),

    /**
     * Data Tunnel Pipe enums are used to configure the DSPI Data Tunnel Pipe as Synchronized or Asynchronous.
     * Read data tunnel pipe pipe struture
     */
    DATA_TUNNEL_PIPE_DATA(0x0000_0004),

    /**
     * Data Tunnel Pipe enums are used to configure the DSPI Data Tunnel Pipe as Synchronized or Asynchronous.
     * Write data tunnel pipe pipe struture
     */
    DATA_TUNNEL_SYNCHRONIZED_READY(0x0000_0005),

    /**
     * Data Tunnel Pipe enums are used to configure the DSPI Data Tunnel Pipe as Synchronized or Asynchronous.
     * Supply 0x00 when you a store. Supply 0x01 when you prep to retrieve.
     */
    DATA_TUNNEL_SYNCHRONIZED_NEW_VALUE(0x0000_0006),

    /**
     * Data Tunnel Pipe enums are used to configure the DSPI Data Tunnel Pipe as Synchronized or Asynchronous.
     * Supply 0x00 when you store setting. Supply 0x01 when you prep to. Retrieve setting.
     */
    DATA_TUNNEL_BP_PRIOR_VALUE(0x0000_0007),

    /**
     * Data Tunnel Pipe enums are used to configure the DSPI Data Tunnel Pipe as Synchronized or Asynchronous.
     * Supply 0x00 when you prep to store.Supply 0x01 when you prep to read.
     */
    DATA_TUNNEL_BP_DATA_FIELD_1(0x0000_0008),

    /**
     * Data Tunnel Pipe enums are used to configure the DSPI Data Tunnel Pipe as Synchronized or Asynchronous.
     * Supply 0x00 when you prep to store.Supply 0x01 when you prep to read.
     */
    DATA_TUNNEL_BP_DATA_FIELD_2(0x0000_0009)
    ;
    /**
     * Each value must stay unique, because associateBy keeps only the last entry for a repeated
     * key and the earlier entry could then never be looked up.
     */
    companion object: EnumConversions<DataTunnelingCommandI2COperation>(entries.associateBy { it.value })
}
