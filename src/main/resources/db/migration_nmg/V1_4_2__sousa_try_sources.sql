-- Source databases of the PDM designer tries on this machine: MariaDB (database sa_try), PostgreSQL (schema sa_try of
-- database postgres), and the agent (cms.agent.port) that DTClient.remoteCall reaches. Empty passwords, stored as ''.

INSERT INTO DT_SOURCE (SOC_NAME, SOC_BK_DESC, SOC_TYPE, PROTOCOL_TYPE, SOC_IP, SOC_PORT, REMOTE_UNAME, REMOTE_PASSWD,
    KEY_REMOTE_PASSWD, ENCODING_TYPE, JDBC_DRV, JDBC_URL, BK_TIMEOUT, RCD_STATE) VALUES
('saTryMaria', 'PDM designer try source on MariaDB', 'db', 1, '127.0.0.1', 3306, 'root', '', '', 'UTF-8',
    'org.mariadb.jdbc.Driver', 'jdbc:mysql://127.0.0.1:3306/sa_try?useUnicode=true&characterEncoding=utf8', 30000, 1),
('saTryPg', 'PDM designer try source on PostgreSQL', 'db', 1, '127.0.0.1', 5432, 'postgres', '', '', 'UTF-8',
    'org.postgresql.Driver', 'jdbc:postgresql://127.0.0.1:5432/postgres', 30000, 1),
('saTryAgent', 'agent reached by DTClient.remoteCall', 'agent', 15, '127.0.0.1', 16800, NULL, '', '', 'UTF-8',
    NULL, NULL, 30000, 1);
