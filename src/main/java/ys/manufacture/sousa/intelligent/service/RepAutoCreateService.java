/*
 * Creates a report instance from a report model, then records who it is pushed to and which linked
 * reports belong with it. The model's packed template data is unpacked, filled with the model's
 * property list and packed again in the same format before the instance is inserted. Each
 * subscribed user gets a push-detail row. Each linked model either reuses an existing instance
 * with the same kind and date range or gets a new one, and a link row then joins the two report
 * numbers.
 */
package ys.manufacture.sousa.intelligent.service;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.Base64;
import com.wk.util.JaDate;

import java.util.List;

import ys.manufacture.framework.common.cm.service.CommonService;
import ys.manufacture.framework.common.cm.service.GenNoService;
import ys.manufacture.framework.common.util.JsonUtil;
import ys.manufacture.framework.common.util.ZipUtil;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.sousa.intelligent.dao.BiLinkRlatDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepCrtReqDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepInstanceDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepLinkRlatDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepModelDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepPushReqDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepPushdetailDaoService;
import ys.manufacture.sousa.intelligent.info.BiLinkRlatInfo;
import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;
import ys.manufacture.sousa.intelligent.info.BiRepLinkRlatInfo;
import ys.manufacture.sousa.intelligent.info.BiRepModelInfo;
import ys.manufacture.sousa.intelligent.info.BiRepPushReqInfo;
import ys.manufacture.sousa.intelligent.info.BiRepPushdetailInfo;

public class RepAutoCreateService {
	@Inject
	private BiRepInstanceDaoService biRepInstanceDaoService;
	@Inject
	private BiRepModelDaoService biRepModelDaoService;
	@Inject
	private BiRepCrtReqDaoService biRepCrtReqDaoService;
	@Inject
	private BiRepPushReqDaoService biRepPushReqDaoService;
	@Inject
	private GenNoService genNoService;
	@Inject
	private CommonService comSvc;
	@Inject
	private BiRepPushdetailDaoService biRepPushdetailDaoService;
	@Inject
	private BiLinkRlatDaoService biLinkRlatDaoService;
	@Inject
	private BiRepLinkRlatDaoService biRepLinkRlatDaoService;

	@Inject
	private CreateDateRange dateRange;

	private static final Log logger = LogFactory.getLog();

