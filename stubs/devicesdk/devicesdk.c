/*
 * Stand-in for the native `devicesdk` library (the headset's protocol engine), which can't be had
 * here. It is not the engine: it exports the functions that CDeviceSdk registers through JNA,
 * keeps the callbacks the app registers, accepts requests for a headset with an open session
 * (handing each one to the transport of its route), reports a session open when one is opened, and
 * hands what the app's transport delivers to the app's receive callback. An opened session reports
 * the ids set by devicesdk_stand_in_supported_ids as the headset's supported commands, settings and
 * events.
 *
 * Its own packet form: a request goes out as the headset address (6 bytes) followed by the
 * request's function name, a Nornelin message (nornelin_send_message) as the address followed by
 * the packet below; a received packet is a Nornelin id (2 bytes, big-endian), a message type
 * (1 byte) and the payload.
 *
 * The headset client (DsdkCalbedorClient) registers transports, opens sessions and sends Nornelin
 * messages without devicesdk_application_init, so those need no init; a callback the app has not
 * registered is skipped.
 *
 * Built by stubs/devicesdk/build.sh at each build, for the machine's own architecture.
 */
#include <stdint.h>
#include <string.h>

#define ADDRESS_LENGTH 6
#define MAX_SESSIONS 8
#define MAX_TRANSPORTS 8

/* Return codes, as com.poly.devicesdk.ReturnCode reads them. */
#define RC_NONE 0x0000
#define RC_NOT_AVAILABLE 0x0003
#define RC_INVALID_LENGTH 0x0006
#define RC_INVALID_PARAMETER 0x0007
#define RC_NOT_INITIALISED 0x0016

/* Session status codes, as com.poly.devicesdk.SessionStatusCode reads them. */
#define SESSION_SUCCESS 0
#define SESSION_CLOSED 20

typedef struct { int64_t length; uint8_t *bytes; uint8_t heap; } c_byte_array;
typedef struct { int64_t length; int16_t *shorts; uint8_t heap; uint8_t endian; } c_short_array;
typedef struct {
    uint8_t port; uint8_t direction; uint8_t packet_type; uint16_t length; uint8_t address[7];
    void *type_1_message; void *type_3_message;
} c_calbedor_message;
typedef struct { int16_t id; uint8_t message_type; void *payload; } c_nornelin_message;
typedef struct {
    uint8_t message_type; uint8_t minimum_protocol_version; uint8_t maximum_protocol_version;
    uint8_t capability; c_byte_array message_body; uint8_t port_affected; uint8_t connection_status;
    void *metadata;
} c_type_1_message;
typedef struct { c_calbedor_message *calbedor_message; c_nornelin_message *nornelin_message; } c_message;

typedef void (*transport_tx_message)(uint8_t handle, const uint8_t *message, int32_t length, void *context);
typedef void (*application_rx_message)(c_message *message, void *context);
typedef void (*application_session_status)(const uint8_t *address, int32_t status, uint8_t reason,
        c_short_array *locator_aliases, c_short_array *accessories, c_short_array *services,
        c_byte_array *user_ids, void *context);
typedef void (*application_connected_device_status)(const uint8_t *address, uint8_t status, void *context);
typedef void (*application_availability_status)(int32_t available, void *context);
typedef void (*application_port_availability)(uint8_t port, int32_t available, void *context);
typedef void (*application_log_decoded_packet)(c_message *message, void *context);
typedef void (*application_logging_handler)(int32_t level, const char *message);
typedef void (*application_progress_cb)(const char *what, const uint8_t *address, int32_t progress, int32_t total);
typedef void (*application_progress_complete_cb)(const char *what, const uint8_t *address, c_byte_array *result);
typedef void (*application_progress_error_cb)(const char *what, const uint8_t *address, int32_t error_code);

static struct {
    int initialised;
    application_availability_status availability;
    application_port_availability port_availability;
    application_rx_message rx_message;
    application_session_status session_status;
    application_connected_device_status connected_device_status;
    application_log_decoded_packet log_decoded_packet;
    application_logging_handler logging;
    void *context;
} app;

static struct { int used; uint8_t handle; transport_tx_message tx; void *context; } transports[MAX_TRANSPORTS];
/* address holds one byte more than ADDRESS_LENGTH: the app reads 7 bytes from a reported address. */
static struct { int open; uint8_t address[ADDRESS_LENGTH + 1]; } sessions[MAX_SESSIONS];

