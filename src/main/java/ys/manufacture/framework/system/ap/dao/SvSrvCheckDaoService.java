/*
 * Service layer over SvSrvCheckDao for the SV_SRV_CHECK table. Each method passes its arguments to
 * the same-named DAO method and returns the result unchanged, giving code outside the package
 * access to the package-private DAO methods.
 */
package ys.manufacture.framework.system.ap.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.system.ap.bean.ChkDprlCodeBean;
import ys.manufacture.framework.system.ap.info.SvSrvCheckInfo;

/**
 * 服务复核定义表 业务对象类
 */
public class SvSrvCheckDaoService {

    /**
     * dao stays null until the framework injects it, so these methods work only on an injected
     * instance.
     */
    @Inject
    private SvSrvCheckDao dao;

    /**
     * 服务复核定义表读取主键信息
     */
    public SvSrvCheckInfo getInfoByKey(SvSrvCheckInfo tbl_key) {
        return dao.get(tbl_key);
    }

    /**
     * 服务复核定义表批量插入信息登记
     */
    public int insertListInfo(List<SvSrvCheckInfo> tbl_info_list) {
        return dao.insert(tbl_info_list);
    }

    /**
     * 服务复核定义表物理删除
     */
    public int deleteInfo(String dept_id, String srv_name) {
        return dao.deleteInfo(dept_id, srv_name);
    }

    /**
     * 服务复核定义表物理删除
     */
    public int deleteSvSrvCheck(String srv_name) {
        return dao.deleteSvSrvCheck(srv_name);
    }

    /**
     * 服务复核定义表计算数量
     */
    public int countInfos(String dept_str, String srv_name) {
        // dept_str must already be a quoted, parenthesised list such as ('a','b'); it is used as
        // the whole IN list of the query.
        return dao.countInfos(dept_str, srv_name);
    }

    public int countSvSrvCheck(String srv_name) {
        return dao.countSvSrvCheck(srv_name);
    }

    /**
     * 通过服务名称查询复核项
     */
    public List<ChkDprlCodeBean> queryCheckBySrvName(String dept_id, String srv_name) {
        return dao.queryCheckBySrvName(dept_id, srv_name);
    }

    /**
     * 通过复核部门和服务名及 seq 查询出 seq 后的最小 seq
     */
    public int queryMinCheckSeq(String dept_id, String srv_name, int check_seq) {
        // Gives the next check_seq above the given one for that department and service: with seqs
        // 1, 3 and 5, a check_seq of 1 gives 3.
        return dao.queryMinCheckSeq(dept_id, srv_name, check_seq);
    }
}
