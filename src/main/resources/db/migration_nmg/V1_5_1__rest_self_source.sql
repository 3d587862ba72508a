-- REST source of RestUtil.getUrl/execAction: this program's own *.do gateway
INSERT INTO DT_SOURCE (SOC_NAME, SOC_BK_DESC, PROTOCOL_TYPE, SOC_IP, SOC_PORT, JDBC_URL, RCD_STATE) VALUES
('sa_self', 'this program (*.do gateway) for RestUtil', 14, '127.0.0.1', 8080, 'http://127.0.0.1:8080', 1);
