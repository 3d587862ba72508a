-- Rows the pipeline needs: services registered from SV_SRV, the web channel, the REST sources on this machine

-- SRV_FUN_TYPE 6 (系统管理) rows are registered at start; CHECK_FLAG/AUTH_FLAG 2 (禁止), SOC_FLAG 2 (否), RCD_STATE 1 (正常)
INSERT INTO SV_SRV (SRV_NAME, SRV_BK_DESC, SRV_CLASS_NAME, SRV_METHOD_NAME, SRV_FUN_TYPE, CHECK_FLAG, AUTH_FLAG, LOG_LEVEL, SOC_FLAG, RCD_STATE) VALUES
('sa_ViewCommonAction_getTempUploadDir', '获取临时上传目录', 'ys.manufacture.framework.common.action.ViewCommonAction', 'getTempUploadDir', 6, 2, 2, 1, 2, 1),
('sa_ViewCommonAction_newTempUploadDir', '新建临时上传目录', 'ys.manufacture.framework.common.action.ViewCommonAction', 'newTempUploadDir', 6, 2, 2, 1, 2, 1);

-- channel 01 (the code RestUtil sends) is the web channel: CHANNEL_TYPE 1 (PCWEB)
INSERT INTO CH_CHANNEL (CHANNEL_CODE, CHANNEL_CN_NAME, CHANNEL_TYPE, CHANNEL_BK_DESC, RCD_STATE) VALUES
('01', 'WEB渠道', 1, '浏览器发起的请求', 1);

-- REST sources (PROTOCOL_TYPE 14 HTTP): JDBC_URL is the base URL RestUtil.getUrl gives
INSERT INTO DT_SOURCE (SOC_NAME, SOC_BK_DESC, PROTOCOL_TYPE, SOC_IP, SOC_PORT, JDBC_URL, RCD_STATE) VALUES
('ide_flowable_ui', 'Flowable REST (stand-in standin.flowable.FlowableServer)', 14, '127.0.0.1', 9191, 'http://127.0.0.1:9191', 1),
('apisix', 'APISIX admin API (stand-in standin.apisix.ApisixServer)', 14, '127.0.0.1', 9180, 'http://127.0.0.1:9180', 1);
