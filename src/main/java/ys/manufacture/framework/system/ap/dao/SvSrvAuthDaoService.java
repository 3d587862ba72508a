/*
 * Wraps SvSrvAuthDao for the service authorization table. Key lookups, inserts, deletes and counts
 * are passed straight through, while the list queries build parenthesised, quoted IN lists for the
 * dynamic SQL templates and run every embedded value through escapeQuote. queryAuthBySrvName falls
 * back to ancestor departments through DpPublicService when a department has no entries of its
 * own.
 */
package ys.manufacture.framework.system.ap.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.APROV_CATEGORY;
import ys.manufacture.framework.enu.AUTH_TYPE;
import ys.manufacture.framework.enu.SUPER_FLAG;
import ys.manufacture.framework.exc.DataErrorException;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.ap.bean.AuthDprlCodeBean;
import ys.manufacture.framework.system.ap.info.SvSrvAuthInfo;
import ys.manufacture.framework.system.dp.info.DpDeptInfo;
import ys.manufacture.framework.system.dp.service.DpPublicService;

/**
 * 服务授权定义表 业务对象类
 *
 */
public class SvSrvAuthDaoService {

    /**
     * Injected; every authorization-table read and write in this class goes through it.
     */
    @Inject
    private SvSrvAuthDao dao;

    /**
     * Used only by queryAuthBySrvName to read a department's level and parent id.
     */
    @Inject
    private DpPublicService dpsrv;

    /**
     * 服务授权定义表读取主键信息
     *
     * @param tbl_key
     * @return
     */
    public SvSrvAuthInfo getInfoByKey(SvSrvAuthInfo tbl_key) {
        return dao.get(tbl_key);
    }

    /**
     * 服务授权定义表读取主键信息 主键锁
     *
     * @param tbl_key
     * @return
     */
    public SvSrvAuthInfo getInfoByKeyForUpdate(SvSrvAuthInfo tbl_key) {
        return dao.getForUpdate(tbl_key);
    }

    /**
     * 服务授权定义表插入信息登记
     *
     * @param tbl_info
     * @return
     */
    public int insertInfo(SvSrvAuthInfo tbl_info) {
        return dao.insert(tbl_info);
    }

    /**
     * 服务授权定义表批量插入信息登记
     *
     * @param tbl_info_list
     * @return
     */
    public int insertListInfo(List<SvSrvAuthInfo> tbl_info_list) {
        return dao.insert(tbl_info_list);
    }

    public List<SvSrvAuthInfo> getListInfoByName(String srv_name) {
        List<SvSrvAuthInfo> srv_auth_lst = dao.getListInfoByName(srv_name);
        if (Assert.isEmpty(srv_auth_lst)) {
            // A null or empty result is reported as a missing record with the service name as
            // scene, so callers never receive an empty list.
            throw new RecordNotFoundException()
                    .addScene("TABLE", "服务授权定义表")
                    .addScene("FIELD", srv_name);
        }
        return srv_auth_lst;
    }

    /**
     * 服务授权定义表物理删除
     *
     * @param dept_id
     * @param srv_name
     * @return
     */
    public int deleteInfo(String dept_id, String srv_name) {
        return dao.deleteInfo(dept_id, srv_name);
    }

    /**
     * 服务授权定义表物理删除
     *
     * @param srv_name
     * @return
     */
    public int deleteSvSrvAuth(String srv_name) {
        return dao.deleteSvSrvAuth(srv_name);
    }

    /**
     * 服务授权定义表计算数量
     *
     * @param dept_str
     * @param srv_name
     * @return
     */
    public int countInfos(String dept_str, String srv_name) {
        // Only srv_name is escaped, because the template wraps it in quotes; dept_str is inserted
        // as given and must already be a complete list for the IN clause.
        return dao.countInfos(dept_str, escapeQuote(srv_name));
    }

    public int countSvSrvAuth(String srv_name) {
        return dao.countSvSrvAuth(srv_name);
    }

    /**
     * 根据部门角色信息查询SvSrvAuth
     * @param auth_dprl_code_list
     * @return
     */
    public List<SvSrvAuthInfo> querySrvAuthByDprlCode(List<String> auth_dprl_code_list) {
        // Stays empty when the input list is null or empty, and is passed to the query in that
        // state.
        String auth_dprl_code_str = "";
        int list_size = 0;

        if (!Assert.isEmpty(auth_dprl_code_list)) {
            list_size = auth_dprl_code_list.size();
            if (list_size > 0) {
                for (int i = 0; i < list_size; i++) {
                    // Each code is escaped and followed by "','", e.g. [A, B] yields A','B','.
                    auth_dprl_code_str += escapeQuote(auth_dprl_code_list.get(i)) + "','";
                }
                // Dropping the last two characters removes the trailing ', and keeps one closing
                // quote: A','B' is wrapped into ('A','B').
                auth_dprl_code_str = "('" + auth_dprl_code_str.substring(0, auth_dprl_code_str.length() - 2) + ")";
            }
        }
        return dao.querySrvAuthByDprlCode(auth_dprl_code_str);
    }

