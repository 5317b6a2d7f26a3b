-- Schema of the hardware database for CheckIn, CheckOut and Populate_Cosmos; H2 in MODE=Oracle.
-- connect.properties runs it each time the database is opened, so every statement may run again.
-- Types: NUMBER(10) = bound with setInt / read with getInt; NUMBER = setDouble / getDouble;
-- DATE = bound as 'YYYY/MM/DD HH24:MI:SS' text, read with getTimestamp; VARCHAR2 = setString / getString.
-- Keys are the ones the code's lookups imply (single-row SELECT ... INTO by these columns).
-- No NOT NULL besides PRIMARY KEY columns: '' binds become NULL (Oracle and H2 MODE=Oracle), nullability is not derivable.

CREATE SEQUENCE IF NOT EXISTS sensorseq START WITH 1;
CREATE SEQUENCE IF NOT EXISTS filampseq START WITH 1;
CREATE SEQUENCE IF NOT EXISTS respseq   START WITH 1;
CREATE SEQUENCE IF NOT EXISTS uniseq    START WITH 1;
CREATE SEQUENCE IF NOT EXISTS hpseq     START WITH 1;
CREATE SEQUENCE IF NOT EXISTS lpseq     START WITH 1;
CREATE SEQUENCE IF NOT EXISTS pzseq     START WITH 1;
CREATE SEQUENCE IF NOT EXISTS pnseq     START WITH 1;
CREATE SEQUENCE IF NOT EXISTS seqfilseq START WITH 1;
CREATE SEQUENCE IF NOT EXISTS filterseq START WITH 1;
CREATE SEQUENCE IF NOT EXISTS firseq    START WITH 1;
CREATE SEQUENCE IF NOT EXISTS dataseq   START WITH 1;   -- DATALOGGER.data_id

