/*
 * Exposes department lookups and permission checks to other modules by delegating to injected DAO
 * services for departments, resources, data sources, SQL tables, columns and operation privileges.
 * Most check methods build a key info object from their arguments, look up one row, and then throw
 * an exception or return 0/1 or a boolean. Most list overloads loop over department ids and fail
 * only when no department in the list grants the privilege. The operation-privilege queries for
 * departments, roles and users merge per-id results into one list, keeping the first entry for
 * each opt_code. The class holds no state besides its injected services, so its methods need no
 * calling order.
 */
package ys.manufacture.framework.system.dp.service;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.PRIV_FLAG;
import ys.manufacture.framework.enu.YN_FLAG;
import ys.manufacture.framework.exc.RecordAlreadyExistException;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.dp.bean.DeptExtendsBean;
import ys.manufacture.framework.system.dp.dao.DeptQuery;
import ys.manufacture.framework.system.dp.dao.DpDeptColPrivDaoService;
import ys.manufacture.framework.system.dp.dao.DpDeptDaoService;
import ys.manufacture.framework.system.dp.dao.DpDeptOptPrivDaoService;
import ys.manufacture.framework.system.dp.dao.DpDeptRsPrivDaoService;
import ys.manufacture.framework.system.dp.dao.DpDeptSocPrivDaoService;
import ys.manufacture.framework.system.dp.dao.DpDeptSqlPrivDaoService;
import ys.manufacture.framework.system.dp.info.DpDeptColPrivInfo;
import ys.manufacture.framework.system.dp.info.DpDeptInfo;
import ys.manufacture.framework.system.dp.info.DpDeptOptPrivInfo;
import ys.manufacture.framework.system.dp.info.DpDeptRsPrivInfo;
import ys.manufacture.framework.system.dp.info.DpDeptSocPrivInfo;
import ys.manufacture.framework.system.dp.info.DpDeptSqlPrivInfo;
import ys.manufacture.framework.system.exc.IllegalOperaterException;
import ys.manufacture.framework.system.rs.dao.RsResDaoService;
import ys.manufacture.framework.system.rs.info.RsResInfo;
import ys.manufacture.framework.system.us.dao.UsRoleOptPrivDaoService;
import ys.manufacture.framework.system.us.dao.UsUserOptPrivDaoService;
import ys.manufacture.framework.system.us.info.UsRoleOptPrivInfo;
import ys.manufacture.framework.system.us.info.UsUserOptPrivInfo;

/**
 * 对外开放接口Service类
 *
 */

public class DpPublicService {

    /**
     * Used for plain department lookups: by user, by key, the name-duplicate counts, id lists and
     * sub-department ids.
     */
    @Inject
    private DpDeptDaoService         deptDaoService;                                               // 部门信息表Service

    /**
     * Read by both checkDeptRsPrivState overloads and by the two resource iterator queries.
     */
    @Inject
    private DpDeptRsPrivDaoService   deptRsPrivDaoService;                                         // 部门资源权限表Service

    @Inject
    private DpDeptSocPrivDaoService  deptSocPrivDaoService;                                        // 部门数据源权限表Service

    @Inject
    private DpDeptSqlPrivDaoService  deptSqlPrivDaoService;                                        // 部门SQL操作权限表Service

    /**
     * Serves the column checks, which match on department, data source, table and column together.
     */
    @Inject
    private DpDeptColPrivDaoService  deptColPrivDaoService;                                        // 部门字段权限表Service
    
    /**
     * Queried once per department id by the two department operation-privilege merges.
     */
    @Inject
    private DpDeptOptPrivDaoService dpDeptOptPrivDaoService;                                       //部门操作权限表
    
    @Inject
    private UsRoleOptPrivDaoService usRoleOptPrivDaoService;                                        //授权角色操作权限
    
    @Inject
    private UsUserOptPrivDaoService usUserOptPrivDaoService;                                       //用户操作权限


    /**
     * Used only by queryLowDeptNum; it returns an iterator that must be closed after reading.
     */
    @Inject
    private DeptQuery deptQuery;// 部门 子查询

    /**
     * Gives checkDeptRsPrivState the resource's public flag, and gives the list overload the
     * resource name for its error message.
     */
    @Inject
    private RsResDaoService rsResDaoService;

    /**
     * 根据用户id获取部门信息
     *
     * @param user_id
     * @return
     */
    public DpDeptInfo getDeptInfoByUserId(String user_id) {
        return deptDaoService.getDeptInfoByUserId(user_id);
    }

    /**
     * 根据部门id获取部门简称
     *
     * @param dept_id
     * @return
     */
    public String getDeptCnameBeyKey(String dept_id) {
        // The method name reads Beyk, but it delegates to getDeptCnameByKey; callers must use the
        // name as spelled here.
        return deptDaoService.getDeptCnameByKey(dept_id);
    }

    /**
     * 根据部门id获取部门信息
     *
     * @param dept_id
     * @return
     */
    public DpDeptInfo getInfoByKey(String dept_id) {
        return deptDaoService.getInfoByKey(dept_id);
    }

