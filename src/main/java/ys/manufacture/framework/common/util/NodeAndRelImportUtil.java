/*
 * Stages uploaded CSV files on disk and imports them into a Neo4j graph as nodes or relations,
 * recording the status of each import. importCsv and uploadCsv rebuild a CSV path under a batch
 * folder and, for a new batch, move the file there. importNode and importRelation copy the
 * uploaded file into a per-task folder under neo4j.root.path. They read property names from the
 * stored type's JSON, insert a RUNNING import record, run the import and then mark the record
 * SUCCESS or FAIL. Paths built from input under the web or project root are checked by
 * checkInsideBase before files are moved or copied.
 */
package ys.manufacture.framework.common.util;

import com.alibaba.fastjson.JSONObject;
import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.FileUtil;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.io.FileUtils;

import ys.manufacture.framework.common.cm.service.GenNoService;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.sousa.designer.bean.NodeImportActionInputBean;
import ys.manufacture.sousa.designer.bean.RelImportActionInputBean;
import ys.manufacture.sousa.designer.dao.SaNodeDaoService;
import ys.manufacture.sousa.designer.dao.SaNodeImpDaoService;
import ys.manufacture.sousa.designer.dao.SaRelDaoService;
import ys.manufacture.sousa.designer.dao.SaRelImpDaoService;
import ys.manufacture.sousa.designer.enu.IMPORT_STATUS;
import ys.manufacture.sousa.designer.info.SaNodeImpInfo;
import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.info.SaRelImpInfo;
import ys.manufacture.sousa.designer.info.SaRelInfo;
import ys.manufacture.sousa.designer.sbean.NodeBean;
import ys.manufacture.sousa.designer.sbean.RelationBean;
import ys.manufacture.sousa.intelligent.bean.TrainDownloadCsvViewInputBean;
import ys.manufacture.sousa.intelligent.bean.TrainUploadCSVViewInputBean;
import ys.manufacture.sousa.intelligent.enu.CONTINUE_FLAG;
import ys.manufacture.sousa.neo4j.tools.Neo4jImport;

/**
 * 用途说明：节点或者关系导入使用共同方法
 */
public class NodeAndRelImportUtil {
	/**
	 * 日志记录实例
	 */
	private final static Log logger = LogFactory.getLog();
	/**
	 * 节点类Dao实例
	 */
	@Inject
	private SaNodeDaoService node_svc;
	/**
	 * Holds node import records: importNode inserts one record per task and later updates its
	 * status.
	 */
	@Inject
	private SaNodeImpDaoService saNodeImpDaoService;
	
	/**
	 * Plays the same role for relation imports in importRelation.
	 */
	@Inject
	private SaRelImpDaoService saRelImpDaoService;
	/**
	 * 关系类Dao实例
	 */
	@Inject
	private SaRelDaoService saRelDaoService;
	/**
	 * 自动编号取号实例
	 */
	@Inject
	private GenNoService genNoService;
	
	/**
	 * 获取文件服务器地址
	 * @param input
	 * @return
	 */
	public String importCsv(TrainUploadCSVViewInputBean input){
		String csv_temp_name = input.getCsv_name();
		String[] splits = csv_temp_name.split("/");
		
		// Keeps the first and third segments of the uploaded name and puts the batch number
		// between them, e.g. "hbase/upload/black.csv" with batch B1 becomes "hbase/B1/black.csv";
		// the name needs at least three "/"-separated segments.
		String csv_name = splits[0] + "/" +  input.getBatch_no() + "/" + splits[2];//hbase/batch_no/black.csv
		//本地 项目根目录  服务器WEB根目录
		String root = CfgTool.getWebRootPath() == null ? CfgTool.getProjectRootPath2() + "/" : CfgTool.getWebRootPath();
		String upload_csv = root + input.getCsv_name();	//hbase/upload/black.csv
		String csv = root + csv_name;	//hbase/batch_no/black.csv
		
		//如果是全新批次，修改上传文件的上传地址
		if(input.getContinue_flag() == CONTINUE_FLAG.NEW){
			// Source and destination are both checked against the root before the move, so a name
			// containing ".." segments cannot resolve outside it.
			checkInsideBase(root, upload_csv);
			checkInsideBase(root, csv);
			FileUtil.fileMove(upload_csv, csv);
		}
		
		return csv;
	}
	