-- dictionaries
CREATE TABLE IF NOT EXISTS D_UNIT (
  id          NUMBER(10) PRIMARY KEY,
  name        VARCHAR2(64) UNIQUE,
  description VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS D_FORMAT (            -- read only by the code: seeded below
  id          NUMBER(10) PRIMARY KEY,
  name        VARCHAR2(64) UNIQUE
);
-- the compression that station files name
MERGE INTO D_FORMAT KEY (id) VALUES (1, 'Steim-2 Integer Compression Format');
CREATE TABLE IF NOT EXISTS SERIALNBMAP (          -- column ORDER matters: INSERT INTO SERIALNBMAP (SELECT 'S', sensor_id, serial_nb ...)
  type        VARCHAR2(1),
  id          NUMBER(10),
  serial_nb   VARCHAR2(64)
);

-- responses
CREATE TABLE IF NOT EXISTS RESPONSE (
  seqresp_id  NUMBER(10),
  resp_nb     NUMBER(10),
  resp_type   VARCHAR2(1),
  resp_id     NUMBER(10),
  unit_in     NUMBER(10),
  unit_out    NUMBER(10),
  r_type      VARCHAR2(1),
  lddate      DATE,
  PRIMARY KEY (seqresp_id, resp_nb)
);
CREATE TABLE IF NOT EXISTS RESPONSE_HP (
  hp_id         NUMBER(10) PRIMARY KEY,
  filter_type   VARCHAR2(64),
  nb_pole       NUMBER(10),
  corner_freq   NUMBER,
  damping_value NUMBER,
  lddate        DATE
);
CREATE TABLE IF NOT EXISTS RESPONSE_LP (
  lp_id         NUMBER(10) PRIMARY KEY,
  filter_type   VARCHAR2(64),
  nb_pole       NUMBER(10),
  corner_freq   NUMBER,
  damping_value NUMBER,
  lddate        DATE
);
CREATE TABLE IF NOT EXISTS RESPONSE_PZ (
  pz_id     NUMBER(10),
  pz_nb     NUMBER(10),
  type      VARCHAR2(1),
  r_value   NUMBER,
  r_error   NUMBER,
  i_value   NUMBER,
  i_error   NUMBER,
  lddate    DATE,
  PRIMARY KEY (pz_id, pz_nb)
);
CREATE TABLE IF NOT EXISTS RESPONSE_PN (
  pn_id       NUMBER(10) PRIMARY KEY,
  name        VARCHAR2(64) UNIQUE,
  poly_type   VARCHAR2(64),
  lower_bound NUMBER,
  upper_bound NUMBER,
  max_error   NUMBER,
  nb_coeff    NUMBER(10),
  lddate      DATE
);
CREATE TABLE IF NOT EXISTS RESPONSE_PN_DATA (
  pn_id     NUMBER(10),
  pn_nb     NUMBER(10),
  pn_value  NUMBER,
  PRIMARY KEY (pn_id, pn_nb)
);

-- sensors
CREATE TABLE IF NOT EXISTS SENSOR (
  sensor_id     NUMBER(10) PRIMARY KEY,
  name          VARCHAR2(255),
  serial_nb     VARCHAR2(64),
  ondate        DATE,
  offdate       DATE,
  nb_component  NUMBER(10),
  lddate        DATE,
  UNIQUE (serial_nb, ondate)
);
CREATE TABLE IF NOT EXISTS SENSOR_COMPONENT (
  sensor_id      NUMBER(10),
  component_nb   NUMBER(10),
  channel_comp   VARCHAR2(64),
  component_type VARCHAR2(64),
  sensitivity    NUMBER,
  frequency      NUMBER,
  seqresp_id     NUMBER(10),
  lddate         DATE,
  PRIMARY KEY (sensor_id, component_nb)
);

-- preamplifiers
CREATE TABLE IF NOT EXISTS FILAMP (
  filamp_id   NUMBER(10) PRIMARY KEY,
  name        VARCHAR2(255),
  serial_nb   VARCHAR2(64),
  ondate      DATE,
  offdate     DATE,
  nb_pchannel NUMBER(10),
  lddate      DATE,
  UNIQUE (serial_nb, ondate)
);
CREATE TABLE IF NOT EXISTS FILAMP_PCHANNEL (
  filamp_id   NUMBER(10),
  pchannel_nb NUMBER(10),
  gain        NUMBER,
  frequency   NUMBER,
  seqresp_id  NUMBER(10),            -- NULL when the channel has no filter (SAXPreamp.java:446)
  lddate      DATE,
  PRIMARY KEY (filamp_id, pchannel_nb)
);

-- filter chains
CREATE TABLE IF NOT EXISTS FILTER_SEQUENCE (
  seqfil_id NUMBER(10) PRIMARY KEY,
  name      VARCHAR2(64) UNIQUE,
  nb_filter NUMBER(10),
  gain      NUMBER,
  frequency NUMBER,
  lddate    DATE
);
CREATE TABLE IF NOT EXISTS FILTER_SEQUENCE_DATA (
  seqfil_id NUMBER(10),
  filter_nb NUMBER(10),
  filter_id NUMBER(10),
  PRIMARY KEY (seqfil_id, filter_nb)
);
CREATE TABLE IF NOT EXISTS FILTER (
  filter_id   NUMBER(10) PRIMARY KEY,
  gain        NUMBER,
  frequency   NUMBER,
  in_sp_rate  NUMBER,
  out_sp_rate NUMBER,
  "OFFSET"    NUMBER,                -- OFFSET is an H2 keyword: quoted here, and the stand-in quotes it in SQL
  delay       NUMBER,
  correction  NUMBER,
  seqresp_id  NUMBER(10),
  lddate      DATE
);
CREATE TABLE IF NOT EXISTS FILTER_FIR (
  fir_id   NUMBER(10) PRIMARY KEY,
  name     VARCHAR2(64) UNIQUE,
  symmetry VARCHAR2(16),
  gain     NUMBER,
  lddate   DATE
);
CREATE TABLE IF NOT EXISTS FILTER_FIR_DATA (
  fir_id      NUMBER(10),
  coeff_nb    NUMBER(10),
  type        VARCHAR2(1),
  coefficient NUMBER,
  error       NUMBER,
  PRIMARY KEY (fir_id, coeff_nb)
);

-- dataloggers
CREATE TABLE IF NOT EXISTS DATALOGGER (
  data_id     NUMBER(10) PRIMARY KEY,
  serial_nb   VARCHAR2(64),
  data_type   VARCHAR2(64),
  ondate      DATE,
  offdate     DATE,
  firmware_nb VARCHAR2(64),
  software    VARCHAR2(64),
  software_nb VARCHAR2(64),
  nb_board    NUMBER(10),
  lddate      DATE
);
CREATE TABLE IF NOT EXISTS DATALOGGER_BOARD (
  data_id     NUMBER(10),
  board_nb    NUMBER(10),
  serial_nb   VARCHAR2(64),
  firmware_nb VARCHAR2(64),
  nb_module   NUMBER(10),
  lddate      DATE,
  PRIMARY KEY (data_id, board_nb)
);
CREATE TABLE IF NOT EXISTS DATALOGGER_MODULE (
  data_id     NUMBER(10),
  board_nb    NUMBER(10),
  module_nb   NUMBER(10),
  firmware_nb VARCHAR2(64),
  sensitivity NUMBER,
  lddate      DATE,
  PRIMARY KEY (data_id, board_nb, module_nb)
);

-- stations (all keyed by net, sta, ondate [, hardware numbers])
CREATE TABLE IF NOT EXISTS STATION (
  sta       VARCHAR2(16),
  net       VARCHAR2(16),
  lat       NUMBER,
  lon       NUMBER,
  elev      NUMBER,
  staname   VARCHAR2(255),
  nb_sensor NUMBER(10),
  nb_filamp NUMBER(10),
  nb_digi   NUMBER(10),
  nb_data   NUMBER(10),
  datumhor  VARCHAR2(16),
  datumver  VARCHAR2(16),
  ondate    DATE,
  offdate   DATE,
  lddate    DATE,
  PRIMARY KEY (net, sta, ondate)
);
CREATE TABLE IF NOT EXISTS STATION_SENSOR (
  sta          VARCHAR2(16),
  net          VARCHAR2(16),
  sensor_nb    NUMBER(10),
  sensor_id    NUMBER(10),
  lat          NUMBER,
  lon          NUMBER,
  elev         NUMBER,
  edepth       NUMBER,
  nb_component NUMBER(10),
  datumhor     VARCHAR2(16),
  datumver     VARCHAR2(16),
  ondate       DATE,
  offdate      DATE,
  lddate       DATE,
  PRIMARY KEY (net, sta, ondate, sensor_nb)
);
CREATE TABLE IF NOT EXISTS STATION_SENSOR_COMPONENT (
  sta                VARCHAR2(16),
  net                VARCHAR2(16),
  sensor_nb          NUMBER(10),
  component_nb       NUMBER(10),
  next_hard_type     VARCHAR2(1),
  next_hard_nb       NUMBER(10),
  next_hard_pchannel NUMBER(10),
  azimuth            NUMBER,
  dip                NUMBER,
  ondate             DATE,
  offdate            DATE,
  lddate             DATE,
  PRIMARY KEY (net, sta, ondate, sensor_nb, component_nb)
);
CREATE TABLE IF NOT EXISTS STATION_FILAMP (
  sta         VARCHAR2(16),
  net         VARCHAR2(16),
  filamp_nb   NUMBER(10),
  filamp_id   NUMBER(10),
  nb_pchannel NUMBER(10),
  ondate      DATE,
  offdate     DATE,
  lddate      DATE,
  PRIMARY KEY (net, sta, ondate, filamp_nb)
);
CREATE TABLE IF NOT EXISTS STATION_FILAMP_PCHANNEL (
  sta                VARCHAR2(16),
  net                VARCHAR2(16),
  filamp_nb          NUMBER(10),
  pchannel_nb        NUMBER(10),
  next_hard_type     VARCHAR2(1),
  next_hard_nb       NUMBER(10),
  next_hard_pchannel NUMBER(10),
  ondate             DATE,
  offdate            DATE,
  lddate             DATE,
  PRIMARY KEY (net, sta, ondate, filamp_nb, pchannel_nb)
);
CREATE TABLE IF NOT EXISTS STATION_DIGITIZER (
  sta             VARCHAR2(16),
  net             VARCHAR2(16),
  digi_nb         NUMBER(10),
  serial_nb       VARCHAR2(64),
  nb_pri_pchannel NUMBER(10),
  nb_aux_pchannel NUMBER(10),
  ondate          DATE,
  offdate         DATE,
  lddate          DATE,
  PRIMARY KEY (net, sta, ondate, digi_nb)
);
CREATE TABLE IF NOT EXISTS STATION_DIGITIZER_PCHANNEL (
  sta           VARCHAR2(16),
  net           VARCHAR2(16),
  digi_nb       NUMBER(10),
  pchannel_nb   NUMBER(10),
  data_nb       NUMBER(10),
  data_pchannel NUMBER(10),
  digi_type     VARCHAR2(16),
  digi_polarity VARCHAR2(16),
  digi_channel  NUMBER(10),
  ondate        DATE,
  offdate       DATE,
  lddate        DATE,
  PRIMARY KEY (net, sta, ondate, digi_nb, pchannel_nb)
);
CREATE TABLE IF NOT EXISTS STATION_DATALOGGER (
  sta         VARCHAR2(16),
  net         VARCHAR2(16),
  data_nb     NUMBER(10),
  data_id     NUMBER(10),
  nb_pchannel NUMBER(10),
  ondate      DATE,
  offdate     DATE,
  lddate      DATE,
  PRIMARY KEY (net, sta, ondate, data_nb)
);
CREATE TABLE IF NOT EXISTS STATION_DATALOGGER_PCHANNEL (
  sta          VARCHAR2(16),
  net          VARCHAR2(16),
  data_nb      NUMBER(10),
  pchannel_nb  NUMBER(10),
  board_type   VARCHAR2(16),
  channel_type VARCHAR2(16),
  seed_io      VARCHAR2(16),
  nb_lchannel  NUMBER(10),
  ondate       DATE,
  offdate      DATE,
  lddate       DATE,
  PRIMARY KEY (net, sta, ondate, data_nb, pchannel_nb)
);
CREATE TABLE IF NOT EXISTS STATION_DATALOGGER_LCHANNEL (
  sta          VARCHAR2(16),
  net          VARCHAR2(16),
  data_nb      NUMBER(10),
  pchannel_nb  NUMBER(10),
  lchannel_nb  NUMBER(10),
  seqfil_id    NUMBER(10),            -- setNull(INTEGER) when no filter chain (SAXStation.java:1481)
  seedchan     VARCHAR2(16),
  channel      VARCHAR2(16),
  channelsrc   VARCHAR2(16),
  location     VARCHAR2(16),
  rgain        NUMBER,
  rfrequency   NUMBER,
  samprate     NUMBER,
  clock_drift  NUMBER,
  flags        VARCHAR2(64),
  data_format  VARCHAR2(64),
  comp_type    NUMBER(10),            -- written with setInt (D_FORMAT.id), read back with getString
  unit_signal  NUMBER(10),
  unit_calib   NUMBER(10),
  block_size   NUMBER(10),
  ondate       DATE,
  offdate      DATE,
  remark       VARCHAR2(255),
  lddate       DATE,
  PRIMARY KEY (net, sta, ondate, data_nb, pchannel_nb, lchannel_nb)
);

-- the Cosmos channel map (Populate_Cosmos), as Cosmos.xml gives it: location "--" when empty
CREATE TABLE IF NOT EXISTS COSMOS_CHANNEL (
  net          VARCHAR2(16),
  sta          VARCHAR2(16),
  seedchan     VARCHAR2(16),
  location     VARCHAR2(16),
  ondate       DATE,
  offdate      DATE,
  site_code    NUMBER(10),
  ref_azimuth  NUMBER(10),
  sta_cha_nb   NUMBER(10),
  maxg         NUMBER,
  vperg        NUMBER,
  description  VARCHAR2(255),
  lddate       DATE,
  PRIMARY KEY (net, sta, seedchan, location, ondate)
);
