/*
 * Builds a mind-map report instance from a brain model and then handles its push and its links.
 * createIns copies the model's metadata into a new BiBrainInstanceInfo, unpacks the model's stored
 * data, runs it through JsonUtil.replaceJsonData with the model's property list, repacks it and
 * inserts the instance. It then writes one push-detail row for each user subscribed to the model.
 * For each model linked to this one, it reuses an existing instance with the same kind, model and
 * range or creates one in the same way, and records a link row. All writes go through the injected
 * DAO services in that order.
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
import ys.manufacture.sousa.intelligent.dao.BiBrainInstanceDaoService;
import ys.manufacture.sousa.intelligent.dao.BiBrainModelDaoService;
import ys.manufacture.sousa.intelligent.dao.BiLinkRlatDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepCrtReqDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepLinkRlatDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepPushReqDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepPushdetailDaoService;
import ys.manufacture.sousa.intelligent.info.BiBrainInstanceInfo;
import ys.manufacture.sousa.intelligent.info.BiBrainModelInfo;
import ys.manufacture.sousa.intelligent.info.BiLinkRlatInfo;
import ys.manufacture.sousa.intelligent.info.BiRepLinkRlatInfo;
import ys.manufacture.sousa.intelligent.info.BiRepPushReqInfo;
import ys.manufacture.sousa.intelligent.info.BiRepPushdetailInfo;

public class BrainAutoCreateService {

	@Inject
	private BiBrainInstanceDaoService biBrainInstanceDaoService;
	@Inject 
	private BiBrainModelDaoService biBrainModelDaoService;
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
	 * rep_kind and brain_range are stored on the new instance and are also the keys used to find
	 * reusable instances of linked models.
	 */
	public void createIns(BiBrainModelInfo modelInfo, String rep_kind, String brain_range) {
		logger.info("开始生成脑图报表");
		BiBrainInstanceInfo repIns = new BiBrainInstanceInfo();
		// The task number made here is the new instance's brain_no, and the same value later goes
		// into the push-detail and link rows as report_no.
		String reportId = genNoService.getTaskNo(new JaDate());
		repIns.setBrain_no(reportId);
		repIns.setBrain_name(modelInfo.getBrain_model_name());
		repIns.setBrain_type_no(modelInfo.getBrain_type_no());
		// Every instance created here, including those for linked models, gets is_first "2".
		repIns.setIs_first("2");
		repIns.setBrain_model_id(modelInfo.getBrain_model_id());
		repIns.setBrain_model_name(modelInfo.getBrain_model_name());
		
		// The stored data is gzip of Base64 text, so it is gunzipped first and Base64-decoded
		// second to get the JSON back.
		String rep_data = ZipUtil.gunzip(modelInfo.getBrain_data());
		String djson = Base64.decodeString(rep_data);
		String newJson = JsonUtil.replaceJsonData(djson, modelInfo.getProperty_list());
		
		
		// Repacks in the reverse order, Base64 first and gzip second, so the instance data has the
		// same format as the model data.
		repIns.setBrain_data(ZipUtil.gzip(Base64.encode(newJson)));
		repIns.setBrain_kind(rep_kind);
		repIns.setBrian_model_text(modelInfo.getBrain_model_text());
		repIns.setBrian_range(brain_range);
		// Both the creator and the updater are the fixed name "system".
		repIns.setCrt_user_name("system");
		repIns.setUpdater("system");
		repIns.setCrt_time(comSvc.getCurrentDateTime());
		repIns.setUpdate_time(comSvc.getCurrentDateTime());
		logger.info("插入脑图实例开始");
		biBrainInstanceDaoService.insertInfo(repIns);
		logger.info("插入脑图实例结束");
		// 分发报表
		List<BiRepPushReqInfo> pushInfo  = biRepPushReqDaoService.getUserByModelNo(modelInfo.getBrain_model_id());
		// The lookup result is checked only for null, so an empty list gives no push rows and no
		// error.
		if (pushInfo != null) {
			// One detail object is built once and reused for every user; between inserts only
			// user_id changes, while report number, model number and times stay the same.
			BiRepPushdetailInfo pushDetailInfo = new BiRepPushdetailInfo();
			pushDetailInfo.setReport_no(reportId);
			pushDetailInfo.setBoard_model_no(modelInfo.getBrain_model_id());
			pushDetailInfo.setCreate_time(comSvc.getCurrentDateTime());
			pushDetailInfo.setPush_time(comSvc.getCurrentDateTime());
			for(BiRepPushReqInfo biRepPushReqInfo : pushInfo) {
				pushDetailInfo.setUser_id(biRepPushReqInfo.getUser_id());
				
				//报表分发表
				biRepPushdetailDaoService.insertInfo(pushDetailInfo);
			}
		}
		// Linked models are found through link rows keyed by this model's id, and each link row
		// names the other model in link_model_no.
		List<BiLinkRlatInfo>  linkList = biLinkRlatDaoService.queryByRepModelId(modelInfo.getBrain_model_id());
		if (linkList != null) {
			for(BiLinkRlatInfo biLinkRlatInfo : linkList) {
				BiBrainModelInfo linkModel = biBrainModelDaoService.getInfoByKey(biLinkRlatInfo.getLink_model_no());
				String linkRepId = "";
				// Looking up an existing instance by kind, model id and range means a linked model
				// gets at most one new instance per call, and later runs for the same range reuse
				// it rather than creating another.
				BiBrainInstanceInfo biBrainInstanceInfo = biBrainInstanceDaoService.getByKindModelIdRange(rep_kind, linkModel.getBrain_model_id(), brain_range);
				if (biBrainInstanceInfo == null) {
					BiBrainInstanceInfo linkRep = new BiBrainInstanceInfo();
					linkRepId = genNoService.getTaskNo(new JaDate());
					linkRep.setBrain_no(linkRepId);
					linkRep.setBrain_name(linkModel.getBrain_model_name());
					linkRep.setBrain_type_no(linkModel.getBrain_type_no());
					linkRep.setIs_first("2");
					linkRep.setBrain_model_id(linkModel.getBrain_model_id());
					linkRep.setBrain_model_name(linkModel.getBrain_model_name());
					
					// Same unpack, replace and repack steps as for the main instance, but using
					// the linked model's own data and property list.
					String link_data = ZipUtil.gunzip(linkModel.getBrain_data());
					String oldJson = Base64.decodeString(link_data);
					String newLinkRepJson = JsonUtil.replaceJsonData(oldJson, linkModel.getProperty_list());
					
					linkRep.setBrain_data(ZipUtil.gzip(Base64.encode(newLinkRepJson)));
					linkRep.setBrain_kind(rep_kind);
					linkRep.setBrian_model_text(linkModel.getBrain_model_text());
					linkRep.setBrian_range(brain_range);
					linkRep.setCrt_user_name("system");
					linkRep.setUpdater("system");
					linkRep.setCrt_time(comSvc.getCurrentDateTime());
					linkRep.setUpdate_time(comSvc.getCurrentDateTime());
					biBrainInstanceDaoService.insertInfo(linkRep);
				} else {
					// The existing instance is left unchanged; only its number is used for the
					// link row.
					linkRepId = biBrainInstanceInfo.getBrain_no();
				}
				
				// Records that the new report links to the linked model's instance, and marks the
				// row with the NORMAL record state.
				BiRepLinkRlatInfo info = new BiRepLinkRlatInfo();
				info.setReport_no(reportId);
				info.setLink_report_no(linkRepId);
				info.setRcd_state(RCD_STATE.NORMAL.getValue());
				biRepLinkRlatDaoService.insertInfo(info);
			}
		}
		logger.info("生成脑图结束");
	}
}