    /**
     * 查询新增部门信息中简称和全称是否重复
     *
     * @param dept_cn_name    部门简称
     * @param dept_full_cname 部门全称
     */
    public void checkDeptNameRepeat(String dept_id, String dept_cn_name, String dept_full_cname) {
        // dept_id goes to the count query together with the name. The short name is checked first,
        // so when both names clash only the short-name exception is thrown.
        if (deptDaoService.countDeptByDeptCnNames(dept_id, dept_cn_name) > 0) {
            throw new RecordAlreadyExistException().addScene("TABLE", "部门表").addScene("FIELD",
                    "部门简称为" + dept_cn_name);
        }
        if (deptDaoService.countDeptByDeptFullNames(dept_id, dept_full_cname) > 0) {
            throw new RecordAlreadyExistException().addScene("TABLE", "部门表").addScene("FIELD",
                    "部门全称为" + dept_full_cname);
        }
    }

    /**
     * 通过部门ID查询部门表是否存在该id
     *
     * @param dept_id
     */
    public void checkDeptState(String dept_id) {
        // Only the key is set. The looked-up row is discarded, so the outcome depends entirely on
        // what getInfoByKey does when no row matches.
        DpDeptInfo deptInfo = new DpDeptInfo();
        deptInfo.setDept_id(dept_id);
        deptDaoService.getInfoByKey(deptInfo);         //如果部门表不存在该部门id，抛出异常
    }

    /**
     * 查询部门所有的用户是否有该资源权限，如果资源表是公共标记为是，不需要判断；如果为否，判断一个用户所属部门是否有该资源权限，如果没有，抛出异常
     *
     * @param dept_id 部门ID
     * @param rs_code 部门资源代码
     */
    public void checkDeptRsPrivState(String dept_id, String rs_code) {
        RsResInfo rsInfo = new RsResInfo();
        rsInfo.setRs_code(rs_code);
        // rsInfo is replaced by the lookup result. When Assert.isEmpty judges that result empty,
        // the method returns without checking any department.
        rsInfo = rsResDaoService.getInfoByKey(rsInfo);          //根据资源id找到资源实体
        if (!Assert.isEmpty(rsInfo)) {
            // Only the NO flag triggers the department check. A public resource, or any other flag
            // value, passes with no privilege lookup.
            if (rsInfo.getPublic_yn_flag() == YN_FLAG.NO) {    //资源是否公共标志为否
                DpDeptRsPrivInfo deptRsPrivInfo = new DpDeptRsPrivInfo();
                deptRsPrivInfo.setDept_id(dept_id);
                deptRsPrivInfo.setRs_code(rs_code);
                // The returned row is ignored. As with checkDeptState, the check rests on the
                // lookup's own behaviour for a missing dept_id/rs_code pair.
                deptRsPrivDaoService.getInfoByKey(deptRsPrivInfo);
            }
        }

    }

    /**
     * 查询部门所有的用户是否有该资源权限，如果不在资源权限表，抛出异常
     *
     * @param dept_ids 部门ID
     * @param rs_code  部门资源代码
     */
    public void checkDeptRsPrivState(List<String> dept_ids, String rs_code) {
        // Counts departments whose lookup returns nonzero. There is no empty-list guard, so an
        // empty dept_ids leaves count at 0 and throws, unlike the SQL-table overloads, which pass
        // on an empty list.
        int count = 0;                  //判断dept_ids中是否有对应的rs_code
        for (String dept_id : dept_ids) {
            DpDeptRsPrivInfo deptRsPrivInfo = new DpDeptRsPrivInfo();
            deptRsPrivInfo.setDept_id(dept_id);
            deptRsPrivInfo.setRs_code(rs_code);
            int i = deptRsPrivDaoService.getInfoByKeyWithoutException(deptRsPrivInfo);
            if (i != 0) {
                count++;
            }
        }
        if (count == 0) {      //如果count=0,表示dept_ids中没有一条记录的rs_code是匹配上的
            // The message fetches the resource's Chinese name by code, so building it needs one
            // more DAO call.
            throw new IllegalOperaterException().addScene("PARM1", "用户所属部门").addScene("PARM2",
                    "资源" + rsResDaoService.getInfoByCode(rs_code).getRs_cn_name() + "[" + rs_code + "]");
        }

    }

    /**
     * 通过部门ID和数据源确认该部门是否有该数据源操作权限
     *
     * @param dept_id  部门ID
     * @param soc_name 数据源名称
     */
    public void checkDeptSocPrivState(String dept_id, String soc_name) {
        DpDeptSocPrivInfo deptSocPrivInfo = new DpDeptSocPrivInfo();
        deptSocPrivInfo.setDept_id(dept_id);
        deptSocPrivInfo.setSoc_name(soc_name);
        // The result is unused, so this method relies on getInfoByKey to report a missing
        // dept_id/soc_name pair.
        deptSocPrivDaoService.getInfoByKey(deptSocPrivInfo);         //如果数据源权限表中不存在该数据源，抛出异常

    }

    /**
     * 通过部门ID和数据源确认该部门是否有该数据源操作权限
     *
     * @param dept_ids 部门ID
     * @param soc_name 数据源名称
     */
    public void checkDeptSocPrivState(List<String> dept_ids, String soc_name) {
        // Same rule as the resource overload: one matching department is enough. For example, [A,
        // B] with a row only for B gives count 1 and no exception. An empty list throws.
        int count = 0;                  //判断dept_ids中是否有对应的soc_name
        for (String dept_id : dept_ids) {
            DpDeptSocPrivInfo deptSocPrivInfo = new DpDeptSocPrivInfo();
            deptSocPrivInfo.setDept_id(dept_id);
            deptSocPrivInfo.setSoc_name(soc_name);
            int i = deptSocPrivDaoService.getInfoByKeyWithoutException(deptSocPrivInfo);
            if (i != 0) {
                count++;
            }
        }
        if (count == 0) {      //如果count=0,表示dept_ids中没有一条记录的soc_name是匹配上的
            // The message lists all department ids through List.toString, such as "机构[A, B]".
            throw new IllegalOperaterException().addScene("PARM1", "机构" + dept_ids.toString()).addScene("PARM2",
                    "数据源" + soc_name);
        }
    }