	/**
	 * 获取文件服务器地址
	 * @param input
	 * @return
	 */
	public String uploadCsv(TrainDownloadCsvViewInputBean input){
		String csv_temp_name = input.getCsv_name();
		String[] splits = csv_temp_name.split("/");
		
		// The first segment is replaced by "download", e.g. "x/upload/seat_map.csv" with batch B1
		// becomes "download/B1/seat_map.csv".
		String csv_name = "download" + "/" +  input.getBatch_no() + "/" + splits[2];//download/batch_no/seat_map.csv
		
		//本地 项目根目录  服务器WEB根目录
		String root = CfgTool.getWebRootPath() == null ? CfgTool.getProjectRootPath2() + "/" : CfgTool.getWebRootPath();
		String download_csv = root + input.getCsv_name();
		String csv = root + csv_name;	//webapp/V0007/00053/download/batch_no/seat_map.csv
		
		//如果是全新批次，修改上传文件的上传地址
		if(input.getContinue_flag() == CONTINUE_FLAG.NEW){
			checkInsideBase(root, download_csv);
			checkInsideBase(root, csv);
			FileUtil.fileMove(download_csv, csv);
		}
		
		return csv;
	}
	
	/**
	 * 导入节点
	 * @param input
	 */
	public void importNode(NodeImportActionInputBean input ){
		String csv_name = input.getCsv_name();
		// Unlike importCsv, this uses the web root directly, without the project-root fallback.
		String upload_csv = CfgTool.getWebRootPath() + input.getCsv_temp_name();
		logger.info("---------upload_csv file [{}]",upload_csv);
		checkInsideBase(CfgTool.getWebRootPath(), upload_csv);
		File source = new File(upload_csv);
		
		// Each task gets its own folder, <neo4j.root.path>/import/upload/<task_no>/, which
		// copyFileToDirectory creates if needed while keeping the file name.
		String import_csv = CfgTool.getProjectPropterty("neo4j.root.path") + "/import/upload/" + input.getTask_no()+"/";
		logger.info("----------import_csv file [{}]",import_csv);
		File targetDir = new File(import_csv);
		try {
			FileUtils.copyFileToDirectory(source, targetDir);
		} catch (IOException e){
			logger.error(StringUtil.execptionToStr(e));
			throw new CorsManagerSystemErrorException("文件导入服务器存储异常");
		}  
		//节点类编号为主键，在节点表中查找信息
		SaNodeInfo info = node_svc.getInfoByKey(input.getNode_no());
		//生成neo4j的Java API中节点参数实例
		Neo4jImport neo4jImport = new Neo4jImport(CfgTool.getEntityKGB());
		// The bean is given the original csv_name, not the temporary upload name of the file that
		// was copied.
		NodeBean nodeBean = new NodeBean();
		//set节点的参数
		
		nodeBean.setCsvName(csv_name);
		nodeBean.setNodeName(input.getNode_cm_name());
		
		try {
			// Property names are the keys of the JSON object in node_pro_list, in the order that
			// map yields them; any failure here, including a missing node record, becomes a
			// property-format error.
			Set<String> keySet = JSONObject.parseObject(info.getNode_pro_list()).getInnerMap().keySet();
			Iterator<String> iterator = keySet.iterator();
			ArrayList<String> keys = new ArrayList<>();
			while(iterator.hasNext()){
				String key =iterator.next();
				keys.add(key);
			}
			nodeBean.setProperties(keys);
		} catch (Exception e){
			logger.error("---------import error [{}]", StringUtil.execptionToStr(e));
			throw new CorsManagerSystemErrorException("节点属性格式异常");
		}
		try {
			SaNodeImpInfo saNodeImpInfo = new SaNodeImpInfo();
			saNodeImpInfo.setTask_no(input.getTask_no());
			saNodeImpInfo.setNode_no(input.getNode_no());
			saNodeImpInfo.setNode_cm_name(input.getNode_cm_name());
			saNodeImpInfo.setCsv_name(input.getCsv_name());
			saNodeImpInfo.setCsv_temp_name(input.getCsv_temp_name());
			saNodeImpInfo.setImport_status(IMPORT_STATUS.IMPORT_RUNNING);
			
			saNodeImpInfo.setExc_user_name(input.getOrguser_cn_name());
			saNodeImpInfo.setExc_date(input.getDtbs_bk_date());
			saNodeImpInfo.setExc_time(input.getDtbs_bk_time());
			
			// The RUNNING record is inserted before the import so a status row exists even if the
			// import fails; a RuntimeException marks it FAIL with the exception message and is
			// then rethrown.
			saNodeImpDaoService.insertInfoNewTransaction(saNodeImpInfo);
			neo4jImport.doNodeImport(nodeBean);
			logger.info("--------neo4jImport-------success!");
            saNodeImpDaoService.updateImportStatus(IMPORT_STATUS.IMPORT_SUCCESS, input.getTask_no(), "");
		} catch (RuntimeException e) {
			saNodeImpDaoService.updateImportStatus(IMPORT_STATUS.IMPORT_FAIL, input.getTask_no(), e.getMessage());
			logger.error("---------import error [{}]", StringUtil.execptionToStr(e));
			throw e;
		}
	}

	
	/**
	 * 导入关系
	 * @param input
	 */
	
