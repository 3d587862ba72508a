package ys.manufacture.framework.system.ap.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.enu.APROV_CATEGORY;
import ys.manufacture.framework.enu.AUTH_TYPE;
import ys.manufacture.framework.system.ap.bean.AuthDprlCodeBean;
import ys.manufacture.framework.system.ap.info.SvSrvAuthInfo;

/**
 * 服务授权定义表 操作接口类
 */
public abstract class SvSrvAuthDao extends EntityDao<SvSrvAuthInfo> {

    /**
     * 根据srv_name来查询
     * @param srv_name
     * @return
     */
    @SqlParam(condition = "SRV_NAME = :srv_name",
            orderBy = "auth_seq")
    abstract List<SvSrvAuthInfo> getListInfoByName(String srv_name);

    /**
     * 根据auth_dept_id、srv_name来删除
     * @param auth_dept_id
     * @param srv_name
     * @return
     */
    @SqlParam(condition = "AUTH_DEPT_ID = :auth_dept_id and SRV_NAME = :srv_name")
    abstract int deleteInfo(String auth_dept_id, String srv_name);

    /**
     * 根据srv_name删除
     * @param srv_name
     * @return
     */
    @SqlParam(condition = "SRV_NAME = :srv_name")
    abstract int deleteSvSrvAuth(String srv_name);

    /**
     * 根据部门，服务名统计行数
     * @param dept_str
     * @param srv_name
     * @return
     */
    @SqlParam(sql = "select count(*) from sv_srv_auth where (AUTH_DEPT_ID in ${dept_str::1=0}) and (SRV_NAME = '${srv_name::1=0}')",
            dynamic = true)
    abstract int countInfos(String dept_str, String srv_name);

    /**
     * 根据srv_name统计行数
     * @param srv_name
     * @return
     */
    @SqlParam(condition = "SRV_NAME = :srv_name")
    abstract int countSvSrvAuth(String srv_name);

    /**
     * 根据部门角色信息查询SvSrvAuth
     * @param auth_dprl_code_str
     * @return
     */
    @SqlParam(sql = "select srv_name, auth_seq, auth_type, auth_dprl_code, auth_aprov_category from SV_SRV_AUTH WHERE (AUTH_DPRL_CODE in ${auth_dprl_code_str})",
            dynamic = true)
    abstract List<SvSrvAuthInfo> querySrvAuthByDprlCode(String auth_dprl_code_str);

    /**
     * 通过主键和角色计算数量
     * @param srv_name
     * @param auth_seq
     * @param dprl_code_str
     * @param role
     * @return
     */
    @SqlParam(sql = "select count(*) from SV_SRV_AUTH where SRV_NAME = ${srv_name} and AUTH_SEQ = ${auth_seq} and AUTH_DPRL_CODE in ${dprl_code_str} and AUTH_APROV_CATEGORY = ${role}",
            dynamic = true)
    abstract int countSrvByNameAndSeq(String srv_name, int auth_seq, String dprl_code_str, APROV_CATEGORY role);

    /**
     * 通过服务名查询授权项
     * @param auth_dept_id
     * @param srv_name
     * @return
     */
    @SqlParam(condition = "auth_dept_id = :auth_dept_id and srv_name = :srv_name", orderBy = "auth_seq")
    abstract List<AuthDprlCodeBean> queryAuthDprlBySrvName(String auth_dept_id, String srv_name);

    /**
     * 通过授权部门和服务名及 seq 查询出 seq 后的最小 seq
     * @param dept_id
     * @param srv_name
     * @param auth_seq
     * @param type
     * @return
     */
    @SqlParam(sql = "select min(auth_seq) from sv_srv_auth where auth_dept_id = ${dept_id} and srv_name = ${srv_name} and auth_seq > ${auth_seq} and auth_type=${type}")
    abstract int queryMinAuthSeq(String dept_id, String srv_name, int auth_seq, AUTH_TYPE type);

    /**
     * 通过授权部门和服务名及授权类型查询记录条数
     * @param dept_id
     * @param org_srv_name
     * @param type
     * @return
     */
    @SqlParam(condition = "auth_dept_id=:dept_id and  srv_name=:org_srv_name and auth_type=:type")
    abstract int countBySrvAndType(String dept_id, String org_srv_name, AUTH_TYPE type);

}