    /**
     * 部门-SQL操作权限检查
     *
     * @param dept_id  部门ID
     * @param soc_name 数据源名称
     */
    public void checkDeptSqlPrivState(String dept_id, String soc_name, String tbl_name) {

        DpDeptSqlPrivInfo deptSqlPrivInfo = new DpDeptSqlPrivInfo();
        deptSqlPrivInfo.setDept_id(dept_id);
        deptSqlPrivInfo.setSoc_name(soc_name);
        deptSqlPrivInfo.setTbl_name(tbl_name);
        // The key holds department, data source and table; column privileges are checked
        // separately by checkDeptColPrivState.
        DpDeptSqlPrivInfo info = deptSqlPrivDaoService.getInfoByKey(deptSqlPrivInfo);
        // The exception's FIELD scene carries only dept_id, not the data source or table.
        if (Assert.isEmpty(info)) {
            throw new RecordNotFoundException().addScene("TABLE", "部门SQL操作权限表").addScene("FIELD", dept_id);
        }
    }

    /**
     * 部门-SQL操作权限检查
     *
     * @param dept_id  部门ID
     * @param soc_name 数据源名称
     * @param tbl_name 表名
     * @return 如果返回1，说明该部门在部门SQL操作权限表中存在此表的记录，返回0，说明该部门在部门SQL操作权限表中不存在此表的记录
     */
    public int checkDeptSqlPriv(String dept_id, String soc_name, String tbl_name) {
        DpDeptSqlPrivInfo deptSqlPrivInfo = new DpDeptSqlPrivInfo();
        deptSqlPrivInfo.setDept_id(dept_id);
        deptSqlPrivInfo.setSoc_name(soc_name);
        deptSqlPrivInfo.setTbl_name(tbl_name);
        // Same lookup as checkDeptSqlPrivState, but it reports 0 for an empty result and 1
        // otherwise instead of throwing.
        DpDeptSqlPrivInfo info = deptSqlPrivDaoService.getInfoByKey(deptSqlPrivInfo);
        if (Assert.isEmpty(info)) {
            return 0;
        }
        return 1;
    }

    /**
     * 通过部门ID和数据源确认该部门是否有该数据源操作权限
     *
     * @param dept_ids 部门ID
     * @param soc_name 数据源名称
     * @param tbl_name 表名
     */
    public void checkDeptSqlPrivState(List<String> dept_ids, String soc_name, String tbl_name) {
        // An empty list skips the check, so the call passes silently.
        if (dept_ids.size() != 0) {
            // Unlike the resource and data-source overloads, count here counts misses, and the
            // method throws when misses equal the list size. For example, [A, B, C] with a row
            // only for C gives count 2, which differs from 3, so it passes.
            int count = 0;                  //判断dept_ids中是否有对应的soc_name
            for (String dept_id : dept_ids) {
                DpDeptSqlPrivInfo deptSqlPrivInfo = new DpDeptSqlPrivInfo();
                deptSqlPrivInfo.setDept_id(dept_id);
                deptSqlPrivInfo.setSoc_name(soc_name);
                deptSqlPrivInfo.setTbl_name(tbl_name);
                // The lookup result replaces the key object, so from here deptSqlPrivInfo is the
                // row found, or whatever empty value the DAO returns.
                deptSqlPrivInfo = deptSqlPrivDaoService.getInfoByKeyWithoutException(deptSqlPrivInfo);
                if (Assert.isEmpty(deptSqlPrivInfo)) {
                    count++;
                }
            }
            if (count == dept_ids.size()) {      //如果count==dept_ids.size(),表示dept_ids中没有一条记录的soc_name和tbl_name是匹配上的
                throw new IllegalOperaterException().addScene("PARM1", dept_ids.toString()).addScene("PARM2",
                        "数据源名称" + soc_name + "表名" + tbl_name);
            }
        }
    }

    /**
     * 部门表插入权限检查,如果机构下所有用户都没有对应的权限，则报错
     *
     * @param dept_list 部门ID
     * @param soc_name  数据源名称
     * @param tbl_name  表名
     */
    public void checkDeptTabInsPriv(List<String> dept_list, String soc_name, String tbl_name) {
        if (dept_list.size() != 0) {
            int count = 0;//计数器
            for (String dept_id : dept_list) {
                DpDeptSqlPrivInfo deptSqlPrivInfo = new DpDeptSqlPrivInfo();
                deptSqlPrivInfo.setDept_id(dept_id);
                deptSqlPrivInfo.setSoc_name(soc_name);
                deptSqlPrivInfo.setTbl_name(tbl_name);
                deptSqlPrivInfo = deptSqlPrivDaoService.getInfoByKeyWithoutException(deptSqlPrivInfo);
                // A missing row and an insert flag of NO both count as a miss. The ||
                // short-circuits, so the flag is read only when isEmpty returned false. Any flag
                // value other than NO counts as a grant.
                if (Assert.isEmpty(deptSqlPrivInfo) || deptSqlPrivInfo.getIns_priv_flag() == PRIV_FLAG.NO) {
                    count++;//计数自增
                }
            }
            // For example, dept_list [A, B] where A has no row and B has ins_priv_flag NO gives
            // count 2 == size 2, so it throws. If B had any other flag, count would be 1 and the
            // check would pass.
            if (count == dept_list.size()) {      //如果count等于记录数表示dept_ids中没有一条记录满足条件
                throw new IllegalOperaterException().addScene("PARM1", dept_list.toString()).addScene("PARM2",
                        "数据源名称" + soc_name + "表名" + tbl_name);
            }
        }
    }