	public void importRelation(RelImportActionInputBean input ) {
		
		String csv_name = input.getCsv_name();
		String upload_csv = CfgTool.getWebRootPath() + input.getCsv_temp_name();
		logger.info("---------upload_csv file [{}]",upload_csv);
		checkInsideBase(CfgTool.getWebRootPath(), upload_csv);
		File source = new File(upload_csv);
		String import_csv = CfgTool.getProjectPropterty("neo4j.root.path") + "/import/upload/" + input.getTask_no()+"/";
		logger.info("----------import_csv file [{}]",import_csv);
		File targetDir = new File(import_csv);
		try {
			FileUtils.copyFileToDirectory(source, targetDir);
		} catch (IOException e){
			logger.error(StringUtil.execptionToStr(e));
			throw new CorsManagerSystemErrorException("APP_FILE_STORE_ERROR");
		}
		// 查询关系类信息
		SaRelInfo info = saRelDaoService.getInfoByKey(input.getRel_no());
		// 设置关系参数
		RelationBean rel = new RelationBean();
		//set关系的参数
		rel.setCsvName(input.getCsv_name());
        // Each endpoint list holds a single value taken from the relation record.
        rel.setFromProper(Arrays.asList(new String[]{info.getFrom_ent_proper()}));//关系起始点实体属性
        rel.setToProper(Arrays.asList(new String[]{info.getTo_ent_proper()}));//关系末端点实体属性
        rel.setFromId(Arrays.asList(new String[]{info.getStart_id()}));//关系起始点实体主键
        rel.setToId(Arrays.asList(new String[]{info.getEnd_id()}));//关系末端点实体主键
        
        rel.setRelsName(info.getRel_cm_name());//关系名称
        // An empty string or "[]" means the relation has no properties; any other value must parse
        // as a JSON object whose keys become the property names.
        if(info.getRel_pro_list().equals("")||info.getRel_pro_list().equals("[]")){
        	rel.setProperties(new ArrayList<>());
		}else {
			Set<String> headSet = JSONObject.parseObject(info.getRel_pro_list()).getInnerMap().keySet();
			rel.setProperties(new ArrayList<>(headSet));//关系属性
		}
	    SaRelImpInfo imp = new SaRelImpInfo();
       	imp.setRel_no(input.getRel_no());
        imp.setRel_cm_name(info.getRel_cm_name());
        imp.setTask_no(input.getTask_no());
        imp.setImport_status((IMPORT_STATUS.IMPORT_RUNNING));
        // Unlike importNode, the execution date and time are the current ones, and the user field
        // takes the org user id.
        imp.setExc_date(JaDate.today());
     	imp.setExc_time(JaTime.time());
     	imp.setExc_user_name(input.getOrg_user_id());
     	imp.setCsv_temp_name(input.getCsv_temp_name());
     	imp.setCsv_name(csv_name);
        
		try {
			saRelImpDaoService.insertInfoNewTransaction(imp);
			// Imports between the stored from-node and end-node names; on a RuntimeException the
			// record is set to FAIL, here without a message, and the exception is rethrown.
			new Neo4jImport(CfgTool.getEntityKGB()).doRelsImport(info.getFrom_node_name(), info.getEnd_node_name(), rel);
			saRelImpDaoService.updateImportStatus(IMPORT_STATUS.IMPORT_SUCCESS, input.getTask_no());
		} catch (RuntimeException e) {
			saRelImpDaoService.updateImportStatus(IMPORT_STATUS.IMPORT_FAIL, input.getTask_no());
			logger.error("---------import error [{}]", StringUtil.execptionToStr(e));
			throw e;
		}
	}
	
	/**
	 * 校验文件路径位于根目录之内
	 * @param base
	 * @param path
	 */
	private static void checkInsideBase(String base, String path) {
		try {
			// Canonical paths resolve ".." and symbolic links before the comparison; a null base
			// falls back to the current working directory.
			String basePath = new File(base == null ? "" : base).getCanonicalPath();
			String fullPath = new File(path).getCanonicalPath();
			// The trailing separator stops a sibling such as /srv/web2 from passing as inside
			// /srv/web. For example, base /srv/web with path /srv/web/../etc/x resolves to
			// /srv/etc/x and is rejected, as is the base path itself.
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			if (!fullPath.startsWith(prefix)) {
				throw new CorsManagerSystemErrorException("文件路径异常");
			}
		} catch (IOException e) {
			logger.error(StringUtil.execptionToStr(e));
			throw new CorsManagerSystemErrorException("文件路径异常");
		}
	}
	
}