static int find_session(const uint8_t *address) {
    for (int i = 0; i < MAX_SESSIONS; i++)
        if (sessions[i].open && memcmp(sessions[i].address, address, ADDRESS_LENGTH) == 0) return i;
    return -1;
}

/* A session's address is its route: the port of the headset's transport (its handle), then the
 * headset's address; the transport of that handle carries the session. */
static int transport_of(const uint8_t *address) {
    for (int i = 0; i < MAX_TRANSPORTS; i++) if (transports[i].used && transports[i].handle == address[0]) return i;
    return -1;
}

/* The command, setting and event ids the headsets report as supported when a session opens (the
 * engine learns them from the headset); whoever plays the headset sets them. */
#define MAX_SUPPORTED 256
static int16_t supported_ids[3][MAX_SUPPORTED];
static c_short_array supported[3];

void devicesdk_stand_in_supported_ids(const int16_t *commands, int32_t command_count,
        const int16_t *settings, int32_t setting_count, const int16_t *events, int32_t event_count) {
    const int16_t *ids[3] = {commands, settings, events};
    int32_t counts[3] = {command_count, setting_count, event_count};
    for (int k = 0; k < 3; k++) {
        int32_t n = ids[k] == NULL || counts[k] < 0 ? 0 : counts[k] > MAX_SUPPORTED ? MAX_SUPPORTED : counts[k];
        if (n > 0) memcpy(supported_ids[k], ids[k], (size_t) n * sizeof(int16_t));
        supported[k].length = n;
        supported[k].shorts = supported_ids[k];
    }
}

/* Called before each segment of a firmware update goes over, with the segment's number (from 1);
 * whoever plays the headset sets it, to act while an update runs (e.g. drop its link). */
typedef void (*stand_in_dfu_segment)(int32_t segment);
static stand_in_dfu_segment dfu_segment;

void devicesdk_stand_in_dfu_segment(stand_in_dfu_segment segment_cb) {
    dfu_segment = segment_cb;
}

static void report_session(int i, int32_t status) {
    int open = status == SESSION_SUCCESS;
    if (app.session_status) app.session_status(sessions[i].address, status, 0, open ? &supported[0] : NULL,
            open ? &supported[1] : NULL, open ? &supported[2] : NULL, NULL, app.context);
}

/* A request for a headset: refused without a session, else framed and handed to the transport. */
static int request(const uint8_t *address, const char *name) {
    if (!app.initialised) return RC_NOT_INITIALISED;
    if (address == NULL) return RC_INVALID_PARAMETER;
    int t = transport_of(address);
    if (find_session(address) < 0 || t < 0) return RC_NOT_AVAILABLE;
    uint8_t packet[ADDRESS_LENGTH + 128];
    size_t n = strlen(name);
    if (n > 128) n = 128;
    memcpy(packet, address, ADDRESS_LENGTH);
    memcpy(packet + ADDRESS_LENGTH, name, n);
    transports[t].tx(transports[t].handle, packet, (int32_t) (ADDRESS_LENGTH + n), transports[t].context);
    return RC_NONE;
}

static int read_nornelin(const uint8_t *bytes, int32_t length, c_nornelin_message *out) {
    if (bytes == NULL || length < 3) return RC_INVALID_LENGTH;
    out->id = (int16_t) ((bytes[0] << 8) | bytes[1]);
    out->message_type = bytes[2];
    out->payload = (void *) (bytes + 3);
    return RC_NONE;
}

int devicesdk_application_init(application_availability_status availability_cb,
        application_port_availability port_availability_cb, application_rx_message rx_message_cb,
        application_session_status session_status_cb,
        application_connected_device_status connected_device_status_cb,
        application_log_decoded_packet log_decoded_packet_cb, void *context) {
    app.availability = availability_cb;
    app.port_availability = port_availability_cb;
    app.rx_message = rx_message_cb;
    app.session_status = session_status_cb;
    app.connected_device_status = connected_device_status_cb;
    app.log_decoded_packet = log_decoded_packet_cb;
    app.context = context;
    app.initialised = 1;
    return RC_NONE;
}