    /**
     * 部门表删除SQL权限检查,如果机构下所有用户都没有对应的权限，则报错
     *
     * @param dept_list 部门ID
     * @param soc_name  数据源名称
     * @param tbl_name  表名
     */
    public void checkDeptTabDelPriv(List<String> dept_list, String soc_name, String tbl_name) {
        if (dept_list.size() != 0) {
            int count = 0;              //如果count等于dept_list.size(),则表示该机构对应的用户都没有相应的条件，抛出异常
            for (String dept_id : dept_list) {
                DpDeptSqlPrivInfo deptSqlPrivInfo = new DpDeptSqlPrivInfo();
                deptSqlPrivInfo.setDept_id(dept_id);
                deptSqlPrivInfo.setSoc_name(soc_name);
                deptSqlPrivInfo.setTbl_name(tbl_name);
                deptSqlPrivInfo = deptSqlPrivDaoService.getInfoByKeyWithoutException(deptSqlPrivInfo);
                // Same miss rule as the insert check, but it reads del_priv_flag.
                if (Assert.isEmpty(deptSqlPrivInfo) || deptSqlPrivInfo.getDel_priv_flag() == PRIV_FLAG.NO) {
                    count++;
                }
            }
            //说明机构中的用户都没有相应的权限
            if (count == dept_list.size()) {
                throw new IllegalOperaterException().addScene("PARM1", dept_list.toString()).addScene("PARM2",
                        "数据源名称" + soc_name + "表名" + tbl_name);
            }
        }
    }

    /**
     * 部门表修改SQL权限检查,如果机构下所有用户都没有对应的权限，则报错
     *
     * @param dept_list 部门ID
     * @param soc_name  数据源名称
     * @param tbl_name  表名
     */
    public void checkDeptTabUpdPriv(List<String> dept_list, String soc_name, String tbl_name) {
        if (dept_list.size() != 0) {
            int count = 0;
            for (String dept_id : dept_list) {
                DpDeptSqlPrivInfo deptSqlPrivInfo = new DpDeptSqlPrivInfo();
                deptSqlPrivInfo.setDept_id(dept_id);
                deptSqlPrivInfo.setSoc_name(soc_name);
                deptSqlPrivInfo.setTbl_name(tbl_name);
                deptSqlPrivInfo = deptSqlPrivDaoService.getInfoByKeyWithoutException(deptSqlPrivInfo);
                // Same miss rule, but it reads upd_priv_flag.
                if (Assert.isEmpty(deptSqlPrivInfo) || deptSqlPrivInfo.getUpd_priv_flag() == PRIV_FLAG.NO) {
                    count++;                //判断dept_ids中是否有对应的sql权限
                }
            }
            //如果count等于dept_list.size(),则表示该机构对应的用户都没有相应的条件，抛出异常
            if (count == dept_list.size()) {
                throw new IllegalOperaterException().addScene("PARM1", dept_list.toString()).addScene("PARM2",
                        "数据源名称" + soc_name + "表名" + tbl_name);
            }
        }
    }

    /**
     * 部门表查询SQL权限检查,如果机构下所有用户都没有对应的权限，则报错
     *
     * @param dept_list 部门ID
     * @param soc_name  数据源名称
     * @param tbl_name  表名
     */
    public void checkDeptTabSelPriv(List<String> dept_list, String soc_name, String tbl_name) {
        if (dept_list.size() != 0) {
            int count = 0;
            for (String dept_id : dept_list) {
                DpDeptSqlPrivInfo deptSqlPrivInfo = new DpDeptSqlPrivInfo();
                deptSqlPrivInfo.setDept_id(dept_id);
                deptSqlPrivInfo.setSoc_name(soc_name);
                deptSqlPrivInfo.setTbl_name(tbl_name);
                deptSqlPrivInfo = deptSqlPrivDaoService.getInfoByKeyWithoutException(deptSqlPrivInfo);
                // Same miss rule, but it reads sel_priv_flag. This is the throwing twin of
                // isDeptTabSelPriv.
                if (Assert.isEmpty(deptSqlPrivInfo) || deptSqlPrivInfo.getSel_priv_flag() == PRIV_FLAG.NO) {
                    count++;       //判断dept_ids中是否有对应的sql权限
                }
            }
            //如果count==dept_list.size(),则表示该机构对应的用户都没有相应的条件
            if (count == dept_list.size()) {
                throw new IllegalOperaterException().addScene("PARM1", dept_list.toString()).addScene("PARM2",
                        "数据源名称" + soc_name + "表名" + tbl_name);
            }
        }
    }

