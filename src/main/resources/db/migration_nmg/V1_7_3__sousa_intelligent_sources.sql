-- Sources the sousa.intelligent code names: mes (JasperReportProvider's default, jasper.dataSource) and insql
-- (RealTimeDataSrv's factor value SQL), both the MariaDB database mes of this machine. Empty password, stored as ''.

INSERT INTO DT_SOURCE (SOC_NAME, SOC_BK_DESC, SOC_TYPE, PROTOCOL_TYPE, SOC_IP, SOC_PORT, REMOTE_UNAME, REMOTE_PASSWD,
    KEY_REMOTE_PASSWD, ENCODING_TYPE, JDBC_DRV, JDBC_URL, BK_TIMEOUT, RCD_STATE) VALUES
('mes', 'report and statistics source on MariaDB', 'db', 1, '127.0.0.1', 3306, 'root', '', '', 'UTF-8',
    'org.mariadb.jdbc.Driver', 'jdbc:mysql://127.0.0.1:3306/mes?useUnicode=true&characterEncoding=utf8', 30000, 1),
('insql', 'real-time factor values on MariaDB', 'db', 1, '127.0.0.1', 3306, 'root', '', '', 'UTF-8',
    'org.mariadb.jdbc.Driver', 'jdbc:mysql://127.0.0.1:3306/mes?useUnicode=true&characterEncoding=utf8', 30000, 1);