	/**
	 * 生成报表实例
	 */
	public void createIns(BiRepModelInfo modelInfo, String rep_kind) {
		logger.info("开始生成报表");

		BiRepInstanceInfo repIns = new BiRepInstanceInfo();
		// The generated report number is reused below as report_no in the push details and in the
		// link rows.
		String reportId = genNoService.getTaskNo(new JaDate());
		repIns.setReport_no(reportId);
		repIns.setReport_name(modelInfo.getRep_model_name());
		repIns.setReport_type_no(modelInfo.getReport_type_no());
		repIns.setIs_first("2");
		repIns.setRep_model_id(modelInfo.getRep_model_id());
		repIns.setRep_model_name(modelInfo.getRep_model_name());
		// The stored template is gzip over Base64, so it is gunzipped first and then
		// Base64-decoded. After JsonUtil.replaceJsonData fills in the property list, the steps run
		// in reverse (Base64, then gzip), so the instance data keeps the model's format.
		String rep_data = ZipUtil.gunzip(modelInfo.getRep_data());
		String djson = Base64.decodeString(rep_data);
		String newJson = JsonUtil.replaceJsonData(djson, modelInfo.getProperty_list());
		repIns.setRep_data(ZipUtil.gzip(Base64.encode(newJson)));
		repIns.setReport_kind(rep_kind);
		repIns.setModel_text(modelInfo.getModel_text());
		// The range depends only on rep_kind. The same call in the link loop must give the same
		// value for the existing-instance lookup to match this report's period.
		repIns.setRep_range(dateRange.dateRange(rep_kind));

		// Automatic creation records "system" as creator and updater. Creation and update times
		// each come from a separate CommonService call.
		repIns.setCrt_user_name("system");
		repIns.setUpdater("system");
		repIns.setCrt_time(comSvc.getCurrentDateTime());
		repIns.setUpdate_time(comSvc.getCurrentDateTime());

		logger.info("插入报表实例开始");
		biRepInstanceDaoService.insertInfo(repIns);
		logger.info("插入报表实例结束");

		List<BiRepPushReqInfo> pushInfo = biRepPushReqDaoService.getUserByModelNo(modelInfo.getRep_model_id());
		// A null list skips pushing. Otherwise one detail row is inserted per subscribed user,
		// reusing one detail object whose user_id is overwritten before each insert, so all rows
		// share report number, model id and timestamps.
		if (pushInfo != null) {
			BiRepPushdetailInfo pushDetailInfo = new BiRepPushdetailInfo();
			pushDetailInfo.setReport_no(reportId);
			pushDetailInfo.setBoard_model_no(modelInfo.getRep_model_id());
			pushDetailInfo.setCreate_time(comSvc.getCurrentDateTime());
			pushDetailInfo.setPush_time(comSvc.getCurrentDateTime());
			for (BiRepPushReqInfo biRepPushReqInfo : pushInfo) {
				pushDetailInfo.setUser_id(biRepPushReqInfo.getUser_id());
				biRepPushdetailDaoService.insertInfo(pushDetailInfo);
			}
		}

		// 查询关系表如果有关联模板,则生成关联报表
		List<BiLinkRlatInfo> linkList = biLinkRlatDaoService.queryByRepModelId(modelInfo.getRep_model_id());
		if (linkList != null) {
			for (BiLinkRlatInfo biLinkRlatInfo : linkList) {
				// The linked instance is inserted directly rather than through createIns, so the
				// linked model's own push subscriptions and links are not processed.
				BiRepModelInfo linkModel = biRepModelDaoService.getInfoByKey(biLinkRlatInfo.getLink_model_no());
				String linkRepId = "";
				// 查询同类型同时间段是否有生成过模板 有 不进行生成 直接插入关联关系表
				BiRepInstanceInfo biRepInstanceInfo = biRepInstanceDaoService.findByModelIdKindRange(rep_kind, linkModel.getRep_model_id(), dateRange.dateRange(rep_kind));
				if (biRepInstanceInfo == null) {
					// 生成报表
				    BiRepInstanceInfo linkRep = new BiRepInstanceInfo();
				    // A new linked instance gets its own generated number and is built like the
				    // main one, including the unpack, fill and repack of the template data.
				    linkRepId = genNoService.getTaskNo(new JaDate());
				    linkRep.setReport_no(linkRepId);
				    linkRep.setReport_name(linkModel.getRep_model_name());
				    linkRep.setReport_type_no(linkModel.getReport_type_no());
				    linkRep.setIs_first("2");
				    linkRep.setRep_model_id(linkModel.getRep_model_id());
				    linkRep.setRep_model_name(linkModel.getRep_model_name());
					String link_data = ZipUtil.gunzip(linkModel.getRep_data());
				    String oldJson = Base64.decodeString(link_data);
					String newLinkRepJson = JsonUtil.replaceJsonData(oldJson, linkModel.getProperty_list());
				    linkRep.setRep_data(ZipUtil.gzip(Base64.encode(newLinkRepJson)));
				    linkRep.setReport_kind(rep_kind);
				    linkRep.setModel_text(linkModel.getModel_text());
				    linkRep.setRep_range(dateRange.dateRange(rep_kind));

				    linkRep.setCrt_user_name("system");
				    linkRep.setUpdater("system");
				    linkRep.setCrt_time(comSvc.getCurrentDateTime());
				    linkRep.setUpdate_time(comSvc.getCurrentDateTime());
				    biRepInstanceDaoService.insertInfo(linkRep);
				} else {
					linkRepId = biRepInstanceInfo.getReport_no();
				}

				// 插入关联关系表
				BiRepLinkRlatInfo info = new BiRepLinkRlatInfo();
				// Each link row ties this report's number to the linked one and carries the normal
				// record state. It is inserted whether the linked instance was new or reused.
				info.setReport_no(reportId);
				info.setLink_report_no(linkRepId);
				info.setRcd_state(RCD_STATE.NORMAL.getValue());
				biRepLinkRlatDaoService.insertInfo(info);
			}
		}

		logger.info("生成报表结束");

	}

}