    /**
     * 部门表查询SQL权限检查,如果机构下用户有对应的权限，则返回True
     *
     * @param dept_list 部门ID
     * @param soc_name  数据源名称
     * @param tbl_name  表名
     */
    public boolean isDeptTabSelPriv(List<String> dept_list, String soc_name, String tbl_name) {
        // Unlike checkDeptTabSelPriv, which passes on an empty list, this returns false, so no
        // departments means no select privilege.
        if (dept_list.size() == 0) {
            return false;
        }
        int count = 0;    //如果count等于dept_list.size(),则表示该机构对应的用户都没有相应的条件
        for (String dept_id : dept_list) {
            DpDeptSqlPrivInfo deptSqlPrivInfo = new DpDeptSqlPrivInfo();
            deptSqlPrivInfo.setDept_id(dept_id);
            deptSqlPrivInfo.setSoc_name(soc_name);
            deptSqlPrivInfo.setTbl_name(tbl_name);
            deptSqlPrivInfo = deptSqlPrivDaoService.getInfoByKeyWithoutException(deptSqlPrivInfo);
            // Every department is looked up even after one grants access, since the loop has no
            // early exit.
            if (Assert.isEmpty(deptSqlPrivInfo) || deptSqlPrivInfo.getSel_priv_flag() == PRIV_FLAG.NO) {
                count++;       //判断dept_ids中是否有对应的sql权限
            }
        }
        // Returns true when at least one department has a row whose select flag is not NO. For
        // example, [A, B] with only B granting gives count 1, which differs from 2, so the result
        // is true.
        if (count == dept_list.size()) {
            return false;
        }
        return true;
    }

    /**
     * 通过部门ID、数据源代码、表名，字段名确认部门是否有该字段的操作权限
     *
     * @param dept_id  部门ID
     * @param soc_name 数据源名称
     * @param tbl_name 表名
     * @param col_name 字段名
     */
    public void checkDeptColPrivState(String dept_id, String soc_name, String tbl_name, String col_name) {
        DpDeptColPrivInfo deptColPrivInfo = new DpDeptColPrivInfo();
        deptColPrivInfo.setDept_id(dept_id);
        deptColPrivInfo.setSoc_name(soc_name);
        deptColPrivInfo.setTbl_name(tbl_name);
        deptColPrivInfo.setCol_name(col_name);
        // Looks up an exact department, data source, table and column match. The FIELD scene of
        // the exception carries only dept_id.
        DpDeptColPrivInfo info = deptColPrivDaoService.getInfoByKey(deptColPrivInfo);
        if (Assert.isEmpty(info)) {
            throw new RecordNotFoundException().addScene("TABLE", "部门SQL字段操作权限表").addScene("FIELD", dept_id);
        }
    }

    /**
     * 通过部门ID、数据源代码、表名，字段名确认部门是否有该字段的操作权限
     *
     * @param dept_id  部门ID
     * @param soc_name 数据源名称
     * @param tbl_name 表名
     * @param col_name 字段名
     * @return 如果返回1，说明该部门在部门SQL字段操作权限表中存在此表指定字段的记录，返回0，说明该部门在部门SQL字段操作权限表中不存在此表指定字段的记录
     */
    public int checkDeptColPriv(String dept_id, String soc_name, String tbl_name, String col_name) {
        DpDeptColPrivInfo deptColPrivInfo = new DpDeptColPrivInfo();
        deptColPrivInfo.setDept_id(dept_id);
        deptColPrivInfo.setSoc_name(soc_name);
        deptColPrivInfo.setTbl_name(tbl_name);
        deptColPrivInfo.setCol_name(col_name);
        // Same lookup as checkDeptColPrivState, returning 0 or 1 in place of an exception.
        DpDeptColPrivInfo info = deptColPrivDaoService.getInfoByKey(deptColPrivInfo);
        if (Assert.isEmpty(info)) {
            return 0;
        }
        return 1;
    }

    /**
     * 通过部门id，数据源,表名确认该部门是否有该数据源操作权限
     *
     * @param dept_ids 部门ID
     * @param soc_name 数据源名称
     * @param tbl_name 表名
     * @param col_name 字段名
     */
    public void checkDeptColPrivState(List<String> dept_ids, String soc_name, String tbl_name, String col_name) {
        // An empty list passes. Counting works as in the SQL-table overload: the method throws
        // only when every department misses. Row presence alone is a grant here, and no privilege
        // flag is read.
        if (dept_ids.size() != 0) {
            int count = 0;              //判断dept_ids中是否有对应的soc_name
            for (String dept_id : dept_ids) {
                DpDeptColPrivInfo deptColPrivInfo = new DpDeptColPrivInfo();
                deptColPrivInfo.setDept_id(dept_id);
                deptColPrivInfo.setSoc_name(soc_name);
                deptColPrivInfo.setTbl_name(tbl_name);
                deptColPrivInfo.setCol_name(col_name);
                deptColPrivInfo = deptColPrivDaoService.getInfoByKeyWithoutException(deptColPrivInfo);
                if (Assert.isEmpty(deptColPrivInfo)) {
                    count++;
                }
            }
            //如果count等于dept_ids.size(),表示dept_ids中没有一条记录的soc_name和tbl_name是匹配上的
            if (count == dept_ids.size()) {
                throw new IllegalOperaterException().addScene("PARM1", dept_ids.toString()).addScene("PARM2",
                        "数据源名称" + soc_name + "表名" + tbl_name + "字段名称" + col_name);
            }
        }
    }