    /**
     * 确认服务中是否有角色列表中的角色
     * @param srv_name
     * @param auth_seq
     * @param dprl_code_list
     * @param role
     * @return
     */
    public int countSrvByNameAndSeq(String srv_name, int auth_seq, List<String> dprl_code_list, APROV_CATEGORY role) {
        // 列表值不能为空
        if (Assert.isEmpty(dprl_code_list)) {
            // Rejects a null or empty list here, with the list value in the scene, before any SQL
            // text is built.
            throw new DataErrorException()
                    .addScene("INPUT", "部门角色列表" + String.valueOf(dprl_code_list));
        }

        // 字符串首尾各加一个单引号
        srv_name = "'" + escapeQuote(srv_name) + "'";
        // 将列表中的角色拼成一串字符串
        String dprl_code_str = listToString(dprl_code_list);

        return dao.countSrvByNameAndSeq(srv_name, auth_seq, dprl_code_str, role);
    }

    /**
     * 通过服务名称查询授权项
     * @param auth_dept_id
     * @param srv_name
     * @return
     */
    public List<AuthDprlCodeBean> queryAuthBySrvName(String auth_dept_id, String srv_name) {
        List<AuthDprlCodeBean> auth_list = dao.queryAuthDprlBySrvName(auth_dept_id, srv_name);

        // 如果为空，通过父级部门查询
        if (Assert.isEmpty(auth_list)) {
            DpDeptInfo dept_info = dpsrv.getInfoByKey(auth_dept_id);
            // Climbs only when the department has level 1 or more and a non-empty parent id; the
            // department record is used without a null check.
            if (dept_info.getDept_level() >= 1 && !Assert.isEmpty(dept_info.getSuper_dept_id())) {
                // Recurses until some ancestor has entries or no parent remains. Entries taken
                // from an ancestor are flagged SUPER_FLAG.YES so callers can tell them apart from
                // the department's own.
                auth_list = queryAuthBySrvName(dept_info.getSuper_dept_id(), srv_name);
                if (!Assert.isEmpty(auth_list)) {
                    for (AuthDprlCodeBean auth : auth_list) {
                        auth.setSuper_flag(SUPER_FLAG.YES);
                    }
                }
            }
        }
        return auth_list;
    }

    /**
     * 通过授权部门和服务名及 seq 查询出 seq 后的最小 seq
     * @param dept_id
     * @param srv_name
     * @param auth_seq
     * @return
     */
    public int queryMinAuthSeq(String dept_id, String srv_name, int auth_seq) {
        // Always searches REMOTE entries; queryLocalAuthRole runs the same query for LOCAL ones.
        return dao.queryMinAuthSeq(dept_id, srv_name, auth_seq, AUTH_TYPE.REMOTE);
    }

    /**
     * 将输入的字符串列表拼成一列字符串
     * @param list
     * @return
     */
    private String listToString(List<String> list) {
        String str = "";
        if (Assert.isEmpty(list)) {
            throw new DataErrorException()
                    .addScene("INPUT", "输入列表信息");
        }
        for (String s : list) {
            // Example: [A, B] gives 'A','B', before the trailing comma is cut.
            str += "'" + escapeQuote(s) + "',"; // 前后各加一个单引号
        }
        // Removes the final comma and adds parentheses, giving ('A','B').
        str = "(" + str.substring(0, str.length() - 1) + ")";
        return str;
    }

    /**
     * 转义单引号，使值可以安全地放入SQL字符串常量中
     * @param value
     * @return
     */
    private static String escapeQuote(String value) {
        // Doubling each single quote follows SQL string-literal rules, so a quote inside the value
        // cannot end the literal.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 通过服务名和类型查询授权数
     * @param dept_id
     * @param org_srv_name
     * @param type
     * @return
     */
    public int countBySrvAndType(String dept_id, String org_srv_name, AUTH_TYPE type) {
        return dao.countBySrvAndType(dept_id, org_srv_name, type);
    }

    /**
     * 通过部门id、服务名、授权顺序号查询本地授权信息中授权顺序号后的最小授权记录
     * @param dept_id
     * @param org_srv_name
     * @param auth_seq
     * @return
     */
    public SvSrvAuthInfo queryLocalAuthRole(String dept_id, String org_srv_name, int auth_seq) {
        // Finds the smallest LOCAL sequence number that is greater than auth_seq for this
        // department and service.
        int min_seq = dao.queryMinAuthSeq(dept_id, org_srv_name, auth_seq, AUTH_TYPE.LOCAL);

        SvSrvAuthInfo authInfo = new SvSrvAuthInfo();
        authInfo.setAuth_dept_id(dept_id);
        authInfo.setSrv_name(org_srv_name);
        authInfo.setAuth_seq(min_seq);

        // Reads the full row by its key of department, service name and the sequence found above.
        authInfo = getInfoByKey(authInfo);
        return authInfo;
    }
}