void devicesdk_application_shutdown(void) {
    memset(&app, 0, sizeof app);
    memset(supported, 0, sizeof supported);
    memset(transports, 0, sizeof transports);
    memset(sessions, 0, sizeof sessions);
    dfu_segment = NULL;
}

void devicesdk_application_set_logging_handler(application_logging_handler logging_cb) {
    app.logging = logging_cb;
}

int devicesdk_application_open_initiator_session(const uint8_t *address) {
    if (address == NULL) return RC_INVALID_PARAMETER;
    if (transport_of(address) < 0) return RC_NOT_AVAILABLE;
    int i = find_session(address);
    for (int j = 0; i < 0 && j < MAX_SESSIONS; j++) if (!sessions[j].open) i = j;
    if (i < 0) return RC_NOT_AVAILABLE;
    sessions[i].open = 1;
    memset(sessions[i].address, 0, sizeof sessions[i].address);
    memcpy(sessions[i].address, address, ADDRESS_LENGTH);
    report_session(i, SESSION_SUCCESS);
    return RC_NONE;
}

int devicesdk_application_close_session(const uint8_t *address) {
    if (address == NULL) return RC_INVALID_PARAMETER;
    int i = find_session(address);
    if (i < 0) return RC_NOT_AVAILABLE;
    sessions[i].open = 0;
    report_session(i, SESSION_CLOSED);
    return RC_NONE;
}

int devicesdk_transport_register(uint8_t handle, transport_tx_message tx, void *context) {
    if (tx == NULL) return RC_INVALID_PARAMETER;
    int free_slot = -1;
    for (int i = 0; i < MAX_TRANSPORTS; i++) {
        if (transports[i].used && transports[i].handle == handle) { free_slot = i; break; }
        if (!transports[i].used && free_slot < 0) free_slot = i;
    }
    if (free_slot < 0) return RC_NOT_AVAILABLE;
    transports[free_slot].used = 1;
    transports[free_slot].handle = handle;
    transports[free_slot].tx = tx;
    transports[free_slot].context = context;
    return RC_NONE;
}

void devicesdk_transport_unregister(uint8_t handle) {
    for (int i = 0; i < MAX_TRANSPORTS; i++)
        if (transports[i].used && transports[i].handle == handle) transports[i].used = 0;
}

void devicesdk_transport_connection_status(uint8_t handle, int32_t availability) {
    if (app.port_availability) app.port_availability(handle, availability != 0, app.context);
}

/* A transport failure closes the sessions that ran over it. */
void devicesdk_transport_exception(uint8_t handle) {
    for (int i = 0; i < MAX_SESSIONS; i++)
        if (sessions[i].open && sessions[i].address[0] == handle) { sessions[i].open = 0; report_session(i, SESSION_CLOSED); }
}

/* What the app's transport received from a headset, handed to the app's receive callback. */
void devicesdk_transport_rx_message_handler(uint8_t handle, const uint8_t *message, int32_t length) {
    static c_calbedor_message calbedor;
    static c_nornelin_message nornelin;
    static c_message out;
    static uint8_t copy[4096];
    if (!app.rx_message || message == NULL || length < 0 || length > (int32_t) sizeof copy) return;
    memcpy(copy, message, (size_t) length);
    memset(&calbedor, 0, sizeof calbedor);
    calbedor.port = handle;
    calbedor.direction = 1;   /* PacketDirection.ENGINE_DEVICE_TO_SDK_APP */
    calbedor.packet_type = 1; /* PacketType.UNIFIED_PROTOCOL_PACKET */
    calbedor.length = (uint16_t) length;
    for (int i = 0; i < MAX_SESSIONS; i++)
        if (sessions[i].open && sessions[i].address[0] == handle) { memcpy(calbedor.address, sessions[i].address, sizeof calbedor.address); break; }
    out.calbedor_message = &calbedor;
    out.nornelin_message = read_nornelin(copy, length, &nornelin) == RC_NONE ? &nornelin : NULL;
    app.rx_message(&out, app.context);
    if (app.log_decoded_packet) app.log_decoded_packet(&out, app.context);
}

int nornelin_decode(c_byte_array *packet, int32_t length, c_nornelin_message *out) {
    if (packet == NULL || out == NULL || length > packet->length) return RC_INVALID_PARAMETER;
    return read_nornelin(packet->bytes, length, out);
}