    /**
     * 部门字段编辑SQL权限检查,如果机构下所有用户都没有对应的权限，则报错
     *
     * @param dept_list 部门ID
     * @param soc_name  数据源名称
     * @param tbl_name  表名
     * @param col_name  字段名
     */
    public void checkDeptColUpdPriv(List<String> dept_list, String soc_name, String tbl_name, String col_name) {
        if (dept_list.size() != 0) {
            int count = 0;//数据源，表名，字段不在部门表中，或修改标识为否的个数
            int abnormal = 0;
            // Each department is looked up with the full column key. The result replaces the key
            // object, as in the table checks.
            for (String dept_id : dept_list) {
                DpDeptColPrivInfo deptColPrivInfo = new DpDeptColPrivInfo();
                deptColPrivInfo.setDept_id(dept_id);
                deptColPrivInfo.setSoc_name(soc_name);
                deptColPrivInfo.setTbl_name(tbl_name);
                deptColPrivInfo.setCol_name(col_name);
                deptColPrivInfo = deptColPrivDaoService.getInfoByKeyWithoutException(deptColPrivInfo);//判断dept_ids中是否有对应的sql权限
                // A missing row or an upd_priv_flag of NO counts as a miss. For example, [A, B]
                // with A lacking a row and B flagged YES gives count 1, so it passes.
                if (Assert.isEmpty(deptColPrivInfo) || deptColPrivInfo.getUpd_priv_flag() == PRIV_FLAG.NO) {
                    count++;
                }
            }
            //如果count等于dept_list.size()，或者abnormal==dept_list.size()，则表示该机构对应的用户都没有相应的条件，抛出异常
            if (count == dept_list.size() || abnormal == dept_list.size()) {
                throw new IllegalOperaterException().addScene("PARM1", dept_list.toString()).addScene("PARM2",
                        "数据源名称" + soc_name + "表名" + tbl_name + "字段名称" + col_name);
            }
        }
    }

    /**
     * 部门字段查询SQL权限检查,如果机构下用户有对应的权限，则返回True
     *
     * @param dept_list 部门ID
     * @param soc_name  数据源名称
     * @param tbl_name  表名
     * @param col_name  字段名
     */
    public boolean isDeptColSelPriv(List<String> dept_list, String soc_name, String tbl_name, String col_name) {
        // An empty list yields false before any lookup.
        if (dept_list.size() == 0) {
            return false;
        }
        int count = 0;//查询标识为否的个数
        int abnormal = 0;
        for (String dept_id : dept_list) {
            DpDeptColPrivInfo deptColPrivInfo = new DpDeptColPrivInfo();
            deptColPrivInfo.setDept_id(dept_id);
            deptColPrivInfo.setSoc_name(soc_name);
            deptColPrivInfo.setTbl_name(tbl_name);
            deptColPrivInfo.setCol_name(col_name);
            deptColPrivInfo = deptColPrivDaoService.getInfoByKeyWithoutException(deptColPrivInfo);//判断dept_ids中是否有对应的sql权限
            // A missing row or a sel_priv_flag of NO counts as a miss. The || keeps the flag read
            // off rows judged empty.
            if (Assert.isEmpty(deptColPrivInfo) || deptColPrivInfo.getSel_priv_flag() == PRIV_FLAG.NO) {
                count++;
            }
        }
        // When every department missed, the result is false. For example, [A, B] both without rows
        // gives count 2 == 2, so false; one granting department makes it true.
        if (count == dept_list.size() || abnormal == dept_list.size()) {            //如果count等于dept_list.size(),则表示该机构对应的用户都没有相应的条件，返回false
            return false;
        }
        return true;
    }


    /**
     * 根据部门ID查询该部门的所有资源权限
     *
     * @param dept_id
     * @return
     */
    public DBIterator<String> queryRsInfo(String dept_id) {
        // The DBIterator goes to the caller unclosed, so closing it falls to them, as
        // queryLowDeptNum does for its own iterator.
        return deptRsPrivDaoService.iteratorInfosById(dept_id);
    }

    /**
     * 批量查询部门资源信息
     *
     * @param dept_ids
     * @return
     */
    public DBIterator<String> iteratorRsInfos(List<String> dept_ids) {
        // Fetches all ids in a single DAO call, unlike querySqlInfo(List), which queries per
        // department.
        return deptRsPrivDaoService.iteratorInfosByIds(dept_ids);
    }

    /**
     * 根据部门id查询部门所有数据源
     *
     * @param dept_id
     * @return
     */
    public List<String> querySocInfo(String dept_id) {
        return deptSocPrivDaoService.queryInfosById(dept_id);
    }

    /**
     * 批量查询部门数据源
     *
     * @param dept_ids
     * @return
     */
    public List<String> querySocInfo(List<String> dept_ids) {
        // Passes the whole id list to one DAO query, whereas the SQL and column list overloads
        // loop over the ids.
        return deptSocPrivDaoService.queryInfosByIds(dept_ids);
    }

    /**
     * 根据部门id查询该部门的所有表的操作权限
     *
     * @param dept_id
     * @return
     */
    public List<DpDeptSqlPrivInfo> querySqlInfo(String dept_id) {
        List<DpDeptSqlPrivInfo> sql_infos = deptSqlPrivDaoService.queryInfosById(dept_id);
        return sql_infos;
    }

    /**
     * 根据部门id查询该部门的所有表的操作权限
     *
     * @param dept_ids
     * @return
     */
    public List<DpDeptSqlPrivInfo> querySqlInfo(List<String> dept_ids) {
        // Runs one query per department and concatenates the results. Nothing is de-duplicated, so
        // a table granted to two departments appears twice, and an empty id list returns an empty
        // list.
        List<DpDeptSqlPrivInfo> sql_infos = new ArrayList<>();
        for (String dept_id : dept_ids) {
            sql_infos.addAll(deptSqlPrivDaoService.queryInfosById(dept_id));
        }
        return sql_infos;
    }

