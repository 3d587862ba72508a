package ys.manufacture.framework.system.ap.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.ap.bean.ChkDprlCodeBean;
import ys.manufacture.framework.system.ap.info.SvSrvCheckInfo;

/**
 * 服务复核定义表 操作接口类
 */
public abstract class SvSrvCheckDao extends EntityDao<SvSrvCheckInfo> {

    /**
     * 根据check_dept_id、srv_name来删除
     */
    @SqlParam(condition = "CHECK_DEPT_ID = :check_dept_id and SRV_NAME = :srv_name")
    abstract int deleteInfo(String check_dept_id, String srv_name);

    /**
     * 根据srv_name删除
     */
    @SqlParam(condition = "SRV_NAME = :srv_name")
    abstract int deleteSvSrvCheck(String srv_name);

    /**
     * 根据部门，服务名统计行数；dept_str为已加引号的部门列表，如 ('a','b')
     */
    @SqlParam(sql = "select count(*) from SV_SRV_CHECK where (CHECK_DEPT_ID in ${dept_str::1=0}) and (SRV_NAME = :srv_name)",
            dynamic = true)
    abstract int countInfos(String dept_str, String srv_name);

    /**
     * 根据srv_name统计行数
     */
    @SqlParam(condition = "SRV_NAME = :srv_name")
    abstract int countSvSrvCheck(String srv_name);

    /**
     * 通过服务名查询复核项
     */
    @SqlParam(condition = "check_dept_id = :check_dept_id and srv_name = :srv_name", orderBy = "check_seq")
    abstract List<ChkDprlCodeBean> queryCheckBySrvName(String check_dept_id, String srv_name);

    /**
     * 通过复核部门和服务名及 seq 查询出 seq 后的最小 seq
     */
    @SqlParam(sql = "select min(check_seq) from SV_SRV_CHECK where check_dept_id = :check_dept_id and srv_name = :srv_name and check_seq > :check_seq")
    abstract int queryMinCheckSeq(String check_dept_id, String srv_name, int check_seq);
}