/* A packet the app's transport read itself: the Nornelin message, and a type-1 message whose body
 * is the Nornelin id followed by the payload. */
int devicesdk_application_decode_packet(uint8_t handle, int16_t direction, c_byte_array *buffer, c_message *out) {
    static c_nornelin_message nornelin;
    static c_calbedor_message calbedor;
    static c_type_1_message type_1;
    static uint8_t body[4096];
    if (buffer == NULL || out == NULL) return RC_INVALID_PARAMETER;
    int rc = read_nornelin(buffer->bytes, (int32_t) buffer->length, &nornelin);
    out->calbedor_message = NULL;
    out->nornelin_message = rc == RC_NONE ? &nornelin : NULL;
    if (rc != RC_NONE || buffer->length > (int64_t) sizeof body) return rc;
    memcpy(body, buffer->bytes, 2);
    memcpy(body + 2, buffer->bytes + 3, (size_t) buffer->length - 3);
    memset(&type_1, 0, sizeof type_1);
    type_1.message_type = 1;
    type_1.message_body.length = buffer->length - 1;
    type_1.message_body.bytes = body;
    memset(&calbedor, 0, sizeof calbedor);
    calbedor.port = handle;
    calbedor.direction = (uint8_t) direction;
    calbedor.packet_type = 1; /* PacketType.UNIFIED_PROTOCOL_PACKET */
    calbedor.length = (uint16_t) buffer->length;
    calbedor.address[0] = handle;
    calbedor.type_1_message = &type_1;
    out->calbedor_message = &calbedor;
    return rc;
}

/* A Nornelin message for a headset with an open session, framed as the packet form above. */
int nornelin_send_message(const uint8_t *address, int16_t nornelin_id, uint8_t message_type, c_byte_array *payload) {
    if (address == NULL || payload == NULL || payload->length > 1024) return RC_INVALID_PARAMETER;
    int t = transport_of(address);
    if (find_session(address) < 0 || t < 0) return RC_NOT_AVAILABLE;
    uint8_t packet[ADDRESS_LENGTH + 3 + 1024];
    memcpy(packet, address, ADDRESS_LENGTH);
    packet[ADDRESS_LENGTH] = (uint8_t) (nornelin_id >> 8);
    packet[ADDRESS_LENGTH + 1] = (uint8_t) nornelin_id;
    packet[ADDRESS_LENGTH + 2] = message_type;
    if (payload->length > 0) memcpy(packet + ADDRESS_LENGTH + 3, payload->bytes, (size_t) payload->length);
    transports[t].tx(transports[t].handle, packet, (int32_t) (ADDRESS_LENGTH + 3 + payload->length), transports[t].context);
    return RC_NONE;
}

/* A firmware update of a headset with an open session (it needs no init, like sessions): each
 * image goes over in four segments, each reported as progress, then it completes and the headset
 * restarts into the new firmware, which ends its session (the app opens a new one when the
 * headset's link is back). */
int devicesdk_application_dfu(const uint8_t *address, c_byte_array *rules, int32_t image_count, void *images,
        application_progress_cb progress_cb, application_progress_complete_cb complete_cb,
        application_progress_error_cb error_cb) {
    (void) rules; (void) images; (void) error_cb;
    if (address == NULL || find_session(address) < 0) return RC_NOT_AVAILABLE;
    uint8_t reported[ADDRESS_LENGTH + 1] = {0};
    memcpy(reported, address, ADDRESS_LENGTH);
    int32_t total = image_count * 4;
    for (int32_t i = 1; i <= total; i++) {
        if (dfu_segment) dfu_segment(i);
        if (progress_cb) progress_cb("dfu", reported, i, total);
    }
    if (complete_cb) complete_cb("dfu", reported, NULL);
    int i = find_session(address);
    if (i >= 0) { sessions[i].open = 0; report_session(i, SESSION_CLOSED); }
    return RC_NONE;
}

int devicesdk_application_dfu_cancel(const uint8_t *address) {
    return address != NULL && find_session(address) >= 0 ? RC_NONE : RC_NOT_AVAILABLE;
}

/* Every other function is a request for one headset; the arguments after the address are the
 * request's values, which the stand-in doesn't read. */
#define REQUEST(name) int name(const uint8_t *address) { return request(address, #name); }
#include "requests.h"