    /**
     * 根据部门id查询该部门的所有字段的操作权限
     *
     * @param dept_id
     * @return
     */
    public List<DpDeptColPrivInfo> queryColInfo(String dept_id) {
        List<DpDeptColPrivInfo> col_infos = deptColPrivDaoService.queryInfosById(dept_id);
        return col_infos;
    }

    /**
     * 根据部门id查询该部门的所有字段的操作权限
     *
     * @param dept_ids
     * @return
     */
    public List<DpDeptColPrivInfo> queryColInfo(List<String> dept_ids) {
        // Same per-department concatenation as querySqlInfo(List), with no de-duplication across
        // departments.
        List<DpDeptColPrivInfo> col_infos = new ArrayList<>();
        for (String dept_id : dept_ids) {
            col_infos.addAll(deptColPrivDaoService.queryInfosById(dept_id));
        }
        return col_infos;
    }

    /**
     * 部门数据源插入公共方法
     *
     * @param dept_id
     * @param soc_name
     * @return
     */
    public int insertDeptSoc(String dept_id, String soc_name) {
        DpDeptSocPrivInfo info = new DpDeptSocPrivInfo();
        info.setDept_id(dept_id);
        info.setSoc_name(soc_name);
        // Returns the DAO's insert result unchanged. No existence check is made first.
        return deptSocPrivDaoService.insertInfo(info);
    }

    /**
     * 查询所有部门信息
     *
     * @return
     */
    public List<DeptExtendsBean> queryLowDeptNum() {
        // Copies the whole iterator into memory so callers get a plain list and never handle the
        // cursor.
        DBIterator<DeptExtendsBean> infos = deptQuery.queryAllDeptInfo();
        List<DeptExtendsBean> dept_infos = new ArrayList<>();
        try {
            while (infos.hasNext()) {
                dept_infos.add(infos.next());
            }
        } finally {
            // Closing in finally releases the iterator even when hasNext or next throws partway
            // through.
            infos.close();
        }
        return dept_infos;
    }

    /**
     * 查询所有的部门ID
     *
     * @param dept_ids
     * @return
     */
    public List<String> queryDeptIdByKey(String[] dept_ids) {
        // Passes the array straight to the DAO. Nothing here handles an empty or null array.
        return deptDaoService.queryDeptIdByKey(dept_ids);
    }


    /**
     * 删除部門數據源對應關係
     *
     * @param soc_name
     * @return
     */
    public int deleteDeptSocBySocName(String soc_name) {
        // Takes only a data-source name, so no department narrows this deletion. It returns the
        // DAO's result.
        return deptSocPrivDaoService.deleteInfoBySocName(soc_name);
    }

    /**
     * 删除部门在数据源下的数据表操作权限
     *
     * @return
     */
    public int deleteDeptSQLBySocName(String soc_name) {
        // Filters by data-source name only, like deleteDeptSocBySocName. The table privileges and
        // the column privileges are removed by separate calls.
        return deptSqlPrivDaoService.deleteDeptSqlBySocName(soc_name);
    }

    /**
     * 删除部门SQL字段对应关系
     *
     * @param soc_name
     * @return
     */
    public int deleteDeptCOLBySocName(String soc_name) {
        // Removes column privileges by data-source name only. Each of the three delete methods is
        // an independent DAO call.
        return deptColPrivDaoService.deleteDeptColBySocName(soc_name);
    }

    /**
     * 根据部门id查询子部门id
     *
     * @param dept_id
     * @return
     */
    public List<String> querySubDeptIdsByDeptId(String dept_id) {
        return deptDaoService.querySubDeptIdsByDeptId(dept_id);
    }
    
    /**
     * 查询部门的允许操作权限
     * @param sub_dept_ids
     * @return
     */
    public List<DpDeptOptPrivInfo> queryOptAllowPrivByDepts(List<String> sub_dept_ids){
    	List<DpDeptOptPrivInfo> opt_priv = new ArrayList<DpDeptOptPrivInfo>();
    	// Keyed by opt_code, so each operation appears once in the result, whichever department
    	// supplied it.
    	Map<String,DpDeptOptPrivInfo> opt_map = new HashMap<String,DpDeptOptPrivInfo>();
    	for (String dept_id : sub_dept_ids) {
    		List<DpDeptOptPrivInfo> opt_lst = dpDeptOptPrivDaoService.queryOptAllowPrivByDept(dept_id);
			for (DpDeptOptPrivInfo temp : opt_lst) {
				// The first department in list order wins for a given opt_code. For example, A
				// yielding X and Y and B yielding Y and Z gives three entries, with Y taken from
				// A.
				if(!opt_map.containsKey(temp.getOpt_code())){
					opt_map.put(temp.getOpt_code(), temp);
				}
			}
		}
    	// HashMap.values() has no defined order, so the returned list follows neither department
    	// order nor query order.
    	opt_priv.addAll(opt_map.values());
    	return opt_priv;
    }

    /**
     * 查询部门的“禁止”操作权限
     * @return
     */
    public List<DpDeptOptPrivInfo> queryOptForbidPrivByDepts(List<String> sub_dept_ids){
    	List<DpDeptOptPrivInfo> opt_priv = new ArrayList<DpDeptOptPrivInfo>();
    	Map<String,DpDeptOptPrivInfo> opt_map = new HashMap<String,DpDeptOptPrivInfo>();
    	for (String dept_id : sub_dept_ids) {
    		// Uses the same first-wins merge as the allow query. Allow and forbid lists are built
    		// separately, and this method does not cancel one against the other.
    		List<DpDeptOptPrivInfo> opt_lst = dpDeptOptPrivDaoService.queryOptForbidPrivByDept(dept_id);
			for (DpDeptOptPrivInfo temp : opt_lst) {
				if(!opt_map.containsKey(temp.getOpt_code())){
					opt_map.put(temp.getOpt_code(), temp);
				}
			}
		}
    	opt_priv.addAll(opt_map.values());
    	return opt_priv;
    }
    
    /**
     * 根据角色编号查询 禁止操作
     * @param dprl_list
     * @return
     */
    public List<UsRoleOptPrivInfo> queryOptForbidPrivByDprls(List<String> dprl_list){
    	List<UsRoleOptPrivInfo> opt_priv = new ArrayList<UsRoleOptPrivInfo>();
    	Map<String,UsRoleOptPrivInfo> opt_map = new HashMap<String,UsRoleOptPrivInfo>();
    	for (String dprl_code : dprl_list) {
    		// Merges forbidden operations across roles by opt_code; on a duplicate, the entry from
    		// the earliest role in dprl_list is kept.
    		List<UsRoleOptPrivInfo> opt_lst = usRoleOptPrivDaoService.queryOptForbidPrivByDprl(dprl_code);
			for (UsRoleOptPrivInfo temp : opt_lst) {
				if(!opt_map.containsKey(temp.getOpt_code())){
					opt_map.put(temp.getOpt_code(), temp);
				}
			}
		}
    	opt_priv.addAll(opt_map.values());
    	return opt_priv;
    }
    
    /**
     * 根据角色编号查询 允许操作
     * @param dprl_list
     * @return
     */
    public List<UsRoleOptPrivInfo> queryOptAllowPrivByDprls(List<String> dprl_list){
    	List<UsRoleOptPrivInfo> opt_priv = new ArrayList<UsRoleOptPrivInfo>();
    	Map<String,UsRoleOptPrivInfo> opt_map = new HashMap<String,UsRoleOptPrivInfo>();
    	for (String dprl_code : dprl_list) {
    		// Applies the same first-wins merge to allowed operations across roles; the result has
    		// no guaranteed order.
    		List<UsRoleOptPrivInfo> opt_lst = usRoleOptPrivDaoService.queryOptAllowPrivByDprl(dprl_code);
			for (UsRoleOptPrivInfo temp : opt_lst) {
				if(!opt_map.containsKey(temp.getOpt_code())){
					opt_map.put(temp.getOpt_code(), temp);
				}
			}
		}
    	opt_priv.addAll(opt_map.values());
    	return opt_priv;
    }

    /**
     * 禁止-用户操作权限
     * @param user_list
     * @return
     */
    public List<UsUserOptPrivInfo> queryOptForbidPrivByUsers(List<String> user_list){
    	List<UsUserOptPrivInfo> opt_priv = new ArrayList<UsUserOptPrivInfo>();
    	Map<String,UsUserOptPrivInfo> opt_map = new HashMap<String,UsUserOptPrivInfo>();
    	for (String user_id : user_list) {
    		// Merges forbidden operations across users by opt_code, keeping the first user's entry
    		// for a shared code.
    		List<UsUserOptPrivInfo> opt_lst = usUserOptPrivDaoService.queryOptForbidPrivByUser(user_id);
			for (UsUserOptPrivInfo temp : opt_lst) {
				if(!opt_map.containsKey(temp.getOpt_code())){
					opt_map.put(temp.getOpt_code(), temp);
				}
			}
		}
    	opt_priv.addAll(opt_map.values());
    	return opt_priv;
    }
    
    /**
     * 允许-用户操作权限
     * @param user_list
     * @return
     */
    public List<UsUserOptPrivInfo> queryOptAllowPrivByUsers(List<String> user_list){
    	List<UsUserOptPrivInfo> opt_priv = new ArrayList<UsUserOptPrivInfo>();
    	Map<String,UsUserOptPrivInfo> opt_map = new HashMap<String,UsUserOptPrivInfo>();
    	for (String user_id : user_list) {
    		// Merges allowed operations across users the same way; an empty user_list returns an
    		// empty list.
    		List<UsUserOptPrivInfo> opt_lst = usUserOptPrivDaoService.queryOptAllowPrivByUser(user_id);
			for (UsUserOptPrivInfo temp : opt_lst) {
				if(!opt_map.containsKey(temp.getOpt_code())){
					opt_map.put(temp.getOpt_code(), temp);
				}
			}
		}
    	opt_priv.addAll(opt_map.values());
    	return opt_priv;
    }
    
    /**
     * 查询新增部门信息中简称和全称是否重复
     *
     * @param dept_cn_name    部门简称
     * @param dept_full_cname 部门全称
     */
    public void newCheckDeptNameRepeat(String ent_no,String dept_id, String dept_cn_name, String dept_full_cname) {
        // ent_no is the first parameter here but goes as the third argument to both DAO counts. As
        // in checkDeptNameRepeat, the short name is checked before the full name.
        if (deptDaoService.countNewDeptByDeptCnNames(dept_id, dept_cn_name, ent_no) > 0) {
            throw new RecordAlreadyExistException().addScene("TABLE", "部门表").addScene("FIELD",
                    "部门简称为" + dept_cn_name);
        }
        if (deptDaoService.countNewDeptByDeptFullNames(dept_id, dept_full_cname, ent_no) > 0) {
            throw new RecordAlreadyExistException().addScene("TABLE", "部门表").addScene("FIELD",
                    "部门全称为" + dept_full_cname);
        }
    }
}
